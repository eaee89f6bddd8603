// androidx.navigation.NavType under its shortened name.
package m0

typealias W_2 = androidx.navigation.NavType<*>

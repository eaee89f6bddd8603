// The merged NavType subclasses of NavType's built-in types (IntType, FloatType, ...) under their shortened name.
package m0

typealias P_2 = androidx.navigation.NavType<*>

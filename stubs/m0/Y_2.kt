// androidx.navigation.Navigator.Name under its shortened name.
package m0

typealias Y_2 = androidx.navigation.Navigator.Name

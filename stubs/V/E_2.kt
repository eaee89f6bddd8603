// Stands in for DataStore's InitializerApi under its shortened name (a = updateData); DataStore is not served here.
package V

interface E_2 {
    suspend fun a(transform: suspend (Any?) -> Any?): Any?
}

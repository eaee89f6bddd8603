// Alias of the Kotlin function type () -> Any? (a Function0 callback) under the name the sources use.
package callback

typealias ActionCallback = () -> Any?

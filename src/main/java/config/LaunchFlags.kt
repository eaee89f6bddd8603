/*
 * Holds one launch-wide flag, exposed to Java as a plain static field through JvmField.
 */
package config

/** Flags of this launch: whether the one-time feature prompt is to be offered (set by no one yet: off). */
object LaunchFlags {
    @JvmField
    var showFeaturePrompt = false
}

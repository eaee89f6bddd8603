// The Realtime Database's CompoundWrite (stand-in core.CompoundWrite) under its shortened name.
package p3

typealias a_2 = core.CompoundWrite

// The Realtime Database's Path (stand-in core.Path) under its shortened name.
package p3

typealias f_2 = core.Path

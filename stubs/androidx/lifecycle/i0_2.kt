// androidx.lifecycle.ViewModelStore under its shortened name.
package androidx.lifecycle

typealias i0_2 = ViewModelStore

/*
 * A Kotlin wrapper that turns a typed bind function into a read-only property backed by
 * FragmentBindingDelegate.
 */
package viewbinding

import androidx.fragment.app.Fragment
import android.view.View
import app.ui.feature.FragmentBindingDelegate
import kotlin.properties.ReadOnlyProperty

/**
 * The fragment's view binding as a Kotlin delegate: bound on first read while the view exists and
 * dropped with the view (FragmentBindingDelegate).
 */
fun <T> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T?> {
    // The lambda takes Any? to fit the delegate's function type, and casts it to View before
    // calling bind.
    val delegate = FragmentBindingDelegate(this) { view: Any? -> bind(view as View) }
    @Suppress("UNCHECKED_CAST")
    return ReadOnlyProperty { thisRef, property -> delegate.getValue(thisRef, property) as T? }
}

package viewbinding

import android.view.View
import app.ui.feature.FragmentBindingDelegate
import kotlin.properties.ReadOnlyProperty

/**
 * The fragment's view binding as a Kotlin delegate: bound on first read while the view exists and
 * dropped with the view (FragmentBindingDelegate).
 */
fun <T> e0.E_2.viewBinding(bind: (View) -> T): ReadOnlyProperty<e0.E_2, T?> {
    val delegate = FragmentBindingDelegate(this) { view: Any? -> bind(view as View) }
    @Suppress("UNCHECKED_CAST")
    return ReadOnlyProperty { thisRef, property -> delegate.getValue(thisRef, property) as T? }
}

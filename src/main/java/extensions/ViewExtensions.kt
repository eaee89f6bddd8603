/*
 * Kotlin helpers for views and fragments: a binding property, showing a view, fading it and bottom
 * inset padding. The binding property keeps nothing: every read calls bind again on the current
 * view.
 */
package extensions

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/** The fragment's view binding, made by bind from its view; null while it has no view. */
fun <T> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T?> =
    ReadOnlyProperty { fragment, _ -> fragment.view?.let(bind) }

fun View.show() {
    visibility = View.VISIBLE
}

/** Animates the alpha to the value over duration milliseconds. */
fun View.fadeTo(alpha: Float, duration: Long) {
    // animate() starts by itself on the next frame, so this returns at once without waiting for
    // the fade.
    animate().alpha(alpha).setDuration(duration)
}

/** Keeps the view clear of the system bars at the bottom by padding it with their inset. */
fun View.setupInsets() {
    // The bottom padding is read once here, so each new inset replaces the old one instead of
    // adding to it. A base of 8 px with a 48 px bar gives 56, and a later 24 px bar gives 32.
    val basePadding = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight,
            basePadding + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
        // The insets are passed back unconsumed, so child views still receive them.
        insets
    }
}

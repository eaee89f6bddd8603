/*
 * Binds a screen's safe-area spacer to the top inset and pops or navigates up the screen's
 * navigation stack. Several names lead to the same few calls.
 */
package helpers

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.calibration.ui.DispatchLambda
import app.ui.feature.InsetsUtil
import observers.LiveDataObserver

/**
 * The screens' share of app.support.FragmentHelper (the safe-area padding and going back), for the
 * callers that import it under other packages.
 */
object FragmentHelper {
    /** Keeps view (the screen's safe-area spacer) as tall as the top inset. */
    @JvmStatic
    fun observeAndBindClick(fragment: Fragment, view: View) {
        // Observing through viewLifecycleOwner ties the binding to the fragment's view, so it
        // stops when the view is destroyed. Call it only while the view exists, because
        // viewLifecycleOwner throws otherwise.
        InsetsUtil.topInsetLiveData.observe(fragment.viewLifecycleOwner, LiveDataObserver(3, DispatchLambda(1, view)))
    }

    @JvmStatic
    fun applySafeArea(fragment: Fragment, view: View) = observeAndBindClick(fragment, view)

    @JvmStatic
    fun setupSafeArea(fragment: Fragment, view: View) = observeAndBindClick(fragment, view)

    @JvmStatic
    fun applySafeAreaInsets(fragment: Fragment, view: View) = observeAndBindClick(fragment, view)

    /**
     * The elements must be Doubles. An empty iterable gives null.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun maxOrNull(values: Iterable<*>): Number? = (values as Iterable<Double>).maxOrNull()

    @JvmStatic
    fun popBack(fragment: Fragment) {
        // The boolean result of popBackStack is dropped, so callers can't tell whether an entry
        // was popped.
        NavHostFragment.findNavController(fragment).popBackStack()
    }

    @JvmStatic
    fun navigateBack(fragment: Fragment) = popBack(fragment)

    @JvmStatic
    fun navigateUp(fragment: Fragment) {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}

/*
 * Handles the activity's back presses by popping the nav host's back stack, and finishes the
 * activity when popBackStack reports there was nothing left to pop.
 */
package app.dispatch2

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import androidx.navigation.Navigation
import io.lightray.garnevel.R

/** MainActivity's back handling: back through the screens' stack, and out of the app from the first one. */
class BackPressedCallback(private val activity: Activity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (!Navigation.findNavController(activity, R.id.nav_host_fragment).popBackStack()) {
            activity.finish()
        }
    }
}

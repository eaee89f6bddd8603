/*
 * Performs one of five actions when a dialog button is pressed, choosing the action from the
 * integer code fixed at construction and casting the stored target to the type that action needs.
 * Codes 0 to 3 navigate up from diffuser selection, copy a support value to the clipboard, open
 * the FAQ page, or save a typed id and start a connection. Every other code, negative ones
 * included, confirms measurements and goes back to the main screen. The button index is never
 * read, so every button of a dialog triggers the same action, and a target of the wrong type fails
 * with ClassCastException only when clicked.
 */
package app.diffuser.ui

import io.lightray.garnevel.R
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import app.connection.ConnectThread
import helpers.FragmentHelper
import app.main.CalibrationParser
import app.garnevel.AnalyticsHolder
import app.garnevel.ConnectAction
import app.garnevel.ConnectState
import app.garnevel.GarnevelConnectState as ConnectionStatus
import app.garnevel.MeasurementsHolder
import app.garnevel.ServiceHolder
import app.garnevel.DeviceInfoHolder
import prefs.PreferenceKey as PreferenceKeys
import app.storage.put
import app.ui.feature.AppSettings
import androidx.fragment.app.Fragment
import io.lightray.garnevel.diffuser.DiffuserSelectionFragment
import io.lightray.garnevel.view.UpdatedMeasurementsFragment

class DialogClickListener(val type: Int, val target: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // type selects the dialog this listener serves; target is that dialog's owner or input
        when(type) {
            0 -> {
                FragmentHelper.navigateUp(target as DiffuserSelectionFragment)
            }
            1 -> {
                // The label is shown to the user; the clipboard receives the
                // device's Android ID.
                val clip = ClipData.newPlainText(
                    "Support-ID",
                    DeviceInfoHolder.deviceData.androidId
                )
                // Code 1 needs a Context as target to reach the clipboard service, and setting the
                // primary clip replaces whatever the clipboard held before.
                val clipboard =
                    (target as Context).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(clip)
            }
            2 -> {
                (target as Fragment).run {
                    // The event is logged before the page is opened, so it is recorded even if
                    // opening the page fails.
                    AnalyticsHolder.logger.logEvent("Show Faq pressed")
                    ServiceHolder.openPage(
                            "/faq/",
                            "support-faq",
                            requireActivity(),
                            false
                    )
                }
            }
            3 -> {
                (target as EditText).run {
                    // The text is read once, so the saved preference and the connection request
                    // always carry the same id.
                    val id = text.toString()
                    AppSettings.preferences.put(
                        PreferenceKeys.connectId,
                        id
                    )
                    // State becomes CONNECTING on the clicking thread before the worker thread is
                    // started.
                    ConnectState.state.value = ConnectionStatus.CONNECTING
                    ConnectThread(ConnectAction(id, 1)).start()
                }
            }
            else -> {
                (target as UpdatedMeasurementsFragment).run {
                    MeasurementsHolder.confirm()
                    CalibrationParser.findNavController(this).popBackStack(
                        R.id.mainFragment,
                        false
                    )
                }
            }
        }
    }
}

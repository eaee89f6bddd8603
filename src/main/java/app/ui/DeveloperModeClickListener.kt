/*
 * Handles clicks on developer-mode controls, and the actionCode given at construction fixes which
 * action a listener instance runs. Codes 0 to 3 send a fixed log notice over the connection, clear
 * two stored AdvancedReadingsKey preferences, flip the recorded pro-at-start flag, or either send
 * a goodbye or open a connect-ID dialog. Any other code asks the fragment for camera permissions.
 * Every branch works through global objects such as ConnectState, AppPreferences and
 * ProAccessManager, and the listener itself holds only the fragment and the code.
 */
package app.ui

import android.app.AlertDialog
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.LiveData
import app.billing.ProAccessManager
import app.billing.ProStatus
import app.diffuser.ui.DialogClickListener
import app.config.FeatureFlags
import prefs.PreferenceKey as PreferenceKeys
import app.analytics.Analytics2
import app.garnevel.AnalyticsHolder
import app.garnevel.ConnectState
import app.garnevel.DialogClickListener as DialogActionListener
import app.garnevel.GarnevelConnectState
import app.prefs.getString
import app.prefs.removePreference
import prefs.AdvancedReadingsKey
import prefs.AppPreferences
import app.ui.feature.AppSettings
import io.lightray.garnevel.view.DeveloperModeFragment

class DeveloperModeClickListener(
        private val fragment: DeveloperModeFragment,
        private val actionCode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionCode) {
            0 -> {
                Analytics2.onPrimaryAction()
                // The message is a fixed string, and no log content is read here.
                ConnectState.getConnection().send("Core Logs are empty \u26a0\ufe0f")
            }
            1 -> {
                // Both the last-checked value and the checked value are removed, so neither one is
                // left behind to skip the next check.
                AppPreferences.appPreferences.removePreference(AdvancedReadingsKey.lastFirebaseCalChecked)
                AppPreferences.appPreferences.removePreference(AdvancedReadingsKey.firebaseCalChecked)
                Toast.makeText(
                        fragment.requireContext(),
                        "Last Firebase cal checked reset \u26a0\ufe0f",
                        Toast.LENGTH_LONG
                ).show()
            }
            2 -> {
                // isPro is the opposite of the current flag, so each tap toggles between pro and
                // freemium. For example, a stored false becomes true.
                val isPro = !ProAccessManager.getWasProOnAppStart2()
                ProAccessManager.setWasProOnAppStart(isPro)
                // When the flag is turned on, the property is forced to PRO. When it is turned
                // off, the status that ProAccessManager computes for the current feature flags is
                // reported instead.
                AnalyticsHolder.getLogger().setProperty(
                    "Purchase Status",
                    (if (isPro) ProStatus.PRO
                    else ProAccessManager.getProStatus(FeatureFlags.current())).displayName
                )
                // The greeting reads the flag back after it is set, so it shows the new state.
                Toast.makeText(
                        fragment.requireContext(),
                        "Hi ${if (ProAccessManager.getWasProOnAppStart2()) "Pro \ud83d\udcaa"
                        else "Freemium \ud83d\ude41"}",
                        Toast.LENGTH_SHORT
                ).show()
            }
            3 -> {
                Analytics2.onPrimaryAction()
                val connection = ConnectState.getConnection()
                // The !! makes a state LiveData that has no value yet throw a NullPointerException
                // instead of falling through to the dialog.
                if ((ConnectState.getState() as LiveData<GarnevelConnectState>).value!! == GarnevelConnectState.CONNECTED) {
                    connection.sendGoodbye()
                } else {
                    // The stored connect ID fills the input field, so it can be reused or edited.
                    var connectId =
                        AppSettings.appPreferences.getString(PreferenceKeys.connectId, "")
                    val builder: AlertDialog.Builder = AlertDialog.Builder(fragment.requireContext())

                    // Set the dialog title
                    builder.setTitle("Enter Connect ID")

                    // Set up the input
                    val input = EditText(fragment.requireContext())
                    // The number input type brings up a numeric keyboard for the ID.
                    input.inputType = InputType.TYPE_CLASS_NUMBER
                    input.setText(connectId)
                    builder.setView(input)

                    // Set up the buttons
                    builder.setPositiveButton("Connect",
                        DialogClickListener(
                            3, input
                        )
                    )
                    // Cancel uses the other DialogClickListener, imported under the name
                    // DialogActionListener, with code 2.
                    builder.setNegativeButton(
                        "Cancel", DialogActionListener(
                        2
                    )
                    )

                    builder.create().show()
                }
            }
            else -> {
                // Every code other than 0, 1, 2 and 3 ends up here and passes null to
                // requestCameraPermissions.
                fragment.requestCameraPermissions(null)
            }
        }
    }
}

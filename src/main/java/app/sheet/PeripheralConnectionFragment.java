/*
 * Builds the peripheral connection dialog in onCreateDialog, so DialogFragment can rebuild it with
 * its texts after a configuration change.
 */
package app.sheet;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import dialog.RoundedAlertDialogBuilder;
import io.lightray.garnevel.R;

/** The main screen's peripheral connection sheet (R.id.goToPeripheralConnectionSheet): a title and a line of text. */
public final class PeripheralConnectionFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RoundedAlertDialogBuilder builder = new RoundedAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme);
        // The texts are read through the fragment, which is attached when onCreateDialog runs.
        builder.setTitle(getString(R.string.peripheral_connection_title));
        builder.setMessage(getString(R.string.peripheral_connection_message));
        // No listener is attached, so the button carries no action of its own.
        builder.setNegativeButton(getString(R.string.got_it), null);
        return builder.create();
    }
}

/*
 * Builds the photo tips dialog in onCreateDialog, so DialogFragment rebuilds it with the same
 * title, message and button after a configuration change.
 */
package app.sheet;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import dialog.RoundedAlertDialogBuilder;
import io.lightray.garnevel.R;

/** The main screen's photo tips sheet (R.id.goToTakeGoodPhotoSheet): a title and a line of text. */
public final class TakeGoodPhotoFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RoundedAlertDialogBuilder builder = new RoundedAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme);
        builder.setTitle(getString(R.string.main_photo_tips));
        builder.setMessage(getString(R.string.take_good_photo_message));
        // No listener is attached, so the button carries no action of its own.
        builder.setNegativeButton(getString(R.string.got_it), null);
        return builder.create();
    }
}

/*
 * Builds the updated-measurements arguments from a Bundle. The argument is optional, so no key
 * check is made.
 */
package ui;

import androidx.navigation.NavArgs;

import android.os.Bundle;

/**
 * Arguments of the updated-measurements screen: showExtra shows the close button. The actions
 * send it as "showCloseButton".
 */
public final class UpdatedMeasurementsArgs implements NavArgs {
    public final boolean showExtra;

    public UpdatedMeasurementsArgs(boolean showExtra) {
        this.showExtra = showExtra;
    }

    public static final UpdatedMeasurementsArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(UpdatedMeasurementsArgs.class.getClassLoader());
        // A missing key, or a value of another type, reads as false, which hides the close button.
        return new UpdatedMeasurementsArgs(bundle.getBoolean("showCloseButton", false));
    }
}

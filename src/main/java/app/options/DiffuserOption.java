/*
 * Pairs each diffuser choice with the string resource that labels it, and maps a Diffuser onto
 * these choices.
 */
package app.options;

import app.camera.Diffuser;

import io.lightray.garnevel.R;

/** The diffuser choices as the settings and the selection dialog name them. */
public enum DiffuserOption {
    NONE(R.string.diffuser_none),
    PAPER(R.string.diffuser_paper),
    ACCESSORY(R.string.diffuser_accessory);

    public final int labelRes;

    DiffuserOption(int labelRes) {
        this.labelRes = labelRes;
    }

    public static DiffuserOption fromDiffuser(Diffuser diffuser) {
        // Only ACCESSORY maps to ACCESSORY; every other value, null included, gives PAPER, so this
        // method never returns NONE.
        return diffuser == Diffuser.ACCESSORY ? ACCESSORY : PAPER;
    }
}

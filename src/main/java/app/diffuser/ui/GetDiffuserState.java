/*
 * Reads the get-diffuser screen's navigation arguments from a Bundle into one flag, layoutSwapped,
 * which holds the value stored under "showPaperOnTop".
 */
package app.diffuser.ui;

import androidx.navigation.NavArgs;

import android.os.Bundle;

/**
 * Navigation arguments of the get-diffuser screen: showPaperOnTop puts the paper card above the
 * accessory card.
 */
public final class GetDiffuserState implements NavArgs {
    public final boolean layoutSwapped;

    public GetDiffuserState(boolean layoutSwapped) {
        this.layoutSwapped = layoutSwapped;
    }

    public static GetDiffuserState fromBundle(Bundle bundle) {
        bundle.setClassLoader(GetDiffuserState.class.getClassLoader());
        // A bundle without the key gives false, so the paper card is not put on top.
        return new GetDiffuserState(bundle.containsKey("showPaperOnTop") && bundle.getBoolean("showPaperOnTop"));
    }
}

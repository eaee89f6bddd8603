// Stands in for com.google.android.material.textfield.TextInputLayout's private child layout (m) that its
// posted lambda lays out again.
package textfield;

import android.view.View;

public class TextInputLayout {
    public final View m;

    public TextInputLayout(View childLayout) {
        this.m = childLayout;
    }
}

// Stands in for the fragments' host activity class (androidx FragmentActivity; here an AppCompatActivity) under its shortened name.
package e0;

import androidx.appcompat.app.AppCompatActivity;

import app.dispatch2.G_2;

public class H_2 extends AppCompatActivity {
    /** getOnBackPressedDispatcher */
    public final G_2 j() {
        return new G_2(getOnBackPressedDispatcher());
    }
}

// Stands in for the shrunk Balloon.Builder: the fields BalloonFactory sets (sizes in px); AnimatorHolder builds the
// real Balloon from them.
package h4;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public final class i_2 {
    public final Context a;
    public int b, c, d, e, f, g, h, k;
    public float l = 0.5f, r, y = 1.0f, u = 12.0f;
    public a_2 o = a_2.BOTTOM;
    public int q, j, t;
    public n_2 J = n_2.FADE;
    public LifecycleOwner G;
    public String s;
    public Typeface v;
    public r_2 B;
    public View A;
    public boolean Q = true, R = true;
    /** Dismissed by a touch outside it. */
    public boolean running = true;

    public i_2(Context context) {
        a = context;
    }
}

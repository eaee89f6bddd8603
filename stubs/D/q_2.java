// Stands in for androidx.core.content.res.ResourcesCompat under its shortened name (a = getFont).
package D;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class q_2 {
    private q_2() {
    }

    public static Typeface a(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}

// (Package textappearance, not fonts: a fonts/ folder on the class path hides Robolectric native graphics' system fonts.)
// Material TextAppearanceFontCallback under the method names the copied chip callback overrides
// (onFontResolved = onFontRetrieved, onAnimationEnd = onFontRetrievalFailed).
package textappearance;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

public abstract class FontCallback extends TextAppearanceFontCallback {
    public abstract void onFontResolved(Typeface fontTypeface, boolean replyAssumed);

    public abstract void onAnimationEnd(int reason);

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        onFontResolved(typeface, fontResolvedSynchronously);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        onAnimationEnd(reason);
    }
}

/*
 * One font callback serves two kinds of target, chosen by kind. Kind 0 holds a Chip and sets its
 * text again once a typeface resolves, so the chip is measured and drawn with it. Any other kind
 * holds an i_2 helper, sets its e flag and notifies the h_2 delegate read from f. For kind 0,
 * onAnimationEnd does nothing.
 */
package app.chip;

import textappearance.FontCallback;

import M1.e_2;

import R1.h_2;
import R1.i_2;

import android.graphics.Typeface;

import chip.Chip;

public final class ChipCallback extends FontCallback {
    /**
     * kind picks the branch in both callbacks and fixes the type of target: Chip for 0 and i_2 for
     * anything else, so a mismatch fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ChipCallback(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onFontResolved(Typeface fontTypeface, boolean replyAssumed) {
        switch (this.kind) {
            case 0:
                // Re-set the text so the chip measures it again with the new typeface.
                Chip chip = (Chip) this.target;
                e_2 drawable = chip.n;
                // When the drawable's M0 flag is set, its N text is applied instead of the chip's
                // current text.
                chip.setText(drawable.M0 ? drawable.N : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // When replyAssumed is true nothing happens; only a false value sets e and
                // notifies the delegate.
                if (!replyAssumed) {
                    i_2 helper = (i_2) this.target;
                    helper.e = true;
                    // f.get() may yield null, in which case e is still set but no delegate is
                    // called.
                    h_2 delegate = helper.f.get();
                    if (delegate != null) {
                        delegate.a();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationEnd(int reason) {
        switch (this.kind) {
            case 0:
                return;
            default:
                i_2 helper = (i_2) this.target;
                helper.e = true;
                h_2 delegate = helper.f.get();
                if (delegate != null) {
                    delegate.a();
                    return;
                }
                return;
        }
    }
}

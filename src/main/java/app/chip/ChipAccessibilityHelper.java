/*
 * Exposes a chip to accessibility services as virtual views: id 0 stands for the chip itself and
 * id 1 for its close icon. l lists the ids to expose, and o fills the node for one id. For id 1, o
 * sets a description, the bounds from Chip.a, the f_2.e action and the chip's enabled state. Every
 * other id gets an empty description and the empty rect Chip.F_3.
 */
package app.chip;

import io.lightray.garnevel.R;

import M.f_2;
import M.k_2;

import M1.e_2;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends U.b_2 {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void l(ArrayList virtualViewIds) {
        // Id 0 is always added, so the chip is exposed even when id 1 is not.
        virtualViewIds.add(0);
        Rect emptyBounds = Chip.F_3;
        Chip chip = this.chip;
        // Id 1 is added only when chip.c() holds, the drawable n exists with its T flag set, and q
        // is non-null.
        if (chip.c()) {
            e_2 drawable = chip.n;
            // Virtual view 1 is the close icon.
            if ((drawable != null && drawable.T) && chip.q != null) {
                virtualViewIds.add(1);
            }
        }
    }

    @Override
    public final void o(int chipId, k_2 node) {
        AccessibilityNodeInfo accessibilityNodeInfo = node.a;
        if (chipId == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
            } else {
                // Without a custom close-icon description, the chip text is formatted into the
                // close-icon string resource; null or empty text becomes "", and trim strips the
                // whitespace left around it.
                CharSequence text = chip.getText();
                if (TextUtils.isEmpty(text)) {
                    text = "";
                }
                accessibilityNodeInfo.setContentDescription(chip.getContext().getString(R.string.mtrl_chip_close_icon_content_description, new Object[]{text}).trim());
            }
            accessibilityNodeInfo.setBoundsInParent(Chip.a(chip));
            node.b(f_2.e);
            accessibilityNodeInfo.setEnabled(chip.isEnabled());
            return;
        }
        // Any id other than 1 ends up with an empty description and the shared empty bounds.
        accessibilityNodeInfo.setContentDescription("");
        accessibilityNodeInfo.setBoundsInParent(Chip.F_3);
    }
}

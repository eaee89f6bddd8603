/*
 * Keeps the instructions pager's next button label in step with the page shown, and rewrites it on
 * every page change.
 */
package app.diffuser.ui;

import androidx.viewpager2.widget.ViewPager2;

import io.lightray.garnevel.R;
import io.lightray.garnevel.diffuser.DiffuserInstructionsFragment;

/** Instructions pager: the next button reads "Done" on the last page. */
public final class InstructionsPageCallback extends ViewPager2.OnPageChangeCallback {
    public final DiffuserInstructionsFragment fragment;

    public InstructionsPageCallback(DiffuserInstructionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Only position 3, the fourth page, reads Done. Every other position sets Next again, so
        // swiping back from the fourth page restores the label.
        fragment.getBinding().nextButton.setText(position == 3 ? R.string.instructions_done : R.string.instructions_next);
    }
}

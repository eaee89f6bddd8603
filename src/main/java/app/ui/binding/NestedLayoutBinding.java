/*
 * Groups a layout's views with eight nested LinearTextPairBinding rows: four named firstRow to
 * fourthRow and four named footerRowOne to footerRowFour. Alongside them are a header and a footer
 * ConstraintLayout, a list LinearLayout, title and caption texts, an action button and two
 * dividers. Each nested binding keeps its own LinearLayout root, which its getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class NestedLayoutBinding implements ViewBinding {
    public final ImageButton actionButton;
    public final TextView captionText;
    public final View dividerBottom;
    public final View dividerTop;
    public final ConstraintLayout footerLayout;
    public final LinearTextPairBinding footerRowFour;
    public final LinearTextPairBinding footerRowOne;
    public final LinearTextPairBinding footerRowThree;
    public final LinearTextPairBinding footerRowTwo;
    public final ConstraintLayout rootView;
    public final TextView titleText;
    public final ConstraintLayout headerLayout;
    public final LinearTextPairBinding firstRow;
    public final LinearTextPairBinding secondRow;
    public final LinearTextPairBinding thirdRow;
    public final LinearTextPairBinding fourthRow;
    public final LinearLayout listLayout;

    /**
     * The parameter textView becomes titleText and imageButton becomes actionButton. The eight row
     * bindings share one type, so only position tells them apart: firstRow to fourthRow are the
     * fourth to seventh arguments, and footerRowOne to footerRowFour are the twelfth to fifteenth.
     */
    public NestedLayoutBinding(ConstraintLayout constraintLayout, TextView textView, ConstraintLayout headerLayout, LinearTextPairBinding firstRow, LinearTextPairBinding secondRow, LinearTextPairBinding thirdRow, LinearTextPairBinding fourthRow, LinearLayout listLayout, ImageButton imageButton, TextView captionText, ConstraintLayout footerLayout, LinearTextPairBinding footerRowOne, LinearTextPairBinding footerRowTwo, LinearTextPairBinding footerRowThree, LinearTextPairBinding footerRowFour, View dividerTop, View dividerBottom) {
        this.rootView = constraintLayout;
        this.titleText = textView;
        this.headerLayout = headerLayout;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.listLayout = listLayout;
        this.actionButton = imageButton;
        this.captionText = captionText;
        this.footerLayout = footerLayout;
        this.footerRowOne = footerRowOne;
        this.footerRowTwo = footerRowTwo;
        this.footerRowThree = footerRowThree;
        this.footerRowFour = footerRowFour;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

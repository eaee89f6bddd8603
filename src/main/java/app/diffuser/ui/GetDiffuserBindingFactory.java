package app.diffuser.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.LinearTextPairBinding;
import app.ui.binding.NestedLayoutBinding;

import io.lightray.garnevel.R;

import t5.z_2;

/** Builds the get-diffuser screen's binding from its inflated root. */
public final class GetDiffuserBindingFactory implements h5.l_2 {
    public static final GetDiffuserBindingFactory FACTORY = new GetDiffuserBindingFactory();

    @Override
    public final Object j(Object obj) {
        View view = (View) obj;
        return new NestedLayoutBinding((ConstraintLayout) view, (TextView) z_2.g(view, R.id.titleText),
                (ConstraintLayout) z_2.g(view, R.id.headerLayout), row(view, R.id.firstRow), row(view, R.id.secondRow),
                row(view, R.id.thirdRow), row(view, R.id.fourthRow), (LinearLayout) z_2.g(view, R.id.listLayout),
                (ImageButton) z_2.g(view, R.id.actionButton), (TextView) z_2.g(view, R.id.captionText),
                (ConstraintLayout) z_2.g(view, R.id.footerLayout), row(view, R.id.footerRowOne), row(view, R.id.footerRowTwo),
                row(view, R.id.footerRowThree), row(view, R.id.footerRowFour), z_2.g(view, R.id.dividerTop),
                z_2.g(view, R.id.dividerBottom));
    }

    private static LinearTextPairBinding row(View view, int id) {
        return LinearTextPairBinding.bind(z_2.g(view, id));
    }
}

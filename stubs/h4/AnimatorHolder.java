// Stands in for the shrunk Balloon tooltip class: wraps a real com.skydoves.balloon.Balloon built from the
// field-style builder i_2. r tells whether the tooltip is showing; e() and cancel() dismiss it.
package h4;

import android.content.Context;
import android.view.View;

import com.skydoves.balloon.Balloon;

public class AnimatorHolder {
    public final i_2 animator;
    public final Balloon balloon;
    public boolean r;

    public AnimatorHolder(Context context, i_2 builder) {
        animator = builder;
        float density = context.getResources().getDisplayMetrics().density;
        Balloon.Builder b = new Balloon.Builder(context);
        // The builder keeps sizes in px, but Balloon.Builder's setters take dp, so each size is
        // divided by density; for example, b = 300 at density 2.0 gives a width of 150.
        if (builder.b > 0) b.setWidth(Math.round(builder.b / density));
        if (builder.c > 0) b.setMaxWidth(Math.round(builder.c / density));
        b.setPaddingLeft(Math.round(builder.e / density)).setPaddingTop(Math.round(builder.f / density))
                .setPaddingRight(Math.round(builder.g / density)).setPaddingBottom(Math.round(builder.h / density))
                .setArrowSize(Math.round(builder.k / density)).setArrowPosition(builder.l)
                .setArrowOrientation(builder.o.orientation).setCornerRadius(builder.r / density).setAlpha(builder.y)
                .setBackgroundColor(builder.q).setArrowColor(builder.j).setBalloonAnimation(builder.J.animation)
                .setLifecycleOwner(builder.G).setDismissWhenTouchOutside(builder.running)
                .setOnBalloonDismissListener(() -> r = false);
        if (builder.s != null) b.setText(builder.s).setTextSize(builder.u).setTextColor(builder.t);
        if (builder.v != null) b.setTextTypeface(builder.v);
        if (builder.B != null) b.setOnBalloonClickListener(builder.B);
        if (builder.A != null) b.setLayout(builder.A);
        balloon = b.build();
    }

    public View getContentView() {
        return balloon.getContentView();
    }

    public View getView() {
        return getContentView();
    }

    /** Shows the tooltip above the anchor, its arrow pointing down at it. */
    public void showAlignTop(View anchor) {
        r = true;
        balloon.showAlignTop(anchor);
    }

    public void e() {
        balloon.dismiss();
    }

    public void cancel() {
        e();
    }
}

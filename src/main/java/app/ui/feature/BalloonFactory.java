/*
 * Builds configured h4.i_2 objects and wraps each one, with its field a, in an l_2.
 * createBalloon$default sets widths, dp-to-pixel sizes, colours, arrow orientation, a fade value
 * and the lifecycle owner. When text is given it adds text fields, a font and a text colour; when
 * a callback is given it wraps and stores it. createBindingBalloon instead stores a view binding's
 * root in field A. The two inflate methods build a two-TextView layout with its binding and return
 * the resulting l_2 paired with that binding.
 */
package app.ui.feature;

import io.lightray.garnevel.R;

import androidx.viewbinding.ViewBinding;

import kotlin.Pair;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ConstraintTextPairAltBinding;
import app.ui.binding.ConstraintTextPairBinding;


import h4.l_2;
import h4.n_2;
import h4.r_2;

import app.analytics.Analytics;

import app.calibration.ui.DispatchLambda;

import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import io.lightray.garnevel.app.Garnevel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class BalloonFactory {

    public static final BalloonFactory INSTANCE = new BalloonFactory();

    public final l_2 createBindingBalloon(Context context, LifecycleOwner lifecycleOwner, ViewBinding viewBinding, Function0 onBalloonClick) {
        // Width 278 dp. Mask 24 sets bits 8 and 16, so the arrow becomes BOTTOM and the text null,
        // while the passed click callback is kept.
        h4.i_2 balloonBuilder = createBalloon$default(this, context, lifecycleOwner, 278, null, null, onBalloonClick, 24);
        // Set after the shared setup; because text is null here, the text block was skipped and
        // the root view is the only content assigned.
        balloonBuilder.A = viewBinding.getRoot();
        return new l_2(balloonBuilder.a, balloonBuilder);
    }

    // Bits of defaultsMask mark the arguments that fall back to their defaults
    public static h4.i_2 createBalloon$default(BalloonFactory balloonFactory, Context context, LifecycleOwner lifecycleOwner, int width, h4.a_2 arrowOrientation, String text, Function0 callback, int defaultsMask) {
        // Bit 8 resets the arrow, bit 16 the text and bit 32 the callback. createTextBalloon
        // passes 32, so it keeps its own arrow and text but always drops the callback.
        if ((defaultsMask & 8) != 0) {
            arrowOrientation = h4.a_2.BOTTOM;
        }
        if ((defaultsMask & 16) != 0) {
            text = null;
        }
        if ((defaultsMask & 32) != 0) {
            callback = null;
        }
        balloonFactory.getClass();
        h4.i_2 balloonBuilder = new h4.i_2(context);
        // Integer.MIN_VALUE is accepted as a marker for a screen-derived width; any other value at
        // or below zero throws.
        if (width <= 0 && width != Integer.MIN_VALUE) {
            throw new IllegalArgumentException("The width of the balloon must bigger than zero.".toString());
        }
        // applyDimension with unit 1 (COMPLEX_UNIT_DIP) converts dp to pixels using the system
        // display metrics, and the float result passes through d2.b_2.A before being stored.
        balloonBuilder.b = d2.b_2.A(TypedValue.applyDimension(1, width, Resources.getSystem().getDisplayMetrics()));
        if (width == Integer.MIN_VALUE) {
            // Marker width is 75% of the screen width in dp, converted back to pixels. Example:
            // 1080 px at density 3 is 360 dp; 75% is 270 dp, about 810 px.
            balloonBuilder.c = d2.b_2.A(TypedValue.applyDimension(1, (int) ((context.getResources().getDisplayMetrics().widthPixels / context.getResources().getDisplayMetrics().density) * 0.75d), Resources.getSystem().getDisplayMetrics()));
        }
        balloonBuilder.d = d2.b_2.A(TypedValue.applyDimension(1, Integer.MIN_VALUE, Resources.getSystem().getDisplayMetrics()));
        balloonBuilder.R = false;
        balloonBuilder.Q = false;
        balloonBuilder.l = 0.5f;
        balloonBuilder.k = d2.b_2.A(TypedValue.applyDimension(1, 12, Resources.getSystem().getDisplayMetrics()));
        // A null arrow passed with bit 8 unset fails here; createBindingBalloon avoids this by
        // setting bit 8.
        Intrinsics.checkNotNullParameter(arrowOrientation, "value");
        balloonBuilder.o = arrowOrientation;
        balloonBuilder.r = TypedValue.applyDimension(1, 10.0f, Resources.getSystem().getDisplayMetrics());
        balloonBuilder.y = 1.0f;
        balloonBuilder.q = ContextCompat.getColor(context, R.color.balloon_background);
        balloonBuilder.j = ContextCompat.getColor(context, R.color.balloon_background);
        balloonBuilder.J = n_2.FADE;
        balloonBuilder.G = lifecycleOwner;
        // Text balloons only: fields e to h each get 16 dp, the text size is 16, and the text
        // colour is set. The font is loaded through Analytics' context rather than the passed
        // context, and a null font throws at checkNotNull.
        if (text != null) {
            balloonBuilder.e = d2.b_2.A(TypedValue.applyDimension(1, 16, Resources.getSystem().getDisplayMetrics()));
            balloonBuilder.f = d2.b_2.A(TypedValue.applyDimension(1, 16, Resources.getSystem().getDisplayMetrics()));
            balloonBuilder.g = d2.b_2.A(TypedValue.applyDimension(1, 16, Resources.getSystem().getDisplayMetrics()));
            balloonBuilder.h = d2.b_2.A(TypedValue.applyDimension(1, 16, Resources.getSystem().getDisplayMetrics()));
            balloonBuilder.s = text;
            balloonBuilder.u = 16.0f;
            WeakReference instanceRef = Garnevel.instanceRef;
            Typeface font = D.q_2.a(Analytics.getContext(), R.font.tooltip_font);
            Intrinsics.checkNotNull(font);
            balloonBuilder.v = font;
            balloonBuilder.t = ContextCompat.getColor(context, R.color.balloon_text);
        }
        if (callback != null) {
            // The callback is tagged 5 in a DispatchLambda and wrapped in r_2 before being stored
            // in B.
            balloonBuilder.B = new r_2(new DispatchLambda(5, callback));
        }
        return balloonBuilder;
    }

    public final l_2 createTextBalloon(Context context, LifecycleOwner lifecycleOwner, String text, h4.a_2 arrowOrientation) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(arrowOrientation, "arrowOrientation");
        // Integer.MIN_VALUE selects the screen-derived width; mask 32 keeps the given arrow and
        // text and forces the callback to null.
        h4.i_2 balloonBuilder = createBalloon$default(this, context, lifecycleOwner, Integer.MIN_VALUE, arrowOrientation, text, null, 32);
        return new l_2(balloonBuilder.a, balloonBuilder);
    }

    public final Pair inflateFooterLayout(Context context, LifecycleOwner lifecycleOwner, Function0 onBalloonClick) {
        // Inflated without a parent; the root is later cast to ConstraintLayout when the binding
        // is built.
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.balloon_footer, null, false);
        // missingId always holds the ID being looked up, so the exception names whichever child
        // was not found.
        int missingId = R.id.tooltipTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tooltipTitle);
        if (textView != null) {
            missingId = R.id.titleText;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.titleText);
            if (textView2 != null) {
                ConstraintTextPairAltBinding constraintTextPairAltBinding = new ConstraintTextPairAltBinding((ConstraintLayout) viewInflate, textView, textView2);
                return new Pair(createBindingBalloon(context, lifecycleOwner, constraintTextPairAltBinding, onBalloonClick), constraintTextPairAltBinding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    public final Pair inflateTipLayout(Context context, LifecycleOwner lifecycleOwner, Function0 onBalloonClick) {
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.balloon_tip, null, false);
        // Same steps as inflateFooterLayout, but looks up summaryText instead of tooltipTitle and
        // builds a ConstraintTextPairBinding.
        int missingId = R.id.summaryText;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.summaryText);
        if (textView != null) {
            missingId = R.id.titleText;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.titleText);
            if (textView2 != null) {
                ConstraintTextPairBinding constraintTextPairBinding = new ConstraintTextPairBinding((ConstraintLayout) viewInflate, textView, textView2);
                return new Pair(createBindingBalloon(context, lifecycleOwner, constraintTextPairBinding, onBalloonClick), constraintTextPairBinding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}

/*
 * Builds Material-style alert dialogs whose window background is a shape drawable with a themed
 * surface color, rounded corners and insets. The constructor resolves everything up front from the
 * themed context: the four insets (start and end swapped in right-to-left layouts), the fill
 * color, and on API 28 and later the platform dialog corner radius. create() then lets the base
 * builder make the dialog and installs the inset background and an outside-touch listener on its
 * window. The setters only write into params.
 */
package dialog;

import io.lightray.garnevel.R;

import app.dispatch3.AppDialog;
import app.dispatch3.BaseDialogBuilder;
import app.dispatch3.DialogParams;
import attrs.ThemeAttributes;
import androidx.core.content.ContextCompat;
import com.google.android.material.resources.MaterialAttributes;
import androidx.appcompat.view.ContextThemeWrapper;
import shapemodel.ShapeAppearanceBuilder;
import surfaces.FixedCornerSize;
import surfaces.ShapeBackgroundDrawable;
import themes.ThemeWrapperUtils;
import theming.ThemeHelper;
import androidx.core.view.ViewCompat;
import viewcompat.ViewTagStore;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import java.util.WeakHashMap;

public final class RoundedAlertDialogBuilder extends BaseDialogBuilder {
    public final ShapeBackgroundDrawable background;
    public final Rect insets;

    public RoundedAlertDialogBuilder(Context context, int i) {
        // Both helpers are static because they run inside the super() argument list, before this
        // object exists.
        super(createThemedContext(context), resolveThemeResId(context, i));
        Context context2 = this.params.context;
        Resources.Theme theme = context2.getTheme();
        ThemeHelper.validateStyle(context2, null, 2130968622, R.style.MaterialAlertDialog_MaterialComponents);
        int[] iArr2 = new int[0];
        int[] iArr3 = ThemeAttributes.alertDialogAttrs;
        ThemeHelper.validateAttributes(context2, null, iArr3, 2130968622, R.style.MaterialAlertDialog_MaterialComponents, iArr2);
        TypedArray obtainStyledAttributes = context2.obtainStyledAttributes(null, iArr3, 2130968622, R.style.MaterialAlertDialog_MaterialComponents);
        // Attribute indices 2, 3, 1 and 0 give start, top, end and bottom; each falls back to the
        // matching default dimension when the theme leaves it unset.
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(2, context2.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
        int dimensionPixelSize2 = obtainStyledAttributes.getDimensionPixelSize(3, context2.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
        int dimensionPixelSize3 = obtainStyledAttributes.getDimensionPixelSize(1, context2.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
        int dimensionPixelSize4 = obtainStyledAttributes.getDimensionPixelSize(0, context2.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
        obtainStyledAttributes.recycle();
        // Right-to-left layouts swap the start and end insets
        if (context2.getResources().getConfiguration().getLayoutDirection() == 1) {
            int i3 = dimensionPixelSize3;
            dimensionPixelSize3 = dimensionPixelSize;
            dimensionPixelSize = i3;
        }
        // A start of 24 and an end of 16 in a right-to-left layout give left 16 and right 24.
        this.insets = new Rect(dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize3, dimensionPixelSize4);
        TypedValue resolveAttrOrThrow = MaterialAttributes.resolveTypedValueOrThrow(context2, com.google.android.material.R.attr.colorSurface, RoundedAlertDialogBuilder.class.getCanonicalName());
        int i2 = resolveAttrOrThrow.resourceId;
        // A colorSurface that points at a resource is looked up; otherwise the attribute holds the
        // color value itself.
        int color = i2 != 0 ? ContextCompat.getColor(context2, i2) : resolveAttrOrThrow.data;
        TypedArray obtainStyledAttributes2 = context2.obtainStyledAttributes(null, iArr3, 2130968622, R.style.MaterialAlertDialog_MaterialComponents);
        // Attribute index 4 overrides the surface color when the style sets it.
        int color2 = obtainStyledAttributes2.getColor(4, color);
        obtainStyledAttributes2.recycle();
        ShapeBackgroundDrawable materialShapeDrawable = new ShapeBackgroundDrawable(context2, null, 2130968622, R.style.MaterialAlertDialog_MaterialComponents);
        materialShapeDrawable.initializeElevationOverlay(context2);
        materialShapeDrawable.setFillColor(ColorStateList.valueOf(color2));
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue typedValue = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
            float dimension = typedValue.getDimension(this.params.context.getResources().getDisplayMetrics());
            // Type 5 is TypedValue.TYPE_DIMENSION. A missing, non-dimension or negative radius
            // keeps the drawable's own shape; otherwise all four corners get that fixed radius.
            if (typedValue.type == 5 && dimension >= 0.0f) {
                ShapeAppearanceBuilder builder = materialShapeDrawable.drawableState.shapeAppearanceModel.toBuilder();
                builder.topLeftCorner = new FixedCornerSize(dimension);
                builder.topRightCorner = new FixedCornerSize(dimension);
                builder.bottomRightCorner = new FixedCornerSize(dimension);
                builder.bottomLeftCorner = new FixedCornerSize(dimension);
                materialShapeDrawable.setShapeAppearanceModel(builder.build());
            }
        }
        this.background = materialShapeDrawable;
    }

    // Builds the themed context before the superclass constructor runs
    private static Context createThemedContext(Context context) {
        // A zero or unresolved theme attribute means no extra overlay, and the Material-wrapped
        // context is used alone.
        TypedValue resolveAttr = MaterialAttributes.resolve(context, 2130969333);
        int i = 0;
        if (resolveAttr != null) {
            i = resolveAttr.data;
        }
        Context wrap = ThemeWrapperUtils.wrap(context, null, 2130968622, R.style.MaterialAlertDialog_MaterialComponents);
        if (i != 0) {
            return new ContextThemeWrapper(wrap, i);
        }
        return wrap;
    }

    private static int resolveThemeResId(Context context, int i) {
        int i2;
        // A nonzero theme id is used as given; zero falls back to the theme the context resolves,
        // or 0 when it resolves nothing.
        if (i == 0) {
            i2 = 2130969333;
        } else {
            return i;
        }
        TypedValue resolveAttr = MaterialAttributes.resolve(context, i2);
        if (resolveAttr == null) {
            return 0;
        }
        return resolveAttr.data;
    }

    @Override // app.dispatch3.BaseDialogBuilder
    public final AppDialog create() {
        AppDialog create = super.create();
        Window window = create.getWindow();
        View decorView = window.getDecorView();
        ShapeBackgroundDrawable drawable2 = this.background;
        // The check fails only when background is null; otherwise the drawable takes the decor
        // view's elevation.
        if (drawable2 instanceof ShapeBackgroundDrawable) {
            WeakHashMap weakHashMap = ViewTagStore.viewMap;
            drawable2.setElevation(ViewCompat.getElevation(decorView));
        }
        Rect rect = this.insets;
        // The inset drawable draws the rounded background inside the window, inset by the rect
        // computed in the constructor, and the touch listener gets the same rect.
        window.setBackgroundDrawable(new InsetDrawable(drawable2, rect.left, rect.top, rect.right, rect.bottom));
        decorView.setOnTouchListener(new OutsideTouchListener(create, rect));
        return create;
    }

    public final void setTitle(CharSequence charSequence) {
        this.params.title = charSequence;
    }

    /**
     * The button text and its listener both go into params, and a null listener is stored as it
     * is.
     */
    public final void setNegativeButton(String str, DialogInterface.OnClickListener onClickListener) {
        DialogParams alertParams = this.params;
        alertParams.negativeButtonText = str;
        alertParams.negativeButtonListener = onClickListener;
    }

    public final void setMessage(String str) {
        this.params.message = str;
    }
}

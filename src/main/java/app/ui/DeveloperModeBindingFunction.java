/*
 * Turns an inflated developer-mode layout into a DeveloperModeBinding by looking up each child
 * view by id under the root passed to invoke. The static bindFunction instance acts as the
 * one-argument function from View to binding. Lookups form one nested chain in a fixed order, and
 * the binding is built only if every lookup succeeds. Otherwise a NullPointerException names the
 * first view that was not found. Views typed as plain View accept any widget type, while typed
 * lookups throw ClassCastException on a mismatch.
 */
package app.ui;

import io.lightray.garnevel.R;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.DeveloperModeBinding;

import com.google.android.material.tabs.TabLayout;

public final class DeveloperModeBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance whose arity of 1 matches invoke's single View argument.
     */
    public static final DeveloperModeBindingFunction bindFunction = new DeveloperModeBindingFunction(1, DeveloperModeBinding.class, "bind", "bind(Landroid/view/View;)Lio/lightray/garnevel/databinding/FragmentDeveloperModeBinding;", 0);

    public DeveloperModeBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        // A non-View argument fails with ClassCastException here, before any lookup.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i2 always holds the id of the lookup in progress; when a lookup returns null, control
        // leaves the chain with that id still stored. Example: if calibrationHint, colorSwatch and
        // controlPanel are found but connectButton is not, the exception names connectButton and
        // no later lookup runs.
        int i2 = R.id.calibrationHint;
        // calibrationHint and colorSwatch are kept as plain View, so their layout may use any
        // widget type.
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.calibrationHint);
        if (findChildViewById != null) {
            i2 = R.id.colorSwatch;
            View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.colorSwatch);
            if (findChildViewById2 != null) {
                i2 = R.id.controlPanel;
                // controlPanel must exist as a ConstraintLayout, but it is only checked and is not
                // passed to the binding.
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.controlPanel)) != null) {
                    i2 = R.id.connectButton;
                    // The button and text lookups from here through lightSourceCountText are cast
                    // to TextView, so any of them declared as another widget type throws
                    // ClassCastException here.
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.connectButton);
                    if (textView != null) {
                        i2 = R.id.detailsText;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.detailsText);
                        if (textView2 != null) {
                            i2 = R.id.hiokiButton;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.hiokiButton);
                            if (textView3 != null) {
                                i2 = R.id.logsButton;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.logsButton);
                                if (textView4 != null) {
                                    i2 = R.id.permissionButton;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.permissionButton);
                                    if (textView5 != null) {
                                        i2 = R.id.proButton;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.proButton);
                                        if (textView6 != null) {
                                            i2 = R.id.lightSourceCountText;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.lightSourceCountText);
                                            if (textView7 != null) {
                                                i2 = R.id.previewCover;
                                                // previewCover is another untyped View and accepts
                                                // any widget type.
                                                View findChildViewById3 = ViewBindings.findChildViewById(view, R.id.previewCover);
                                                if (findChildViewById3 != null) {
                                                    // Unlike the other binding functions, the root cast
                                                    // happens partway through the chain. A root that is
                                                    // not a ConstraintLayout therefore fails here, after
                                                    // the first eleven lookups have succeeded, and
                                                    // before tabLayout is looked up.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                    i2 = R.id.tabLayout;
                                                    // tabLayout must be a Material TabLayout; a plain
                                                    // view under this id throws ClassCastException.
                                                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                                                    if (tabLayout != null) {
                                                        i2 = R.id.measurementValue;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.measurementValue);
                                                        if (textView8 != null) {
                                                            i2 = R.id.previewView;
                                                            // previewView must be an ImageView, while safeArea,
                                                            // statusBar and resetCalButton that follow are kept
                                                            // as untyped Views.
                                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.previewView);
                                                            if (imageView != null) {
                                                                i2 = R.id.safeArea;
                                                                View findChildViewById4 = ViewBindings.findChildViewById(view, R.id.safeArea);
                                                                if (findChildViewById4 != null) {
                                                                    i2 = R.id.statusBar;
                                                                    View findChildViewById5 = ViewBindings.findChildViewById(view, R.id.statusBar);
                                                                    if (findChildViewById5 != null) {
                                                                        i2 = R.id.statusText;
                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.statusText);
                                                                        if (textView9 != null) {
                                                                            i2 = R.id.resetCalButton;
                                                                            View findChildViewById6 = ViewBindings.findChildViewById(view, R.id.resetCalButton);
                                                                            if (findChildViewById6 != null) {
                                                                                // Arguments follow the lookup order with
                                                                                // controlPanel left out and the root cast earlier
                                                                                // placed first.
                                                                                return new DeveloperModeBinding(constraintLayout, findChildViewById, findChildViewById2, textView, textView2, textView3, textView4, textView5, textView6, textView7, findChildViewById3, tabLayout, textView8, imageView, findChildViewById4, findChildViewById5, textView9, findChildViewById6);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        i = i2;
        // getResourceName turns the id left in i2 into its package-qualified resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

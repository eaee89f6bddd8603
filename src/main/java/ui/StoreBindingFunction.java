/*
 * A Kotlin function object that turns the store screen's root view into its binding. The super
 * call records it as a function reference with arity 1, an owner class, a name and a JVM
 * signature. invoke does the actual view lookup.
 */
package ui;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.TabsBinding;
import app.ui.binding.ToolbarBinding;
import io.lightray.garnevel.R;

/**
 * Binds fragment_store into a ToolbarBinding: close button, safe area, the groups container and
 * the learn-more row.
 */
public final class StoreBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance, since the object keeps no state between calls.
     */
    public static final StoreBindingFunction bindFunction = new StoreBindingFunction(1, ToolbarBinding.class, "bind", "bind(Landroid/view/View;)Lio/lightray/garnevel/databinding/FragmentStoreBinding;", 0);

    public StoreBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // The root must be a ConstraintLayout or the cast throws. findViewById returns null for
        // any id missing from the layout.
        return new ToolbarBinding((ConstraintLayout) view, view.findViewById(R.id.closeButton), view.findViewById(R.id.safeArea),
                view.findViewById(R.id.storeGroups), TabsBinding.bindCompact(view.findViewById(R.id.storeLearnMoreRow)));
    }
}

/*
 * A Kotlin function object that maps the updated-measurements root view to its binding. The super
 * call registers it as a one-argument reference to the binding's bind method, and invoke looks up
 * each view by id.
 */
package ui;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.FragmentUpdatedMeasurementsBinding;
import io.lightray.garnevel.R;

/**
 * Binds fragment_updated_measurements into a FragmentUpdatedMeasurementsBinding.
 */
public final class UpdatedMeasurementsBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance; it keeps no state between calls.
     */
    public static final UpdatedMeasurementsBindingFunction bindFunction = new UpdatedMeasurementsBindingFunction(1, FragmentUpdatedMeasurementsBinding.class, "bind", "bind(Landroid/view/View;)Lio/lightray/garnevel/databinding/FragmentUpdatedMeasurementsBinding;", 0);

    public UpdatedMeasurementsBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Arguments follow the binding constructor's order: root, close, confirm, first row, safe
        // area, ok, second row, third row. Each of the three rows is bound through Row.bind from
        // its container view. A root that is not a ConstraintLayout makes the cast throw.
        return new FragmentUpdatedMeasurementsBinding((ConstraintLayout) view, view.findViewById(R.id.updatedCloseButton), view.findViewById(R.id.updatedConfirmButton),
                FragmentUpdatedMeasurementsBinding.Row.bind(view.findViewById(R.id.updatedFirst)), view.findViewById(R.id.safeArea), view.findViewById(R.id.updatedOkButton),
                FragmentUpdatedMeasurementsBinding.Row.bind(view.findViewById(R.id.updatedSecond)), FragmentUpdatedMeasurementsBinding.Row.bind(view.findViewById(R.id.updatedThird)));
    }
}

/*
 * Updates calibration text views from observed values, and the int given at construction picks the
 * branch. Selector 0 takes a Boolean and switches the hint text's background between fully opaque
 * and fully transparent. Selectors 1 to 6 format a Double with formatAmount into valueText (odd
 * selectors) or unitText (even selectors). Any other selector writes a formatPercent result into
 * unitText, and every branch returns Unit.
 */
package app.main;

import android.widget.TextView;

import app.analytics.Analytics;
import app.ui.binding.CalibrationBinding;
import app.ui.feature.Defaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class BindingTextUpdater implements Function1 {
    /**
     * Branch selector set once by the constructor and read on every invoke.
     */
    public final /* synthetic */ int field;
    /**
     * The one binding every branch writes to; branch 0 needs hintText, and the others need
     * valueText or unitText.
     */
    public final /* synthetic */ CalibrationBinding binding;

    public BindingTextUpdater(CalibrationBinding calibrationBinding, int n) {
        this.field = n;
        this.binding = calibrationBinding;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int field = this.field;
        CalibrationBinding binding = this.binding;
        switch (field) {
            case 0: {
                Boolean bl = (Boolean)object;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                TextView textView = binding.hintText;
                // Alpha is 255 only when the flag is true and the hint already shows text. True
                // with an empty hint gives 0, and so does false. The Boolean is unboxed here, so a
                // null flag throws NullPointerException.
                int n = bl != false && !Intrinsics.areEqual(textView.getText(), "") ? 255 : 0;
                // This changes only the background drawable's alpha, so the hint's text stays
                // visible either way.
                textView.getBackground().setAlpha(n);
                break;
            }
            case 1: {
                Double d = (Double)object;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                int n = Defaults.DEFAULT_INT;
                // A null Double throws here, before any view is changed.
                Intrinsics.checkNotNull(d);
                binding.valueText.setText((CharSequence)Analytics.formatAmount(d));
                break;
            }
            case 2: {
                Double d = (Double)object;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                int n = Defaults.DEFAULT_INT;
                Intrinsics.checkNotNull(d);
                binding.unitText.setText((CharSequence)Analytics.formatAmount(d));
                break;
            }
            case 3: {
                Double d = (Double)object;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                int n = Defaults.DEFAULT_INT;
                Intrinsics.checkNotNull(d);
                binding.valueText.setText((CharSequence)Analytics.formatAmount(d));
                break;
            }
            case 4: {
                Double d = (Double)object;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                int n = Defaults.DEFAULT_INT;
                Intrinsics.checkNotNull(d);
                binding.unitText.setText((CharSequence)Analytics.formatAmount(d));
                break;
            }
            case 5: {
                Double d = (Double)object;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                int n = Defaults.DEFAULT_INT;
                Intrinsics.checkNotNull(d);
                binding.valueText.setText((CharSequence)Analytics.formatAmount(d));
                break;
            }
            case 6: {
                Double d = (Double)object;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                int n = Defaults.DEFAULT_INT;
                Intrinsics.checkNotNull(d);
                binding.unitText.setText((CharSequence)Analytics.formatAmount(d));
                break;
            }
            // Any selector outside 0 to 6, such as 7 or -1, lands here and shows a percentage in
            // unitText rather than an amount.
            default: {
                Double d = (Double)object;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                int n = Defaults.DEFAULT_INT;
                Intrinsics.checkNotNull(d);
                binding.unitText.setText((CharSequence)Analytics.formatPercent(d));
            }
        }
        return unit;
    }
}

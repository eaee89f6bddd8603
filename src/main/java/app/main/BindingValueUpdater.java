/*
 * Pushes observed values into calibration screen views, and the index chosen at construction picks
 * the branch. Each branch casts the stored adapter and binding to the types it needs. Indices 0 to
 * 5 expect a MeasurementAdapter with a CalibrationBinding, and any other index expects a
 * CalibrationAdapter with a CalibrationFlowPage; a wrong pairing throws ClassCastException. The
 * amount and percent branches pass their formatted text to MeasurementAdapter.setAutoSizeText.
 * Index 3 turns an hour count into a label and syncs the tab strip, and the last branch shows
 * result views according to LightManager.diffuserAction.
 */
package app.main;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import app.analytics.Analytics;
import kotlin.NoWhenBranchMatchedException;
import app.calibration.ui.CalibrationAdapter;
import app.light.LightManager;
import logging.ErrorLogger;
import app.ui.binding.CalibrationBinding;
import app.ui.binding.CalibrationFlowPage;
import app.ui.feature.AppException;
import app.ui.feature.Defaults;

import io.lightray.garnevel.R;
import io.lightray.garnevel.app.Garnevel;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class BindingValueUpdater implements Function1 {
    /**
     * Branch selector read on every invoke; it also decides which concrete types the two fields
     * below must have.
     */
    public final /* synthetic */ int index;
    /**
     * Held as the general ViewBinding type because the branches need two different binding
     * classes.
     */
    public final /* synthetic */ ViewBinding binding;
    /**
     * Held as a wildcard adapter for the same reason; each branch casts it back to its own adapter
     * class.
     */
    public final /* synthetic */ RecyclerView.Adapter<?> owner;

    /**
     * Fixes the index at 3, so an instance built here always runs the hours-label branch.
     */
    public BindingValueUpdater(CalibrationBinding calibrationBinding, MeasurementAdapter measurementAdapter) {
        this.index = 3;
        this.binding = calibrationBinding;
        this.owner = measurementAdapter;
    }

    /**
     * General constructor. Nothing is checked here, so a mismatch between n and the runtime types
     * only shows up as a cast failure on the first invoke.
     */
    public BindingValueUpdater(RecyclerView.Adapter<?> adapter, ViewBinding viewBinding, int n) {
        this.index = n;
        this.owner = adapter;
        this.binding = viewBinding;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int n = this.index;
        ViewBinding viewBinding = this.binding;
        RecyclerView.Adapter<?> adapter = this.owner;
        switch (n) {
            case 0: {
                MeasurementAdapter measurementAdapter = (MeasurementAdapter)adapter;
                CalibrationBinding calibrationBinding = (CalibrationBinding)viewBinding;
                Double d = (Double)object;
                Intrinsics.checkNotNullParameter(measurementAdapter, "this$0");
                Intrinsics.checkNotNullParameter(calibrationBinding, "$binding");
                n = Defaults.DEFAULT_INT;
                // A null Double throws before any text is set.
                Intrinsics.checkNotNull(d);
                // Branches 0, 1, 2 and 4 are identical: amount-format the value and hand it with
                // the binding to the adapter's shared helper.
                MeasurementAdapter.setAutoSizeText(calibrationBinding, Analytics.formatAmount(d));
                break;
            }
            case 1: {
                MeasurementAdapter measurementAdapter = (MeasurementAdapter)adapter;
                CalibrationBinding calibrationBinding = (CalibrationBinding)viewBinding;
                Double d = (Double)object;
                Intrinsics.checkNotNullParameter(measurementAdapter, "this$0");
                Intrinsics.checkNotNullParameter(calibrationBinding, "$binding");
                n = Defaults.DEFAULT_INT;
                Intrinsics.checkNotNull(d);
                MeasurementAdapter.setAutoSizeText(calibrationBinding, Analytics.formatAmount(d));
                break;
            }
            case 2: {
                MeasurementAdapter measurementAdapter = (MeasurementAdapter)adapter;
                CalibrationBinding calibrationBinding = (CalibrationBinding)viewBinding;
                Double d = (Double)object;
                Intrinsics.checkNotNullParameter(measurementAdapter, "this$0");
                Intrinsics.checkNotNullParameter(calibrationBinding, "$binding");
                n = Defaults.DEFAULT_INT;
                Intrinsics.checkNotNull(d);
                MeasurementAdapter.setAutoSizeText(calibrationBinding, Analytics.formatAmount(d));
                break;
            }
            case 3: {
                CalibrationBinding calibrationBinding = (CalibrationBinding)viewBinding;
                MeasurementAdapter measurementAdapter = (MeasurementAdapter)adapter;
                Double d = (Double)object;
                Intrinsics.checkNotNullParameter(calibrationBinding, "$binding");
                Intrinsics.checkNotNullParameter(measurementAdapter, "this$0");
                Intrinsics.checkNotNull(d);
                // The cast truncates toward zero, so 7.75 gives 7 whole hours and a fraction of
                // 0.75. Quarters are exact in binary floating point, so the == tests below match
                // them exactly.
                double d2 = d;
                int wholeHours = (int)d2;
                double d3 = d2 - (double)wholeHours;
                String hoursLabel = "";
                // Quarter-hour fractions are shown as vulgar fraction characters
                label: {
                    // A zero fraction skips the lookup, and 12.0 becomes the label "12".
                    if (d3 != 0.0) {
                        if (d3 == 0.25) {
                            hoursLabel = "\u00bc";
                        } else if (d3 == 0.5) {
                            hoursLabel = "\u00bd";
                        } else {
                            // Any other fraction, such as 0.3 from 7.3, is logged, and the break
                            // skips the line that prepends the whole hours. The label stays empty
                            // and the view shows " h". A negative value such as -1.25 gives a
                            // fraction of -0.25 and lands here too.
                            if (d3 != 0.75) {
                                ErrorLogger.log(new AppException("ERROR: DLI hours with invalid fraction (" + d3 + ")! Analyze how this could ever happen!"));
                                break label;
                            }
                            hoursLabel = "\u00be";
                        }
                    }
                    // The whole hours go in front of the fraction character, so 7.5 becomes "7½"
                    // and then "7½ h".
                    hoursLabel = wholeHours + hoursLabel;
                }
                calibrationBinding.hoursText.setText(hoursLabel + " h");
                double d4 = d;
                // Only exactly 12, 18 or 24 hours map to tabs 0, 1 and 2; any other value, such as
                // 7.5, gives -1.
                int tabIndex = d4 == 12.0 ? 0 : (d4 == 18.0 ? 1 : (d4 == 24.0 ? 2 : -1));
                // With no matching tab the indicator takes the plain line colour; a match gets the
                // highlight colour.
                int colorRes = tabIndex == -1 ? R.color.tab_indicator_line : R.color.pro_main;
                WeakReference contextReference = Garnevel.contextReference;
                int color = ContextCompat.getColor(Analytics.getContext(), colorRes);
                TabLayout tabLayout = calibrationBinding.tabLayout;
                tabLayout.setSelectedTabIndicatorColor(color);
                // For -1, getTabAt returns null, so selectTab is passed null instead of a tab.
                tabLayout.selectTab(tabLayout.getTabAt(tabIndex), true);
                break;
            }
            case 4: {
                MeasurementAdapter measurementAdapter = (MeasurementAdapter)adapter;
                CalibrationBinding calibrationBinding = (CalibrationBinding)viewBinding;
                Double d = (Double)object;
                Intrinsics.checkNotNullParameter(measurementAdapter, "this$0");
                Intrinsics.checkNotNullParameter(calibrationBinding, "$binding");
                n = Defaults.DEFAULT_INT;
                Intrinsics.checkNotNull(d);
                MeasurementAdapter.setAutoSizeText(calibrationBinding, Analytics.formatAmount(d));
                break;
            }
            case 5: {
                MeasurementAdapter measurementAdapter = (MeasurementAdapter)adapter;
                CalibrationBinding calibrationBinding = (CalibrationBinding)viewBinding;
                Double d = (Double)object;
                Intrinsics.checkNotNullParameter(measurementAdapter, "this$0");
                Intrinsics.checkNotNullParameter(calibrationBinding, "$binding");
                n = Defaults.DEFAULT_INT;
                Intrinsics.checkNotNull(d);
                // Same path as the amount branches, but the value is formatted as a percentage.
                MeasurementAdapter.setAutoSizeText(calibrationBinding, Analytics.formatPercent(d));
                break;
            }
            default: {
                // This branch serves the calibration page adapter rather than the measurement
                // adapter.
                CalibrationAdapter calibrationAdapter = (CalibrationAdapter)adapter;
                CalibrationFlowPage calibrationPageBinding = (CalibrationFlowPage)viewBinding;
                Integer n4 = (Integer)object;
                Intrinsics.checkNotNullParameter(calibrationAdapter, "this$0");
                Intrinsics.checkNotNullParameter(calibrationPageBinding, "$calibrationFlowPage");
                // The ordinal of the current diffuser action picks the views. Every branch first
                // calls hideResultViews; ordinal 0 then shows the text and the panel, ordinal 1
                // the text and the indicator, and ordinal 2 leaves everything hidden. Any other
                // ordinal throws.
                n = LightManager.diffuserAction.ordinal();
                View resultView = calibrationPageBinding.resultText;
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        CalibrationAdapter.hideResultViews(calibrationPageBinding);
                    } else {
                        CalibrationAdapter.hideResultViews(calibrationPageBinding);
                        // 0 is View.VISIBLE.
                        resultView.setVisibility(0);
                        calibrationPageBinding.resultIndicator.setVisibility(0);
                    }
                } else {
                    CalibrationAdapter.hideResultViews(calibrationPageBinding);
                    resultView.setVisibility(0);
                    calibrationPageBinding.resultPanel.setVisibility(0);
                }
            }
        }
        return unit;
    }
}

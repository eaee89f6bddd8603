/*
 * Click listener that selects one row in a CalibrationAdapter by passing it a position. The
 * position is fixed when the listener is made, so it refers to the value given at construction,
 * not the row's current place.
 */
package app.main;

import android.view.View;

import app.calibration.ui.CalibrationAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PositionClickListener implements View.OnClickListener {
    public final CalibrationAdapter adapter;
    public final int position;

    public PositionClickListener(CalibrationAdapter calibrationAdapter, int i) {
        this.adapter = calibrationAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        CalibrationAdapter calibrationAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(calibrationAdapter, "this$0");
        calibrationAdapter.selectItem(this.position);
    }
}

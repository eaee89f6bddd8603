/*
 * Long-click counterpart of the click listener: it selects the row the same way and returns true,
 * so Android treats the long press as consumed and no click follows on release.
 */
package app.main;

import android.view.View;

import app.calibration.ui.CalibrationAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PositionLongClickListener implements View.OnLongClickListener {
    public final CalibrationAdapter adapter;
    public final int position;

    public PositionLongClickListener(CalibrationAdapter calibrationAdapter, int i) {
        this.adapter = calibrationAdapter;
        this.position = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        CalibrationAdapter calibrationAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(calibrationAdapter, "this$0");
        calibrationAdapter.selectItem(this.position);
        return true;
    }
}

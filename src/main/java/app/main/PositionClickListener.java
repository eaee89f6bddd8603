package app.main;

import android.view.View;

import app.calibration.ui.CalibrationAdapter;

import i5.i_2;

/**
 * Click handler for one adapter row: a tap selects the row index that was captured when the
 * listener was created.
 */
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
        i_2.h("this$0", calibrationAdapter);
        calibrationAdapter.selectItem(this.position);
    }
}

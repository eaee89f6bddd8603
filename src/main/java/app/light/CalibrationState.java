package app.light;

import stats.StatsTracker;

public final class CalibrationState {
    public static final Telemetry initialState;

    static {
        new StatsTracker();
        // State starts as LOADING. The StatsTracker built just before is not kept.
        initialState = Telemetry.LOADING;
    }
}

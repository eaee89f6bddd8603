package app.light;


public final class CalibrationState {
    public static final Telemetry initialState;

    static {
        // State starts as LOADING.
        initialState = Telemetry.LOADING;
    }
}

package app.main;

/** The main screen as the light-source carousel (CalibrationAdapter kind 3) is handed it. */
public interface MainFragmentCallbacks {
}

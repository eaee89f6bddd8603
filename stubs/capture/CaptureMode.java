// Stands in for the mode enum of the library config that app.support.FragmentHelper.createDefaultConfig
// builds (library not identified; DEFAULT is the only mode the code names).
package capture;

public enum CaptureMode {
    DEFAULT
}

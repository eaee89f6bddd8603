// Stands in for the config type that app.support.FragmentHelper.createDefaultConfig returns (library not
// identified).
package capture;

public interface CaptureStrategy {
}

/*
 * Two calibration units in declaration order. steps lists them in that same order, so
 * steps.get(i).index equals i. The list comes from Arrays.asList and is fixed in size.
 */
package steps;

import java.util.Arrays;
import java.util.List;

/**
 * Unit the calibration reference is entered in. index (also read as stepIndex) is the position of
 * its tab on the input step: 0 is the illuminance unit, 1 PPFD.
 */
public enum CalibrationStep {
    ILLUMINANCE(0),
    PPFD(1);

    public static final List<CalibrationStep> steps = Arrays.asList(values());

    public final int index;
    public final int stepIndex;

    CalibrationStep(int index) {
        this.index = index;
        this.stepIndex = index;
    }
}

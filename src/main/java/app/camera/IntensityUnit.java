/*
 * Each unit carries its short label, string resources for its name and its calibration
 * instructions, and the settings tab it sits at.
 */
package app.camera;

import io.lightray.garnevel.R;

/** Illuminance units; stored by ordinal, shown in the settings tabs at tabPosition. */
public enum IntensityUnit {
    LUX("lux", R.string.camera_unit_lux, R.string.camera_calibration_instructions_lux, 1),
    FC("fc", R.string.camera_unit_fc, R.string.camera_calibration_instructions_fc, 0);

    private final String label;
    public final int labelRes;
    public final int instructionsTitleRes;
    public final int tabPosition;
    public final int index;

    IntensityUnit(String label, int labelRes, int instructionsTitleRes, int tabPosition) {
        this.label = label;
        this.labelRes = labelRes;
        this.instructionsTitleRes = instructionsTitleRes;
        this.tabPosition = tabPosition;
        // index copies tabPosition, not the ordinal. LUX has ordinal 0 but index 1, and FC has
        // ordinal 1 but index 0, so check which number a caller expects before changing either.
        this.index = tabPosition;
    }

    public String label() {
        return label;
    }

    public static final java.util.List<IntensityUnit> entries = java.util.List.of(values());
    /**
     * allUnits is the same list object as entries.
     */
    public static final java.util.List<IntensityUnit> allUnits = entries;
}

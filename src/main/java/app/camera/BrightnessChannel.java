/*
 * Each enum constant is one shared instance, so gains set on a channel apply wherever that channel
 * is used. Both gains start at unity.
 */
package app.camera;

/**
 * Image brightness channels. ProcessImageCoroutine picks its formula by ordinal: 0 red, 1 green,
 * 2 blue, 3 V (photopic), 4 P (photosynthetic), 5 AE (green, auto exposure). The gains come from
 * the installed calibration profile (DispatchRunnable case 21).
 */
public enum BrightnessChannel {
    R, G, B, V, P, AE;

    public double redGain = 1.0d;
    public double blueGain = 1.0d;
    public boolean usesLegacyGains;
}

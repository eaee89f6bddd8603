/*
 * Links each reference type to the brightness channel it reads: v to V and e to P.
 */
package app.camera;

/** Reference sensor types of the calibration: v (photopic) and e (energy / photon). */
public enum ReferenceChannelType {
    v(BrightnessChannel.V), e(BrightnessChannel.P);

    public final BrightnessChannel brightnessChannel;
    public final BrightnessChannel channel;
    public final BrightnessChannel defaultChannel;

    ReferenceChannelType(BrightnessChannel brightnessChannel) {
        this.brightnessChannel = brightnessChannel;
        this.channel = brightnessChannel;
        // brightnessChannel, channel and defaultChannel hold the same constant, whose mutable
        // gains are shared with every other user of that channel.
        this.defaultChannel = brightnessChannel;
    }

    public static final java.util.List<ReferenceChannelType> entries = java.util.List.of(values());
}

/*
 * Maps each quantity to its reference channel type: only V uses v, while PAR, ePAR and E all use
 * e.
 */
package app.camera;

/** Measured quantities: V illuminance, PAR photon flux, ePAR extended PAR, E irradiance. */
public enum Measurement {
    V(ReferenceChannelType.v), PAR(ReferenceChannelType.e), ePAR(ReferenceChannelType.e), E(ReferenceChannelType.e);

    public final ReferenceChannelType channelType;
    public final ReferenceChannelType referenceType;
    public final ReferenceChannelType channel;

    Measurement(ReferenceChannelType channelType) {
        this.channelType = channelType;
        this.referenceType = channelType;
        // channelType, referenceType and channel are three names for one value.
        this.channel = channelType;
    }

    public static final java.util.List<Measurement> entries = java.util.List.of(values());
}

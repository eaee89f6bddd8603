package lightsource;

/** The host of the light-source carousel (the main screen). */
public interface LightSourceListener {
}

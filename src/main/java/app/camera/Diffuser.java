/*
 * The diffusers the app knows, with entries as an unmodifiable list in declaration order.
 */
package app.camera;

/** PAP_80: a sheet of 80 g/m² paper over the front camera; ACCESSORY: the clip-on diffuser. */
public enum Diffuser {
    PAP_80, ACCESSORY;

    public static final java.util.List<Diffuser> entries = java.util.List.of(values());
}

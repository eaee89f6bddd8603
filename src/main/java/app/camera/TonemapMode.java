package app.camera;

/** MTM: manual linear tonemap curve; ATM: the camera's own tonemap. */
public enum TonemapMode {
    MTM, ATM
}

/*
 * The three outcomes of a diffuser check: leave it, add one, or remove one.
 */
package app.camera;

/** What diffuser detection asks the user to do. */
public enum DiffuserAction {
    DO_NOTHING, ADD_DIFFUSER, REMOVE_DIFFUSER
}

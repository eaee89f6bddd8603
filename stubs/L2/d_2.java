// Stands in for the Firebase qualifier annotation @UiThread (executor kind a component asks for).
package L2;

public @interface d_2 {
}

// Stands in for the Firebase qualifier annotation @Lightweight (executor kind a component asks for).
package L2;

public @interface c_2 {
}

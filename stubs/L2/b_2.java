// Stands in for the Firebase qualifier annotation @Blocking (executor kind a component asks for).
package L2;

public @interface b_2 {
}

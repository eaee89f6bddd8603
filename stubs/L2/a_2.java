// Stands in for the Firebase qualifier annotation @Background (executor kind a component asks for).
package L2;

public @interface a_2 {
}

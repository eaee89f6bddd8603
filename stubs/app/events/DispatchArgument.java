// Stands in for the (unidentified) library argument type app.dispatch.DispatchRunnable hands on.
package app.events;

public interface DispatchArgument {
}

// Stands in for the (unidentified) library receiver that app.dispatch.DispatchRunnable runs.
package app.handlers;

import app.events.DispatchArgument;

public interface DispatchTarget {
    void dispatch(DispatchArgument argument);
}

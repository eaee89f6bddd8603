/*
 * Runnable that holds one argument and one target and, when run, passes the argument to the
 * target's dispatch method. The mode is stored at construction, but the zero and non-zero branches
 * make the same call, so mode does not change the outcome.
 */
package app.dispatch;

import app.events.DispatchArgument;

import app.handlers.DispatchTarget;

public final class DispatchRunnable implements Runnable {

    public final DispatchArgument argument;
    public final int mode;

    public final DispatchTarget target;

    @Override
    public final void run() {
        int mode = this.mode;
        DispatchArgument argument = this.argument;
        DispatchTarget target = this.target;
        // Both modes hand the argument to the target
        switch (mode) {
            case 0:
                target.dispatch(argument);
                return;
            default:
                target.dispatch(argument);
                return;
        }
    }

    public DispatchRunnable(DispatchTarget target, DispatchArgument dispatchArgument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = dispatchArgument;
    }
}

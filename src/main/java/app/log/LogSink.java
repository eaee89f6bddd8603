/*
 * Passes a LogLevel to LogDispatcher and adds no behavior of its own.
 */
package app.log;

import app.dispatch3.LogDispatcher;

public final class LogSink extends LogDispatcher {

    public LogSink(LogLevel level) {
        super(level);
    }
}

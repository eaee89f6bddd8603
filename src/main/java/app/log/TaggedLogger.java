/*
 * Formats messages with an optional prefix and printf-style arguments, appends stack traces where
 * given, and hands each result, with its tag and the current time, to a LogDispatcher at debug,
 * warn or error level.
 */
package app.log;

import app.dispatch3.LogDispatcher;


import java.io.PrintWriter;
import java.io.StringWriter;

public final class TaggedLogger {

    public final String tag;
    public final String prefix;
    public final LogDispatcher logger;

    public TaggedLogger(LogDispatcher logger, String tag, String prefix) {

        this.logger = logger;
        this.tag = tag;
        this.prefix = prefix;
    }

    public void debug(String message, Exception e, Object... args) {
        // Returning early skips formatting and stack-trace work when debug is off.
        if (!isDebugEnabled()) return;

        message = formatMessage(message, args);
        if (e != null) {
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));
            message = message + "\n" + sw.toString();
        }

        logger.write(LogLevel.DEBUG, tag, message, System.currentTimeMillis());
    }

    public void error(String message, Throwable e) {
        message = formatMessage(message);
        StringWriter sw = new StringWriter();
        // error requires a non-null Throwable, because its stack trace is always appended.
        e.printStackTrace(new PrintWriter(sw));
        message = message + "\n" + sw.toString();

        logger.write(LogLevel.ERROR, tag, message, System.currentTimeMillis());
    }

    public boolean isDebugEnabled() {
        // Debug is on only when the dispatcher's level has ordinal 0, the first LogLevel constant.
        return ((LogLevel) logger.level).ordinal() <= 0;
    }

    public String formatMessage(String message, Object... args) {
        // String.format runs only when arguments are given, so a message containing % with no
        // arguments is left as is; for example, prefix "cam" and message "x" give "cam - x".
        if (args.length > 0) {
            message = String.format(message, args);
        }
        if (prefix != null) {
            message = prefix + " - " + message;
        }
        return message;
    }

    public void warn(String message) {
        message = formatMessage(message);
        logger.write(LogLevel.WARN, tag, message, System.currentTimeMillis());
    }

}

// Stands in for the analytics SDK's error reporter that takes an uncaught exception.
package reporting;

public interface ErrorReporter {
    void report(Throwable throwable);
}

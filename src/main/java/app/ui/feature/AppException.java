/*
 * Unchecked exception that carries only a message, which must be non-null.
 */
package app.ui.feature;

import kotlin.jvm.internal.Intrinsics;

public final class AppException extends RuntimeException {
    public AppException(String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "message");
    }
}

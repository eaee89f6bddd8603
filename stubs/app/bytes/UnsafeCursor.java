// Stands in for Okio's Buffer.UnsafeCursor (a final class, so no alias can extend it); ByteRangeUtil
// only creates one and calls nothing on it.
package app.bytes;

/**
 * This class is empty, while Okio's UnsafeCursor carries buffer, data, start, end and offset
 * fields.
 */
public final class UnsafeCursor {
}

/*
 * Bounds checking and range comparison over raw byte arrays. checkOffsetAndCount rejects a slice
 * that does not fit inside a given length. rangeEquals compares a run of bytes from two arrays,
 * each starting at its own position. The two methods are independent.
 */
package app.bytes;

import kotlin.jvm.internal.Intrinsics;

public abstract class ByteRangeUtil {

    public static final UnsafeCursor helper = new UnsafeCursor();

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // The OR of byteCount and offset is negative if either one is. Comparing size - offset
        // against byteCount avoids the overflow that offset + byteCount could cause. Example: size
        // 10, offset 8 and byteCount 3 give 2 < 3, so it throws.
        if ((byteCount | offset) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static final boolean rangeEquals(int segmentPos, int bytesOffset, int bytesLimit, byte[] segment, byte[] bytes) {
        Intrinsics.checkNotNullParameter(segment, "a");
        Intrinsics.checkNotNullParameter(bytes, "b");
        // bytesLimit is a count of bytes, not an end index, and zero or less matches trivially.
        // Example: segmentPos 4, bytesOffset 0 and bytesLimit 3 compare segment[4..6] with
        // bytes[0..2] and stop at the first difference.
        if (bytesLimit <= 0) {
            return true;
        }
        int index = 0;
        while (true) {
            int next = index + 1;
            if (segment[index + segmentPos] != bytes[index + bytesOffset]) {
                return false;
            }
            if (next < bytesLimit) {
                index = next;
            } else {
                return true;
            }
        }
    }
}

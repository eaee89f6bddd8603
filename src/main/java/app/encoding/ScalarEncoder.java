/*
 * Writes a single scalar into a ValueEncoderContext, choosing the string call or the boolean call
 * by the variant fixed at construction.
 */
package app.encoding;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;

public final class ScalarEncoder implements ValueEncoder {
    // Variant 0 writes strings, every other variant writes booleans.
    public final int variant;

    public ScalarEncoder(int variant) {
        this.variant = variant;
    }

    @Override
    public final void encode(Object o, Object obj) throws IOException {
        switch (this.variant) {
            case 0:
                // The cast is checked only at run time: a Boolean passed to variant 0 throws
                // ClassCastException, and so does a String passed to any other variant.
                String str = (String) o;
                ValueEncoderContext valueEncoderContext = (ValueEncoderContext) obj;
                valueEncoderContext.addString(str);
                return;
            default:
                Boolean bool = (Boolean) o;
                ValueEncoderContext valueEncoderContext2 = (ValueEncoderContext) obj;
                valueEncoderContext2.addBoolean(bool);
                return;
        }
    }
}

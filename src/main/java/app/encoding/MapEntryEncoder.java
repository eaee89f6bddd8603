/*
 * Encodes a Map.Entry into an EncoderContext by adding its key and its value under the two field
 * descriptors held by MapEntryFields. The variant chosen at construction decides on each call
 * whether that happens or an EncodingException is thrown.
 */
package app.encoding;

import codec.MapEntryFields;
import encoders.EncoderContext;
import encoders.EncodingException;
import encoders.ObjectEncoder;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    // Variant 1 writes a map entry's key and value; the other variants have no encoder to use.
    public final int variant;

    public MapEntryEncoder(int variant) {
        this.variant = variant;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any variant other than 1, negative numbers included, reaches a throwing branch.
        switch (this.variant) {
            case 0:
                EncoderContext encoderContext = (EncoderContext) obj2;
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                // Both casts throw ClassCastException when the arguments are not a Map.Entry and
                // an EncoderContext.
                Map.Entry entry = (Map.Entry) obj;
                EncoderContext encoderContext2 = (EncoderContext) obj2;
                Charset charset = MapEntryFields.charset;
                Object key = entry.getKey();
                // The key is added before the value, so the context receives the two fields in
                // that order.
                encoderContext2.add(MapEntryFields.key, key);
                encoderContext2.add(MapEntryFields.value, entry.getValue());
                return;
            default:
                EncoderContext encoderContext3 = (EncoderContext) obj2;
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}

// Stands in for the Firebase encoders ValueEncoder.
package encoders;

import java.io.IOException;

public interface ValueEncoder {
    void encode(Object obj, Object context) throws IOException;
}

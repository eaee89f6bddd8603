// Stands in for the Firebase encoders ObjectEncoder.
package encoders;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object obj, Object context) throws IOException;
}

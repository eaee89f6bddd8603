// Stands in for the Firebase encoders ObjectEncoderContext.
package encoders;

import java.io.IOException;

public interface EncoderContext {
    EncoderContext add(Object field, Object value) throws IOException;
}

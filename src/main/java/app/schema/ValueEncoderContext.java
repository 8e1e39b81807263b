/*
 * The contract for writing single unnamed values, chainable like the field encoder.
 */
package app.schema;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext encodeBoolean(boolean value) throws IOException;

    ValueEncoderContext encodeString(String value) throws IOException;
}

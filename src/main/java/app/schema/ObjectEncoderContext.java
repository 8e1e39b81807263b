/*
 * The contract for writing named fields: each call pairs a FieldDescriptor with a value, may throw
 * IOException, and returns a context so calls can be chained.
 */
package app.schema;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext encode(FieldDescriptor fieldDescriptor, Object value) throws IOException;

    ObjectEncoderContext encodeBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException;

    ObjectEncoderContext encodeInt(FieldDescriptor fieldDescriptor, int value) throws IOException;

    ObjectEncoderContext encodeLong(FieldDescriptor fieldDescriptor, long value) throws IOException;
}

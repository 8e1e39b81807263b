/*
 * Lets a value encoder write exactly one scalar into the field that ProtobufEncoder sets before
 * calling it. The encoder resets field, skipDefault and alreadyEncoded for every use.
 */
package app.protobuf;

import app.schema.FieldDescriptor;
import app.schema.ValueEncoderContext;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class ValueContextImpl implements ValueEncoderContext {
    public FieldDescriptor field;
    public boolean alreadyEncoded = false;
    public boolean skipDefault = false;
    public final ProtobufEncoder encoder;

    public ValueContextImpl(ProtobufEncoder encoder) {
        super();
        this.encoder = encoder;
    }

    @Override
    public final ValueEncoderContext encodeString(String value) throws IOException {
        ProtobufEncoder encoder = this.encoder;
        // A second write in the same use throws EncodingException. The flag is set before
        // encoding, so even a skipped empty string counts as the one value.
        if (!this.alreadyEncoded) {
            this.alreadyEncoded = true;
            encoder.encodeObject(this.field, value, this.skipDefault);
            return this;
        } else {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
    }

    @Override
    public final ValueEncoderContext encodeBoolean(boolean value) throws IOException {
        ProtobufEncoder encoder = this.encoder;
        if (!this.alreadyEncoded) {
            this.alreadyEncoded = true;
            // Booleans become int32 1 or 0, so false is omitted when skipDefault is set.
            encoder.encodeInt32(this.field, value ? 1 : 0, this.skipDefault);
            return this;
        } else {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
    }
}

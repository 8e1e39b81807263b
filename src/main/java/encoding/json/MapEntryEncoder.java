package encoding.json;

import app.protobuf.f_2;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * Kind 1 writes a {@link Map.Entry} as its key and value fields. Every other kind is the
 * fallback that rejects the object's type.
 */
public final class MapEntryEncoder implements y7.c_2 {
    /**
     * Only 1 encodes entries; any other value makes every call throw.
     */
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                y7.d_2 objectEncoderContext = (y7.d_2) obj2;
                Charset charset = f_2.f;
                // The key is written before the value, so the key field always comes first in the
                // object.
                objectEncoderContext.a(f_2.g, entry.getKey());
                objectEncoderContext.a(f_2.h, entry.getValue());
                return;
            default:
                y7.d_2 objectEncoderContext2 = (y7.d_2) obj2;
                // getCanonicalName gives null for anonymous and local classes, and the message
                // then ends in "null".
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }

}

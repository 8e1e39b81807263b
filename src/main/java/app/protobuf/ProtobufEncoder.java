/*
 * Writes objects as protobuf wire-format bytes into out. encodeObject picks an encoding from the
 * value's runtime type. Scalars and strings go straight to the stream behind a tag-and-wire-type
 * header, and collections repeat the field. Maps and registered or fallback object encoders become
 * length-delimited nested messages, while registered value encoders write through the shared
 * valueContext. Each nested message is measured by encoding it once into a counting stream, which
 * is why out is mutable and swapped inside encodeNested. Field numbers and integer encodings come
 * from the Protobuf annotation on each field descriptor.
 */
package app.protobuf;

import com.google.android.gms.internal.measurement.h3_2;
import com.google.firebase.encoders.EncodingException;

import params.LoadParams;

import encoding.json.MapEntryEncoder;

import inflater.ViewInflater;

import app.schema.FieldDescriptor;
import app.schema.ObjectEncoder;
import app.schema.ObjectEncoderContext;
import app.schema.TypedValueEncoder;
import app.schema.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class ProtobufEncoder implements ObjectEncoderContext {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Descriptors named key and value, with tags 1 and 2, matching the field numbers protobuf uses
     * for map entries.
     */
    public static final FieldDescriptor keyDesc;
    public static final MapEntryEncoder intEncoder;
    public static final FieldDescriptor valueDesc;
    /**
     * Object encoders keyed by exact class, so a subclass of a registered class does not match and
     * falls further down encodeObject.
     */
    public final Map objectEncoders;
    /**
     * Replaced by a counting stream while encodeNested measures a message, then restored.
     */
    public OutputStream out;
    public final ObjectEncoder fallbackEncoder;
    /**
     * One shared context that is reset before each value encoder call, so each such encoder may
     * write a single value.
     */
    public final ValueContextImpl valueContext;
    public final Map valueEncoders;

    static {
        h3_2 keyBuilder = FieldDescriptor.newBuilder("key");
        LoadParams keyParams = LoadParams.create();
        keyParams.tag = 1;
        keyDesc = ViewInflater.buildField(keyParams, keyBuilder);
        h3_2 valueBuilder = FieldDescriptor.newBuilder("value");
        LoadParams valueParams = LoadParams.create();
        valueParams.tag = 2;
        valueDesc = ViewInflater.buildField(valueParams, valueBuilder);
        intEncoder = new MapEntryEncoder(1);
    }

    public ProtobufEncoder(ByteArrayOutputStream byteArrayOutputStream, Map map, Map map2, ObjectEncoder objectEncoder) {
        super();
        ValueContextImpl context = new ValueContextImpl(this);
        this.valueContext = context;
        this.out = byteArrayOutputStream;
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = objectEncoder;
    }

    /**
     * Reads the field number from the Protobuf annotation in the descriptor's properties. A field
     * without the annotation throws EncodingException.
     */
    public static int getTag(FieldDescriptor field) {
        Protobuf annotation = (Protobuf) field.properties.get(Protobuf.class);
        if (annotation != null) {
            return ((ProtobufImpl) annotation).tag;
        } else {
            throw new EncodingException("Field has no @Protobuf config");
        }
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        this.encodeObject(field, value, true);
        return this;
    }

    /**
     * Tests types in a fixed order: CharSequence, Collection, Map, Double, Float, other Number,
     * Boolean, byte[], then the registered object and value encoders, AppDatabase, Enum and
     * finally the fallback encoder. Null writes nothing. With skipDefault set, empty strings and
     * arrays, zero numbers and empty nested messages are dropped, as proto3 omits default values.
     */
    public final ProtobufEncoder encodeObject(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        if (value == null) {
            return this;
        } else {
            if (!(value instanceof CharSequence)) {
                if (!(value instanceof Collection)) {
                    if (!(value instanceof Map)) {
                        if (!(value instanceof Double)) {
                            if (!(value instanceof Float)) {
                                if (value instanceof Number) {
                                    // Integer, Long, Short and every other Number type reaching
                                    // here go out as int64 through longValue.
                                    this.encodeInt64(field, ((Number) value).longValue(), skipDefault);
                                    return this;
                                }

                                if (value instanceof Boolean) {
                                    int intValue;
                                    if (((Boolean) value).booleanValue()) {
                                        intValue = 1;
                                    } else {
                                        intValue = 0;
                                    }

                                    this.encodeInt32(field, intValue, skipDefault);
                                    return this;
                                }

                                if (value instanceof byte[]) {
                                    byte[] bytes = (byte[]) value;
                                    if (bytes.length == 0 && skipDefault) {
                                        return this;
                                    }

                                    // The header is the field number shifted left three bits,
                                    // combined with wire type 2 (length-delimited). Tag 1 gives (1
                                    // << 3) | 2 = 10.
                                    this.writeVarint32(getTag(field) << 3 | 2);
                                    this.writeVarint32(bytes.length);
                                    this.out.write(bytes);
                                    return this;
                                }

                                ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(value.getClass());
                                if (objectEncoder != null) {
                                    this.encodeNested(objectEncoder, field, value, skipDefault);
                                    return this;
                                }

                                TypedValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(value.getClass());
                                if (valueEncoder != null) {
                                    ValueContextImpl context = this.valueContext;
                                    context.alreadyEncoded = false;
                                    context.field = field;
                                    context.skipDefault = skipDefault;
                                    valueEncoder.encodeValue(value, context);
                                    return this;
                                }

                                // AppDatabase and Enum values always skip zero whatever
                                // skipDefault says, so a zero entry inside a collection is not
                                // written.
                                if (value instanceof AppDatabase) {
                                    this.encodeInt32(field, ((AppDatabase) value).getNumber(), true);
                                    return this;
                                }

                                if (value instanceof Enum) {
                                    this.encodeInt32(field, ((Enum) value).ordinal(), true);
                                    return this;
                                }

                                // Anything still unmatched goes through fallbackEncoder as a
                                // nested message.
                                this.encodeNested(this.fallbackEncoder, field, value, skipDefault);
                                return this;
                            } else if (skipDefault && (Float) value == 0.0F) {
                                return this;
                            } else {
                                // Floats use wire type 5 with four little-endian bytes, and
                                // doubles below use wire type 1 with eight.
                                this.writeVarint32(getTag(field) << 3 | 5);
                                this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat((Float) value).array());
                                return this;
                            }
                        } else if (skipDefault && (Double) value == 0.0) {
                            return this;
                        } else {
                            this.writeVarint32(getTag(field) << 3 | 1);
                            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble((Double) value).array());
                            return this;
                        }
                    } else {
                        // Each map entry becomes its own nested message through intEncoder.
                        // skipDefault is false, so an entry is written even when it encodes to
                        // nothing.
                        Iterator iterator = ((Map) value).entrySet().iterator();

                        while (iterator.hasNext()) {
                            value = iterator.next();
                            this.encodeNested(intEncoder, field, value, false);
                        }

                        return this;
                    }
                } else {
                    // Elements repeat the same field. skipDefault is false, so zeros and empty
                    // strings inside the collection are kept.
                    Iterator iterator = ((Collection) value).iterator();

                    while (iterator.hasNext()) {
                        value = iterator.next();
                        this.encodeObject(field, value, false);
                    }

                    return this;
                }
            } else if (skipDefault && ((CharSequence) value).length() == 0) {
                return this;
            } else {
                this.writeVarint32(getTag(field) << 3 | 2);
                // The length is counted in UTF-8 bytes, not characters: "é" is one char but two
                // bytes.
                byte[] bytes = value.toString().getBytes(UTF8);
                this.writeVarint32(bytes.length);
                this.out.write(bytes);
                return this;
            }
        }
    }

    /**
     * Chooses by the annotation's intEncoding: case 1 writes a plain varint, case 2 a zigzag
     * varint, and case 3 four little-endian bytes under wire type 5. An encoding matching no case
     * writes nothing.
     */
    public final void encodeInt32(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        } else {
            Protobuf annotation = (Protobuf) field.properties.get(Protobuf.class);
            if (annotation != null) {
                int tag = ((ProtobufImpl) annotation).tag;
                switch (IntEncodingSwitch.$SwitchMap$com$google$firebase$encoders$proto$Protobuf$IntEncoding[((ProtobufImpl) annotation).intEncoding.ordinal()]) {
                    case 1:
                        this.writeVarint32(tag << 3);
                        // writeVarint32 shifts with >>>, so a negative int ends after five bytes.
                        this.writeVarint32(value);
                        break;
                    case 2:
                        // zigzag encoding
                        this.writeVarint32(tag << 3);
                        // Maps small magnitudes to small codes: 0→0, -1→1, 1→2, -2→3, because
                        // value >> 31 is all ones for negatives.
                        this.writeVarint32(value >> 31 ^ value << 1);
                        break;
                    case 3:
                        this.writeVarint32(tag << 3 | 5);
                        this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
                        break;
                }
            } else {
                throw new EncodingException("Field has no @Protobuf config");
            }
        }
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        this.encodeInt64(field, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        this.encodeInt32(field, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        this.encodeInt32(field, value ? 1 : 0, true);
        return this;
    }

    /**
     * Same scheme as encodeInt32 for longs, with 64-bit zigzag, and in case 3 eight bytes under
     * wire type 1.
     */
    public final void encodeInt64(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0L) {
            return;
        } else {
            Protobuf annotation = (Protobuf) field.properties.get(Protobuf.class);
            if (annotation != null) {
                int tag = ((ProtobufImpl) annotation).tag;
                switch (IntEncodingSwitch.$SwitchMap$com$google$firebase$encoders$proto$Protobuf$IntEncoding[((ProtobufImpl) annotation).intEncoding.ordinal()]) {
                    case 1:
                        this.writeVarint32(tag << 3);
                        this.writeVarint64(value);
                        break;
                    case 2:
                        // zigzag encoding
                        this.writeVarint32(tag << 3);
                        this.writeVarint64(value >> 63 ^ value << 1);
                        break;
                    case 3:
                        this.writeVarint32(tag << 3 | 1);
                        this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
                        break;
                }
            } else {
                throw new EncodingException("Field has no @Protobuf config");
            }
        }
    }

    /**
     * Encodes the message twice, once to measure it and once to write it, so field.encode must
     * produce the same bytes both times. Each nesting level doubles the passes below it.
     */
    public final void encodeNested(ObjectEncoder field, FieldDescriptor other, Object value, boolean skipDefault) throws IOException {
        long length;
        // Encode once into a counting stream to learn the length prefix.
        try (FormsViewModel input = new FormsViewModel()) {
            OutputStream previous = this.out;
            this.out = input;
            try {
                field.encode(value, this);
            } finally {
                // Restoring in finally keeps a failed measuring pass from leaving out pointed at
                // the counting stream.
                this.out = previous;
            }
            length = input.length;
        }
        // An empty nested message is dropped only when skipDefault is set, so map entries are
        // always written.
        if (skipDefault && length == 0L) {
            return;
        }
        this.writeVarint32(getTag(other) << 3 | 2);
        this.writeVarint64(length);
        field.encode(value, this);
    }

    // Base-128 varint, lowest 7 bits first.
    public final void writeVarint32(int value) throws IOException {
        int remaining = value;

        // The mask is a long, so the test covers every bit of the sign-extended int. For example,
        // 300 gives 0xAC then 0x02.
        while ((remaining & -128L) != 0L) {
            this.out.write(remaining & 127 | 128);
            remaining >>>= 7;
        }

        this.out.write(remaining & 127);
    }

    /**
     * Same as writeVarint32 for longs. A negative long takes ten bytes because >>> shifts zeros
     * into the top.
     */
    public final void writeVarint64(long value) throws IOException {
        long remaining = value;

        while ((remaining & -128L) != 0L) {
            this.out.write((int) remaining & 127 | 128);
            remaining >>>= 7;
        }

        this.out.write((int) remaining & 127);
    }
}

/*
 * Collects encoders keyed by class for JSON writing. objectEncoders holds types written as JSON
 * objects, valueEncoders holds types written as single values, and there is also a fallback and
 * the ignoreNullValues switch. The constructor registers String, Boolean and Date value encoders.
 * Putting a class in one map removes it from the other, so each class has at most one encoder.
 */
package encoding.json;

import java.util.Date;
import java.util.HashMap;

public final class JsonDataEncoderBuilder implements z7.a_2 {
    public static final PrimitiveEncoder BOOLEAN_ENCODER = new PrimitiveEncoder(1);
    public static final DateEncoder DATE_ENCODER = new DateEncoder();
    public static final MapEntryEncoder DEFAULT_FALLBACK_ENCODER = new MapEntryEncoder(0);
    public static final PrimitiveEncoder STRING_ENCODER = new PrimitiveEncoder(0);
    public boolean ignoreNullValues;
    public final HashMap objectEncoders;
    public final MapEntryEncoder fallbackEncoder;
    public final HashMap valueEncoders;

    public JsonDataEncoderBuilder() {
        this.objectEncoders = new HashMap();
        this.valueEncoders = new HashMap();
        // fallbackEncoder is fixed to MapEntryEncoder(0), whose default branch throws
        // EncodingException naming the object's type.
        this.fallbackEncoder = DEFAULT_FALLBACK_ENCODER;
        this.ignoreNullValues = false;
        this.valueEncoders.put(String.class, STRING_ENCODER);
        this.objectEncoders.remove(String.class);
        this.valueEncoders.put(Boolean.class, BOOLEAN_ENCODER);
        this.objectEncoders.remove(Boolean.class);
        this.valueEncoders.put(Date.class, DATE_ENCODER);
        this.objectEncoders.remove(Date.class);
    }

    /**
     * Registers an object encoder and drops any value encoder for the same class, so a later
     * registration of either kind replaces an earlier one. Returns this for chaining.
     */
    public z7.a_2 a(Class clazz, y7.c_2 objectEncoder) {
        this.objectEncoders.put(clazz, objectEncoder);
        this.valueEncoders.remove(clazz);
        return this;
    }

}

/*
 * Writes values as JSON text through Android's JsonWriter, choosing a form by runtime type. null,
 * numbers, arrays, collections and maps are written directly. Other objects go, in order, to a
 * per-class object encoder, a per-class value encoder, their Enum name, and finally the fallback
 * encoder. Object encoders call back into a, d, e and f to emit named fields, and a reaches
 * encodeValue again through encodeField, so nested objects recurse. Most writes call checkActive
 * first, which throws once contextActive is false.
 */
package encoding.json;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Encoder context that writes JSON text to the given writer.
 */
public final class JsonObjectWriter implements y7.d_2, y7.f_2 {
    public final JsonWriter jsonWriter;
    public boolean contextActive = true;
    public final Map objectEncoders;
    public final y7.c_2 fallbackEncoder;
    public final boolean ignoreNullValues;
    public final Map valueEncoders;

    public JsonObjectWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /**
     * Passes fieldDescriptor.a on as the field name, so null handling follows encodeField.
     */
    @Override
    public y7.d_2 a(y7.b_2 fieldDescriptor, Object obj) throws IOException {
        return encodeField(obj, fieldDescriptor.a);
    }

    @Override
    public y7.f_2 b(String value) throws IOException {
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public y7.f_2 c(boolean z) throws IOException {
        checkActive();
        jsonWriter.value(z);
        return this;
    }

    /**
     * Writes a value of any supported type; objects go through a registered encoder or the fallback.
     */
    public JsonObjectWriter encodeValue(Object encoded) throws IOException {
        // A null at top level, or inside arrays and collections, always becomes JSON null;
        // ignoreNullValues only affects named fields.
        if (encoded == null) {
            jsonWriter.nullValue();
            return this;
        }
        if (encoded instanceof Number) {
            jsonWriter.value((Number) encoded);
            return this;
        }
        // Arrays are tested before Collection and Map. byte[] is the only array type written as a
        // single Base64 string instead of a JSON array.
        if (encoded.getClass().isArray()) {
            if (encoded instanceof byte[]) {
                String encoded2 = Base64.encodeToString((byte[]) encoded, 2);
                checkActive();
                jsonWriter.value(encoded2);
                return this;
            }
            jsonWriter.beginArray();
            int i = 0;
            // Primitive arrays are written element by element. Number[] and other object arrays
            // recurse through encodeValue, so null elements and nested arrays or maps are handled
            // too.
            if (encoded instanceof int[]) {
                for (int value : (int[]) encoded) {
                    jsonWriter.value(value);
                }
            } else if (encoded instanceof long[]) {
                long[] array = (long[]) encoded;
                int m = array.length;

                while (i < m) {
                    long l = array[i];
                    checkActive();
                    jsonWriter.value(l);
                    i++;
                }
            } else if (encoded instanceof double[]) {
                double[] array = (double[]) encoded;
                int m = array.length;

                while (i < m) {
                    double d = array[i];
                    jsonWriter.value(d);
                    i++;
                }
            } else if (encoded instanceof boolean[]) {
                boolean[] array = (boolean[]) encoded;
                int m = array.length;

                while (i < m) {
                    boolean z = array[i];
                    jsonWriter.value(z);
                    i++;
                }
            } else if (encoded instanceof Number[]) {
                for (Object obj : (Number[]) encoded) {
                    encodeValue(obj);
                }
            } else {
                Object[] arr = (Object[]) encoded;
                int m = arr.length;

                while (i < m) {
                    Object obj = arr[i];
                    encodeValue(obj);
                    i++;
                }
            }
            jsonWriter.endArray();
            return this;
        }
        // Any Collection becomes a JSON array in iteration order; an empty one yields [].
        if (encoded instanceof Collection) {
            Collection collection = (Collection) encoded;
            jsonWriter.beginArray();
            for (Object obj : collection) {
                encodeValue(obj);
            }
            jsonWriter.endArray();
            return this;
        }
        // Map keys must be Strings: a non-String key fails the cast and is rethrown as
        // EncodingException. Values go through encodeField, so with ignoreNullValues an entry with
        // a null value is left out.
        if (encoded instanceof Map) {
            Map map = (Map) encoded;
            jsonWriter.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    encodeField(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        // Lookups use the exact runtime class, so a subclass of a registered class does not match.
        // Object encoders are tried before value encoders, and both come before the Enum check, so
        // a registered encoder overrides an enum's name.
        Class clazz = encoded.getClass();
        y7.c_2 objectEncoder = (y7.c_2) objectEncoders.get(clazz);
        if (objectEncoder != null) {
            // An object encoder's output is wrapped in braces, whereas a value encoder below
            // writes a bare value.
            jsonWriter.beginObject();
            objectEncoder.a(encoded, this);
            jsonWriter.endObject();
            return this;
        }
        y7.e_2 valueEncoder = (y7.e_2) valueEncoders.get(encoded.getClass());
        if (valueEncoder != null) {
            valueEncoder.a(encoded, this);
            return this;
        }
        if (encoded instanceof Enum) {
            String name = ((Enum) encoded).name();
            checkActive();
            jsonWriter.value(name);
            return this;
        }
        // Reached only when no other rule applies. With the builder's MapEntryEncoder(0) fallback,
        // this throws EncodingException for the type.
        jsonWriter.beginObject();
        fallbackEncoder.a(encoded, this);
        jsonWriter.endObject();
        return this;
    }

    @Override
    public y7.d_2 e(y7.b_2 fieldDescriptor, int value) throws IOException {
        String name = fieldDescriptor.a;
        checkActive();
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value((long) value);
        return this;
    }

    @Override
    public y7.d_2 d(y7.b_2 fieldDescriptor, long value) throws IOException {
        String name = fieldDescriptor.a;
        checkActive();
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public y7.d_2 f(y7.b_2 fieldDescriptor, boolean z) throws IOException {
        String name = fieldDescriptor.a;
        checkActive();
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(z);
        return this;
    }

    public JsonObjectWriter encodeField(Object obj, String str) throws IOException {
        // With ignoreNullValues, a null field is skipped entirely, name included. Otherwise the
        // name is always written and a null becomes JSON null. Non-null values continue through
        // encodeValue.
        if (this.ignoreNullValues) {
            if (obj == null) {
                return this;
            } else {
                checkActive();
                this.jsonWriter.name(str);
                return encodeValue(obj);
            }
        } else {
            checkActive();
            this.jsonWriter.name(str);
            if (obj == null) {
                this.jsonWriter.nullValue();
                return this;
            } else {
                return encodeValue(obj);
            }
        }
    }

    /**
     * Throws IllegalStateException on any write once contextActive is false.
     */
    public void checkActive() {
        if (!this.contextActive) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

}

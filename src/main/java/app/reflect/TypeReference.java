package app.reflect;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Represents a generic type {@code T}. Forces clients to create a
 * subclass of this class which enables retrieval the type information even at
 * runtime.
 *
 * @param <T>
 *          the generic type that this type reference will hold a reference to
 */
public class TypeReference<T> {
    /**
     * Canonicalized form of the type argument, so equals compares structurally rather than by
     * implementation class.
     */
    public final Type type;

    /**
     * Cached because the canonical type never changes after construction.
     */
    public final int hash;

    public final Class rawType;

    /** Constructs a new type literal. Derives represented class from type
     * parameter.
     *
     * <p>Clients create an empty anonymous subclass. Doing so embeds the type
     * parameter in the anonymous class's type hierarchy so we can reconstitute it
     * at runtime despite erasure.
     */
    public TypeReference() {
        Type superclass = getClass().getGenericSuperclass();
        // A raw subclass carries no type argument to read, so construction fails rather than
        // guessing.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        // Only the first type argument of the direct superclass is used; a deeper subclass chain
        // reads its immediate parent only.
        this.type = $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        this.rawType = $Gson$Types.getRawType(type);
        hash = type.hashCode();
    }

    /** Construct TypeReference from the given type.
     *
     * @param type
     *          the type that this class holds a reference to
     */
    public TypeReference(Type type) {
        // Forces a NullPointerException on a null type before any field is set.
        type.getClass();
        this.type = $Gson$Types.canonicalize(type);
        rawType = $Gson$Types.getRawType(this.type);
        hash = this.type.hashCode();
    }

    /**
     * Equality depends only on the canonical type, so two different anonymous subclasses for the
     * same type are equal.
     */
    @Override public final boolean equals(Object o) {
        return o instanceof TypeReference
                && $Gson$Types.equals(type, ((TypeReference<?>) o).type);
    }

    @Override public final int hashCode() {
        return this.hash;
    }

    @Override public final String toString() {
        return $Gson$Types.typeToString(type);
    }
}

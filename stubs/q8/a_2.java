// Stand-in for com.google.gson.reflect.TypeToken under its short name q8.a_2: a subclass names the type, b is that type.
package q8;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a_2<T> {
    /** getType: the type argument that the anonymous or named subclass gives. */
    public final Type b;

    protected a_2() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("Missing type parameter.");
        }
        this.b = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public Type getType() {
        return b;
    }
}

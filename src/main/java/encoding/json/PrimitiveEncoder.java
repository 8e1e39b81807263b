/*
 * Value encoder for String and Boolean. It casts obj, unboxes a Boolean, and passes the result to
 * obj2's b or c. A wrong type throws ClassCastException, and a null Boolean throws
 * NullPointerException.
 */
package encoding.json;

import java.io.IOException;

import app.schema.f_2;

/**
 * Kind 0 writes strings, any other kind writes booleans.
 */
public final class PrimitiveEncoder implements y7.e_2 {
    public final int kind;

    public PrimitiveEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                ((f_2) obj2).b((String) obj);
                return;
            default:
                ((f_2) obj2).c(((Boolean) obj).booleanValue());
                return;
        }
    }

}

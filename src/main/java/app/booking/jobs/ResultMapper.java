package app.booking.jobs;

import ds.v_2;

import io.reactivex.functions.Function;

import mt.l_2;

import qr.b_2;

/**
 * Adapts l_2 to Function. Kinds 0 and 1 cast the result to Boolean, and any other kind casts it to v_2.
 * A result of the wrong type throws ClassCastException.
 */
public final class ResultMapper implements Function {
    public final l_2 transform;
    public final int kind;

    public ResultMapper(int kind, l_2 transform) {
        this.kind = kind;
        this.transform = transform;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                l_2 function = this.transform;
                b_2.i(function, "$tmp0");
                return (Boolean) function.invoke(input);
            }
            case 1: {
                l_2 function = this.transform;
                b_2.i(function, "$tmp0");
                return (Boolean) function.invoke(input);
            }
        }

        l_2 function = this.transform;
        b_2.i(function, "$tmp0");
        return (v_2) function.invoke(input);
    }
}

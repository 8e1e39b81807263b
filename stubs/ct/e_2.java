// Stand-in for kotlin.Unit under its short name ct.e_2: a is Unit.INSTANCE.
package ct;

import kotlin.Unit;

public final class e_2 {

    public static final Unit a = Unit.INSTANCE;

    private e_2() {
    }
}

// Stand-in for RxJava 2's ObjectHelper under its short name dc.a_2: l is verifyPositive.
package dc;

import io.reactivex.internal.functions.ObjectHelper;

public final class a_2 {

    private a_2() {
    }

    /** verifyPositive(value, paramName): the value, or IllegalArgumentException when it is not positive. */
    public static int l(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }
}

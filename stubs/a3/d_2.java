// Stand-in for Play-services Preconditions (short name a3.d_2): checkNotEmpty, which QueryTask kind 2 calls.
package a3;

import android.text.TextUtils;

public final class d_2 {
    public static String m(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}

// Timber under its short name mv.a_2: b is the tree every log call goes through (Timber's static facade), f a debug message.
package mv;

import timber.log.Timber;

public final class a_2 {

    /** The planted trees, as Timber's static calls reach them. */
    public static final Forest b = new Forest();

    private a_2() {
    }

    public static final class Forest {

        /** Timber.d(message). */
        public void f(String message) {
            Timber.d(message);
        }
    }
}

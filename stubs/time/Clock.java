// Stand-in for the wall clock of the Firebase installations SDK under the name time.Clock: the system time, from one shared instance.
package time;

public final class Clock {

    private static final Clock INSTANCE = new Clock();

    private Clock() {
    }

    public static Clock getInstance() {
        return INSTANCE;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}

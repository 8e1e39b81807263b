package app.navigation2;

public abstract class DefaultValues {
    public static final int defaultValue;
    /** The same value under the names the menu and contact click handlers read. */
    public static final int value = 0;
    public static final int initMarker = 0;

    static {
        // Set in the static block, so the value is fixed once the class loads.
        defaultValue = 0;
    }
}

package app.navigation2;

import modules.ModuleHolder;

public abstract class DefaultValues {
    public static final int defaultValue;

    static {
        // Set in the static block, so the value is fixed once the class loads.
        defaultValue = 0;
        // instantiated once when this class is loaded
        new ModuleHolder(23, 0);
    }
}

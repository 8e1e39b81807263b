package modules;

/** The stateless module of an activity's injector (kind 28 for MainActivity). */
public final class ActivityModule {
    public final int kind;

    public ActivityModule(int kind) {
        this.kind = kind;
    }
}

package modules;

/** The stateless module of an activity's injector (kind 28 for MainActivity, whose module is its navigation module). */
public final class ActivityModule extends app.form.NavigationModule {
    public final int kind;

    public ActivityModule(int kind) {
        this.kind = kind;
    }
}

package w1;

/**
 * A stateless module of the AppComponent; the Application makes kinds 27 (application bindings)
 * and 28 (data bindings).
 */
public final class ModuleHolder {
    public final int kind;

    public ModuleHolder(int kind) {
        this.kind = kind;
    }
}

package g4;

/**
 * The platform module handed to the AppComponent by the Application (kind 27): it has no state of
 * its own; the component takes the Application context from its builder.
 */
public final class PlatformModule {
    public final int kind;

    public PlatformModule(int kind) {
        this.kind = kind;
    }
}

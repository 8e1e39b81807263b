// Stand-in for Material's elevation-overlay offset holder under the name shape.OffsetUpdater: state holds the config (enabled) and the offset; updateOffset redraws with it.
package shape;

public class OffsetUpdater {
    public static final class Config {
        public boolean enabled;
    }

    public static final class State {
        public Config config;
        public float offset;
    }

    public final State state = new State();

    /** Called after state.offset changed. */
    public void updateOffset() {
    }
}

// Stand-in for kotlin.jvm.functions.Function2 under the name callback.SessionSelectionChangeCallback, used raw; it is a functions.SessionSelectionChangeCallback, so it extends the real Function2.
package callback;

public interface SessionSelectionChangeCallback extends functions.SessionSelectionChangeCallback {
}

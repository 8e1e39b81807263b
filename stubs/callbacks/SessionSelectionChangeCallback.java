// Stand-in for kotlin.jvm.functions.Function2 under the name callbacks.SessionSelectionChangeCallback, used raw; it is a functions.SessionSelectionChangeCallback, so it extends the real Function2.
package callbacks;

public interface SessionSelectionChangeCallback extends functions.SessionSelectionChangeCallback {
}

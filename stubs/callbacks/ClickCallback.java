// Stand-in for kotlin.jvm.functions.Function0 (a no-argument callback) under the name callbacks.ClickCallback, used raw; it is a functions.ClickCallback, so it extends the real Function0.
package callbacks;

public interface ClickCallback extends functions.ClickCallback {
}

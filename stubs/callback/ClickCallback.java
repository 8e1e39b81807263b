// Stand-in for kotlin.jvm.functions.Function0 (a no-argument callback) under the name callback.ClickCallback; it is a functions.ClickCallback.
package callback;

public interface ClickCallback extends functions.ClickCallback {
}

/*
 * Callback that reports a single boolean outcome through onResult.
 */
package app.facebook;

public interface BooleanCallback {
    void onResult(boolean result);
}

/*
 * Contract for a deferred step that runs an action and reports a state code.
 */
package app.map;

public interface LifecycleDelegate {
    void dispatch();

    int getStateCode();
}

/*
 * Wraps a MainActivity in an object of type z6.a_2 and adds no behaviour of its own.
 */
package app.observers;

import com.quaderel.app.ui.main.MainActivity;

public final class MainActivityHolder implements z6.a_2 {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}

// Stand-in for androidx.navigation.NavDirections under its short name c1.v_2: a() is the action id.
package c1;

import androidx.navigation.NavDirections;

public interface v_2 extends NavDirections {
    /** getActionId */
    int a();

    @Override
    default int getActionId() {
        return a();
    }
}

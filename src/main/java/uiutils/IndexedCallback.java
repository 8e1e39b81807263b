package uiutils;

import com.quaderel.app.menu.NavigationManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback of a screen part, [index] choosing what it runs on its target: 18 is the
 * navigation manager's side-menu tickets entry (opens the tickets unless they are showing).
 */
public final class IndexedCallback implements Function0<Unit> {
    public final Object target;
    public final int index;

    public IndexedCallback(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public Unit invoke() {
        if (index == 18) {
            ((NavigationManager) target).navigateToTickets();
        }
        return Unit.INSTANCE;
    }
}

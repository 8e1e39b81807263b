/*
 * Dagger factory whose get builds a fresh AdminPanelViewModel on every call.
 */
package admin.panel;

import dagger.internal.Factory;

public final class AdminPanelViewModelProvider implements Factory {

    public static final AdminPanelViewModelProvider INSTANCE = new AdminPanelViewModelProvider();

    @Override
    public final Object get() {
        return new AdminPanelViewModel();
    }
}

package providers;

import app.form.NavigationModule;

import com.quaderel.app.menu.NavigationMenu;

/**
 * The navigation module's provider of the side menu (kind 3, the one MainActivity's injector asks
 * for): a new NavigationMenu, which MainActivity sets up once its layout is in.
 */
public final class ModuleServiceProvider implements javax.inject.Provider {
    public final NavigationModule module;
    public final int kind;

    public ModuleServiceProvider(NavigationModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new NavigationMenu();
    }
}

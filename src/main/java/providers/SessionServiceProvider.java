package providers;

import android.content.Context;

import app.form.NavigationModule;

import navigation.BottomNavigationManager;

/**
 * The navigation module's provider of the bottom-bar holder (kind 2, the one MainActivity's
 * injector asks for): a BottomNavigationManager over the context that the given provider yields.
 */
public final class SessionServiceProvider implements javax.inject.Provider {
    public final NavigationModule module;
    public final javax.inject.Provider contextProvider;
    public final int kind;

    public SessionServiceProvider(NavigationModule module, javax.inject.Provider contextProvider, int kind) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Context context = (Context) contextProvider.get();
        return new BottomNavigationManager(context);
    }
}

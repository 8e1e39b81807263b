package app.form;

/**
 * MainActivity's navigation module: its injector builds the bottom-bar holder, the side menu and
 * the navigation manager over them (app.di2.ServiceProvider case 0, providers.SessionServiceProvider,
 * providers.ModuleServiceProvider). It holds no state.
 */
public class NavigationModule {
}

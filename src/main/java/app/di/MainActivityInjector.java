/*
 * Builds cached providers once per injector, including one for a navigation manager. It then fills
 * a MainActivity's navigation manager, view model factory, fragment dispatching injector and push
 * notification helper.
 */
package app.di;

import com.quaderel.app.menu.NavigationManager;
import com.quaderel.app.ui.main.MainActivity;
import modules.ActivityModule;
import providers.ModuleServiceProvider;
import app.di2.ServiceProvider;
import providers.SessionServiceProvider;

import java.util.Collections;

public final class MainActivityInjector implements xq.b_2 {
  public final AppComponent component;

  public javax.inject.Provider eventProvider;
  public javax.inject.Provider menuProvider;

  public MainActivityInjector(AppComponent component, ActivityModule moduleHolder) {
    this.component = component;

    // DoubleCheck memoizes, so each wrapped provider yields one instance for the life of this
    // injector.
    this.eventProvider = dagger.internal.DoubleCheck.provider(new SessionServiceProvider(moduleHolder, component.sessionProvider, 2));
    // Must follow the eventProvider assignment, because this provider is built on top of it.
    this.menuProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(moduleHolder, eventProvider, dagger.internal.DoubleCheck.provider(new ModuleServiceProvider(moduleHolder, 3)), component.settingsProvider, 0));
  }

  @Override
  public final void a(Object instance) {
    MainActivity activity = (MainActivity) instance;
    // The raw provider returns Object, hence the cast; a provided value of another type fails
    // here.
    activity.navigationManager = (NavigationManager) menuProvider.get();

    activity.viewModelFactory = AppComponent.createViewModelFactory(component);
    activity.fragmentDispatchingAndroidInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(component.createActivityInjectors(), Collections.emptyMap());
    activity.pushNotificationHelper = component.pushNotificationHelper.get();
  }
}

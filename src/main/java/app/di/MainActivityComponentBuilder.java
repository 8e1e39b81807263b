/*
 * Stores a MainActivity through b(Object), and a() then returns a MainActivityInjector for the
 * shared component and an ActivityModule, so b must run before a.
 */
package app.di;

import com.quaderel.app.ui.main.MainActivity;
import modules.ActivityModule;

public final class MainActivityComponentBuilder extends xq.a_2 {

  public final AppComponent component;

  public ActivityModule moduleHolder;

  public MainActivity activity;

  public MainActivityComponentBuilder(AppComponent component) {
    this.component = component;
  }

  @Override
  public final xq.b_2 a() {
    if (moduleHolder == null) {
      // Created lazily, with argument 28, when no module was assigned beforehand.
      this.moduleHolder = new ActivityModule(28);
    }
    u4.a_2.c(activity, MainActivity.class);

    return new MainActivityInjector(component, moduleHolder);
  }

  @Override
  public final void b(Object instance) {
    MainActivity mainActivity = (MainActivity) instance;
    // null check
    mainActivity.getClass();
    this.activity = mainActivity;
  }
}

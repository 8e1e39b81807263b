package app.di;

import com.quaderel.app.ui.global.dashboard.DashboardFragment;
import com.quaderel.app.ui.main.MainActivity;

import java.util.Map;

import javax.inject.Provider;

/**
 * The injector factories of the launcher MainActivity (its generated builder, which gives it the
 * navigation manager, the view model factory, the fragment injector and the push notification
 * helper) and of its first screen, the dashboard (the view model factory), for the map that
 * AppComponent hands to the Application's and the activities' injectors. They compile only with
 * the MainActivity group; AppComponent.createActivityInjectors adds them once the group is in.
 */
public final class MainScreenInjectors {

    private MainScreenInjectors() {
    }

    public static void addTo(AppComponent component, Map<Class<?>, Provider<Object>> map) {
        map.put(MainActivity.class, () -> new MainActivityComponentBuilder(component));
        map.put(DashboardFragment.class, () -> new xq.a_2() {
            private DashboardFragment instance;

            @Override
            public xq.b_2 a() {
                u4.a_2.c(instance, DashboardFragment.class);
                return target -> ((DashboardFragment) target).viewModelFactory = AppComponent.createViewModelFactory(component);
            }

            @Override
            public void b(Object target) {
                this.instance = (DashboardFragment) target;
            }
        });
    }
}

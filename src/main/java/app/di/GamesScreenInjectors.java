package app.di;

import androidx.lifecycle.ViewModel;

import app.gamification.GamificationViewModel;
import app.gamification.GamificationViewModelFactory;

import com.quaderel.app.ui.event.gamification.GamificationFragment;

import java.util.Map;

import javax.inject.Provider;

/**
 * The games' part of the AppComponent: the injector factories of the gamification screen and
 * the view models that it asks the factory for, over the component's settings store.
 */
public final class GamesScreenInjectors {

    private final AppComponent component;

    public GamesScreenInjectors(AppComponent component) {
        this.component = component;
    }

    public void addInjectorFactories(Map<Class<?>, Provider<Object>> map) {
        map.put(GamificationFragment.class, () -> new xq.a_2() {
            private GamificationFragment instance;

            @Override
            public xq.b_2 a() {
                u4.a_2.c(instance, GamificationFragment.class);
                return target -> ((GamificationFragment) target).viewModelFactory = AppComponent.createViewModelFactory(component);
            }

            @Override
            public void b(Object target) {
                this.instance = (GamificationFragment) target;
            }
        });
    }

    public void addViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        map.put(GamificationViewModel.class,
                () -> (ViewModel) new GamificationViewModelFactory(component.preferencesStorageProvider::get, 0).get());
    }
}

package app.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.quaderel.app.ui.global.onboarding.OnboardingActivity;

import g4.PlatformModule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import r7.ClientModule;
import viewmodel.ViewModelFactory;
import w1.ModuleHolder;

/**
 * The application's component (Dagger's generated DaggerAppComponent under this name). The
 * Application builds it once from its builder's modules and takes from it the map of activity and
 * fragment injector factories and the worker factories. Every injector and provider created here
 * holds this one instance, so scoped providers are shared across the app.
 *
 * The injector factory map and the view model map hold the screens and view models whose wiring
 * is in the build; each generated provider class (SwitchingProvider, SwitchingProvider2, ...) is
 * registered here under its switch id as it joins.
 */
public final class AppComponent {

    public final PlatformModule platformModule;

    public final ModuleHolder appModule;

    public final ClientModule clientModule;

    public final ModuleHolder dataModule;

    public final Application application;

    public final AppComponent appComponent = this;

    /** Application context, as the providers of the data and network bindings ask for it. */
    public at.a_2 applicationProvider;

    /** Injector factory of OnboardingActivity (SwitchingProvider2 id 12). */
    public at.a_2 onboardingActivityInjectorFactoryProvider;

    /** Factory of LoadRemainingEventComponentsWorker, the one worker that the Application maps. */
    public at.a_2 workerProvider;

    public at.a_2 sessionProvider;

    public at.a_2 settingsProvider;

    public at.a_2 eventProvider;

    public at.a_2 schedulerProvider;

    public at.a_2 pushNotificationHelperProvider;

    /** The same binding as pushNotificationHelperProvider, under the name MainActivityInjector reads. */
    public at.a_2 pushNotificationHelper;

    public at.a_2 cameraPresenterProvider;

    /** The same binding as cameraPresenterProvider, under the name FragmentInjector reads. */
    public at.a_2 cameraPresenter;

    public at.a_2 cameraDependencyProvider;

    public AppComponent(PlatformModule platformModule, ModuleHolder appModule, ClientModule clientModule,
            ModuleHolder dataModule, Application application) {
        this.platformModule = platformModule;
        this.appModule = appModule;
        this.clientModule = clientModule;
        this.dataModule = dataModule;
        this.application = application;
        initialize();
    }

    private void initialize() {
        this.applicationProvider = new InstanceProvider(application);
        this.onboardingActivityInjectorFactoryProvider = new OnboardingActivityInjectorFactoryProvider(this);
    }

    /**
     * A fresh map, keyed by screen class, of the providers of each screen's injector factory. The
     * Application and every activity that injects fragments build their DispatchingAndroidInjector
     * from it.
     */
    public Map<Class<?>, Provider<Object>> createActivityInjectors() {
        Map<Class<?>, Provider<Object>> map = new LinkedHashMap<>();
        map.put(OnboardingActivity.class, onboardingActivityInjectorFactoryProvider);
        return map;
    }

    /** The same map as {@link #createActivityInjectors()}. */
    public Map<Class<?>, Provider<Object>> injectorFactories() {
        return createActivityInjectors();
    }

    /** The providers of the view models, keyed by view model class. */
    public Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
        return Collections.unmodifiableMap(map);
    }

    /** A new view model factory over this component's view model providers. */
    public static ViewModelFactory createViewModelFactory(AppComponent component) {
        return new ViewModelFactory(component.viewModelProviders());
    }

    /** The same as {@link #createViewModelFactory(AppComponent)}. */
    public static ViewModelFactory viewModelFactory(AppComponent component) {
        return createViewModelFactory(component);
    }

    /** Provides one fixed instance (Dagger's InstanceFactory). */
    static final class InstanceProvider implements at.a_2 {
        private final Object instance;

        InstanceProvider(Object instance) {
            this.instance = instance;
        }

        @Override
        public Object get() {
            return instance;
        }
    }

    /**
     * Provider of OnboardingActivity's injector factory: each get() gives a new factory that is
     * seeded with the activity (b) and then builds its injector (a). The activity has no injected
     * fields, so the injector only checks the instance's type.
     */
    static final class OnboardingActivityInjectorFactoryProvider implements at.a_2 {
        private final AppComponent component;

        OnboardingActivityInjectorFactoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            return new xq.a_2() {
                private OnboardingActivity instance;

                @Override
                public xq.b_2 a() {
                    u4.a_2.c(instance, OnboardingActivity.class);
                    return target -> {
                        OnboardingActivity onboardingActivity = (OnboardingActivity) target;
                    };
                }

                @Override
                public void b(Object target) {
                    OnboardingActivity onboardingActivity = (OnboardingActivity) target;
                    onboardingActivity.getClass();
                    this.instance = onboardingActivity;
                }
            };
        }
    }
}

/*
 * Registers, in the caller's class-keyed maps, how the availability fragment gets its view model
 * factory and how AvailabilityViewModel is built from the component's providers. The injector path
 * is: each get on the registered Provider builds a new object, b stores the fragment, and a
 * returns an injector that writes a new ViewModelFactory into the fragment's viewModelFactory
 * field.
 */
package app.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;

import availability.AvailabilityRepository;
import availability.ObserveDaysWithUnavailabilityUseCase;

import com.quaderel.app.ui.event.availability.AvailabilityFragment;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.data.storage.events.UnavailabilityStorage;
import com.quaderel.domain.unavailability.usecase.LoadUnavailabilityUseCase;
import com.quaderel.domain.unavailability.usecase.TransformAvailabilityToUnavailabilityUseCase;
import com.quaderel.domain.unavailability.usecase.TransformUnavailabilityToAvailabilityUseCase;

import java.util.Map;

import javax.inject.Provider;

import unavailability.AvailabilityViewModel;

import viewmodel.ViewModelFactory;

/**
 * The part of the AppComponent for the availability screen (the hours I can't meet, for business
 * matching): its injector factory, which gives the screen the view model factory, and the view
 * model that it asks the factory for, over the component's unavailability and events storages.
 */
public final class AvailabilityScreenInjectors {

    /**
     * The component is read only inside the lambdas, so its providers are used when a screen or
     * view model is requested, not when this object is built.
     */
    private final AppComponent component;

    public AvailabilityScreenInjectors(AppComponent component) {
        this.component = component;
    }

    /** A factory that gives each injected screen of [type] the view model factory. */
    private <T extends Fragment> Provider<Object> viewModelFactoryInjector(Class<T> type,
            java.util.function.BiConsumer<T, ViewModelFactory> setter) {
        // Each get builds a new anonymous object, so the stored instance belongs to one injection
        // and is never shared.
        return () -> new xq.a_2() {
            private T instance;

            @Override
            public xq.b_2 a() {
                // Passes the fragment stored by b, so b has to run before a; otherwise instance is
                // still null here.
                u4.a_2.c(instance, type);
                // The factory is created when the returned injector runs, and each run creates a
                // new one; type.cast throws ClassCastException if the target is of another class.
                return target -> setter.accept(type.cast(target), AppComponent.createViewModelFactory(component));
            }

            @Override
            public void b(Object target) {
                this.instance = type.cast(target);
            }
        };
    }

    public void addInjectorFactories(Map<Class<?>, Provider<Object>> map) {
        map.put(AvailabilityFragment.class, viewModelFactoryInjector(AvailabilityFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory));
    }

    public void addViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        // One SchedulerProvider and one unavailability storage, each fetched once per view model,
        // are shared by the load, observe and repository parts.
        map.put(AvailabilityViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            UnavailabilityStorage unavailability = (UnavailabilityStorage) component.unavailabilityStorageProvider.get();
            return new AvailabilityViewModel(
                    new LoadUnavailabilityUseCase(unavailability, (EventsStorage) component.eventsStorageProvider.get(), schedulers),
                    new ObserveDaysWithUnavailabilityUseCase(unavailability, schedulers),
                    new AvailabilityRepository(unavailability, schedulers),
                    new TransformAvailabilityToUnavailabilityUseCase(schedulers),
                    new TransformUnavailabilityToAvailabilityUseCase(schedulers),
                    (PreferencesStorage) component.preferencesStorageProvider.get());
        });
    }
}

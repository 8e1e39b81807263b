package u4;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import dagger.internal.Preconditions;
import xq.AndroidInjector;
import xq.HasAndroidInjector;

/**
 * Injection helpers: the checks of the generated component code (Dagger's Preconditions), the
 * injection of an Activity from the Application's injector (dagger.android's AndroidInjection) and
 * the view model provider of a fragment.
 */
public final class DateLabel {

    private DateLabel() {
    }

    /** A builder's module or instance must be set: IllegalStateException "X must be set" when null. */
    public static <T> void checkBuilderRequirement(T instance, Class<T> type) {
        Preconditions.checkBuilderRequirement(instance, type);
    }

    /** The same check for the instance that an injector factory is seeded with. */
    public static <T> void checkRequirement(T instance, Class<T> type) {
        Preconditions.checkBuilderRequirement(instance, type);
    }

    /**
     * Injects the activity's members from its Application's injector. The Application must be a
     * HasAndroidInjector holding its injector as the property androidInjector (Kotlin's
     * getAndroidInjector()); an activity whose class has no injector bound there is rejected by
     * that injector (IllegalArgumentException).
     */
    public static void inject(Activity activity) {
        Preconditions.checkNotNull(activity, "activity");
        Application application = activity.getApplication();
        if (!(application instanceof HasAndroidInjector)) {
            throw new RuntimeException(String.format("%s does not implement %s",
                    application.getClass().getCanonicalName(), HasAndroidInjector.class.getCanonicalName()));
        }
        AndroidInjector injector;
        try {
            Method getter = application.getClass().getMethod("getAndroidInjector");
            injector = (AndroidInjector) getter.invoke(application);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(application.getClass().getName() + " holds no androidInjector", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        }
        Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", application.getClass());
        injector.a(activity);
    }

    /** ViewModelProvider(fragment, factory): view models scoped to the fragment. */
    public static ViewModelProvider viewModelProvider(Fragment fragment, ViewModelProvider.Factory factory) {
        return new ViewModelProvider(fragment, factory);
    }
}

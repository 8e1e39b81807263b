package u4;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjection;
import dagger.internal.Preconditions;

/**
 * Injection helpers: the checks of the generated component code (Dagger's Preconditions), the
 * injection of an Activity from the Application's injector (dagger.android's AndroidInjection) and
 * the view model provider of a fragment.
 */
public final class DateLabel {

    private DateLabel() {
    }

    /** A file size in bytes as a reader sees it: "512 B", "1.5 KB", "2.3 MB", "1.1 GB". */
    public static String formatSize(double bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        if (unit == 0) {
            return String.format(java.util.Locale.US, "%d %s", Math.round(value), units[unit]);
        }
        return String.format(java.util.Locale.US, "%.1f %s", value, units[unit]);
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
     * Injects the activity's members from its Application's injector (dagger.android's
     * AndroidInjection): the Application must be a HasAndroidInjector, and an activity whose class
     * has no injector factory bound there is rejected (IllegalArgumentException).
     */
    public static void inject(Activity activity) {
        AndroidInjection.inject(activity);
    }

    /** ViewModelProvider(fragment, factory): view models scoped to the fragment. */
    public static ViewModelProvider viewModelProvider(Fragment fragment, ViewModelProvider.Factory factory) {
        return new ViewModelProvider(fragment, factory);
    }

    /**
     * Kotlin's compareBy(vararg selectors): orders by the first selector's value, ties broken by the
     * next ones (nulls first), as the component loader sorts the components it queues.
     */
    @SafeVarargs
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> java.util.Comparator<T> compareBy(kotlin.jvm.functions.Function1<? super T, ? extends Comparable<?>>... selectors) {
        return kotlin.comparisons.ComparisonsKt.compareBy((kotlin.jvm.functions.Function1[]) selectors);
    }
}

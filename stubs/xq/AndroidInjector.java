// Stand-in for dagger.android.DispatchingAndroidInjector under the name xq.AndroidInjector: a(instance) finds the injector factory for the instance's class and injects it.
package xq;

import java.util.Map;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

public final class AndroidInjector implements b_2 {
    private final DispatchingAndroidInjector<Object> dispatching;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public AndroidInjector(Map injectorFactoriesWithClassKeys, Map<String, javax.inject.Provider<Object>> injectorFactoriesWithStringKeys) {
        this.dispatching = DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesWithClassKeys, (Map) injectorFactoriesWithStringKeys);
    }

    @Override
    public void a(Object instance) {
        dispatching.inject(instance);
    }

    public boolean maybeInject(Object instance) {
        return dispatching.maybeInject(instance);
    }
}

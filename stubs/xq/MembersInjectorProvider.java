// Stand-in for dagger.android.AndroidInjector.Builder under the name xq.MembersInjectorProvider: setTarget(instance) seeds, create() builds the injector.
package xq;

import dagger.android.AndroidInjector;

public abstract class MembersInjectorProvider extends AndroidInjector.Builder<Object> {
    public abstract MembersInjector create();

    public abstract void setTarget(Object target);

    @Override
    public final void seedInstance(Object instance) {
        setTarget(instance);
    }

    @Override
    public final AndroidInjector<Object> build() {
        return create();
    }
}

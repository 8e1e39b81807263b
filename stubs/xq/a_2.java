// Stand-in for dagger.android.AndroidInjector.Builder under its short name xq.a_2: b(instance) seeds the instance, a() builds its injector.
package xq;

import dagger.android.AndroidInjector;

public abstract class a_2 extends AndroidInjector.Builder<Object> {
    public abstract b_2 a();

    public abstract void b(Object instance);

    @Override
    public final void seedInstance(Object instance) {
        b(instance);
    }

    @Override
    public final AndroidInjector<Object> build() {
        return a();
    }
}

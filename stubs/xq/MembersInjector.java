// Stand-in for dagger.android.AndroidInjector under the name xq.MembersInjector: a(instance) injects the members of one instance; it is a real AndroidInjector.
package xq;

public interface MembersInjector extends dagger.android.AndroidInjector<Object> {
    void a(Object instance);

    @Override
    default void inject(Object instance) {
        a(instance);
    }
}

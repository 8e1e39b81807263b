// Stand-in for dagger.internal.DoubleCheck under its short name zq.a_2: a(provider) gives a provider that builds its value once (DoubleCheck.provider).
package zq;

import dagger.internal.DoubleCheck;

public final class a_2 {
    private a_2() {
    }

    public static javax.inject.Provider a(javax.inject.Provider delegate) {
        if (delegate instanceof Scoped) {
            return delegate;
        }
        return new Scoped(DoubleCheck.provider(delegate));
    }

    private static final class Scoped implements javax.inject.Provider {
        private final javax.inject.Provider<Object> once;

        Scoped(javax.inject.Provider<Object> once) {
            this.once = once;
        }

        @Override
        public Object get() {
            return once.get();
        }
    }
}

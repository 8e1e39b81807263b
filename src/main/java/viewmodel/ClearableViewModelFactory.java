/*
 * Dagger factory with one shared instance; each get() returns a new ClearableViewModel that needs
 * no dependencies.
 */
package viewmodel;

import dagger.internal.Factory;

public final class ClearableViewModelFactory implements Factory {
    public static final ClearableViewModelFactory instance = new ClearableViewModelFactory();

    @Override
    public final Object get() {
        return new ClearableViewModel();
    }
}

/*
 * A Provider whose static instance returns a new SimpleViewModel on every get() call.
 */
package app.ui.viewmodel;

import javax.inject.Provider;

public final class SimpleViewModelFactory implements Provider {

    public static final SimpleViewModelFactory instance = new SimpleViewModelFactory();

    @Override
    public final Object get() {
        return new SimpleViewModel();
    }
}

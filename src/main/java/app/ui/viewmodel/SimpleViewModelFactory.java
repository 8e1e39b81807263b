package app.ui.viewmodel;

import provider.ValueProvider;

/**
 * Shared provider that returns a new SimpleViewModel on every get() call.
 */
public final class SimpleViewModelFactory implements ValueProvider {

    public static final SimpleViewModelFactory instance = new SimpleViewModelFactory();

    @Override
    public final Object get() {
        return new SimpleViewModel();
    }
}

package app.ui.viewmodel;

import provider.ValueProvider;

/**
 * Shared provider that builds a new FilterCategoriesViewModel on each call. No state is kept
 * between calls.
 */
public final class FilterCategoriesViewModelFactory implements ValueProvider {

    public static final FilterCategoriesViewModelFactory instance = new FilterCategoriesViewModelFactory();

    @Override
    public final Object get() {
        return new FilterCategoriesViewModel();
    }
}

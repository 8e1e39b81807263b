/*
 * A javax.inject Provider whose shared instance returns a new FilterCategoriesViewModel on every
 * get() call.
 */
package app.ui.viewmodel;

import javax.inject.Provider;

public final class FilterCategoriesViewModelFactory implements Provider {

    public static final FilterCategoriesViewModelFactory instance = new FilterCategoriesViewModelFactory();

    @Override
    public final Object get() {
        return new FilterCategoriesViewModel();
    }
}

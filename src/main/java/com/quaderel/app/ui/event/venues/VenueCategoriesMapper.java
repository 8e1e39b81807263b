/*
 * Maps each component to a LiveData of its venue categories, as the switchMap function that
 * VenuesViewModel builds over its component LiveData. apply wraps the component id in a request
 * and asks the venues storage to observe categories with counts. It schedules that stream through
 * the use case, runs each emission through CategoriesMapper with the view model and component, and
 * turns the result into LiveData.
 */
package com.quaderel.app.ui.event.venues;

import androidx.arch.core.util.Function;

import com.quaderel.data.storage.venues.VenuesStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;

import venues2.FunctionAdapter;

import helpers.ClickableSpanHelper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.operators.observable.i_2;

import operators.FlowableSourceOperator;

import ip.ComponentCategoriesRequest;

import venueusecases.ObserveVenuesCategoriesUseCase;

public final class VenueCategoriesMapper implements Function {
    public final VenuesViewModel viewModel;

    public VenueCategoriesMapper(VenuesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ComponentDomainModel component = (ComponentDomainModel) obj;
        VenuesViewModel viewModel = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
        ComponentCategoriesRequest request = new ComponentCategoriesRequest(component.id);
        ObserveVenuesCategoriesUseCase useCase = viewModel.observeVenuesCategoriesUseCase;
        i_2 categories = useCase.schedule(((VenuesStorage) useCase.repository).observeVenuesCategoriesWithCount(request));
        FunctionAdapter mapper = new FunctionAdapter(8, new CategoriesMapper(viewModel, component));
        // LATEST keeps only the newest category list when emissions arrive faster than the
        // observer takes them.
        return ClickableSpanHelper.toLiveData(new FlowableSourceOperator(categories, mapper, 2), BackpressureStrategy.LATEST);
    }
}

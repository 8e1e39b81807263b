/*
 * Turns each component posted to the view model into a LiveData of that component's exhibitor
 * list. It observes storage by the component's id, passes that through the observe use case, and
 * maps each emission with BravanoListMapper. It then converts the result with
 * BackpressureStrategy.LATEST, which in RxJava keeps only the newest pending item.
 */
package com.quaderel.app.ui.event.bravano;

import androidx.arch.core.util.Function;

import com.quaderel.data.storage.bravano.BravanoStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;

import c5.ClickableSpanHelper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.operators.observable.i_2;

import kotlin.jvm.internal.Intrinsics;

import qs.FlowableSourceOperator;

import app.exhibitor.nav.ConsumerAdapter;

import xm.ObserveBravanoUseCase;

/**
 * Maps the selected component to a live stream of its bravano.
 */
public final class ComponentBravanoMapper implements Function {
    public final BravanoViewModel viewModel;

    public ComponentBravanoMapper(BravanoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object input) {
        ComponentDomainModel component = (ComponentDomainModel) input;
        BravanoViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Only the id is read, so two components with the same id query the same storage stream.
        // Each apply still builds a new LiveData, and switchMap then follows that new one.
        int componentId = component.id;
        ObserveBravanoUseCase useCase = viewModel._observeBravanoUseCase;
        i_2 bravano = useCase.executeUseCase(
                ((BravanoStorage) useCase.bravanoStorage).observeBravano(componentId));
        BravanoListMapper mapper = new BravanoListMapper(viewModel);
        ConsumerAdapter adapter = new ConsumerAdapter(4, mapper);
        return ClickableSpanHelper.toLiveData(new FlowableSourceOperator(bravano, adapter, 2), BackpressureStrategy.LATEST);
    }
}

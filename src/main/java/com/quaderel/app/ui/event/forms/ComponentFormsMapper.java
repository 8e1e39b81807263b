/*
 * Turns each component given to it into live data of that component's forms. It builds a forms
 * query from the component's eventId and id and observes that query through the view model's
 * ObserveFormsUseCase. Each emission is mapped with FormsListMapper, and the stream is handed to
 * ClickableSpanHelper.toLiveData.
 */
package com.quaderel.app.ui.event.forms;

import androidx.arch.core.util.Function;

import maps.ClickableSpanHelper;

import cn.FormsQuery;

import com.quaderel.data.storage.forms.FormsStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;

import dc.LambdaAdapter;

import en.ObserveFormsUseCase;

import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.operators.observable.i_2;

import qr.b_2;

import qs.FlowableSourceOperator;

public final class ComponentFormsMapper implements Function {

    public final FormsViewModel viewModel;

    public ComponentFormsMapper(FormsViewModel formsViewModel) {
        this.viewModel = formsViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ComponentDomainModel componentDomainModel = (ComponentDomainModel) obj;
        FormsViewModel this$0 = this.viewModel;
        b_2.i(this$0, "this$0");
        // FormsViewModel passes this mapper to DbUtil.switchMap over componentLiveData, so a fresh
        // query and stream are built each time apply runs.
        FormsQuery formsQuery = new FormsQuery(componentDomainModel.eventId, componentDomainModel.id);
        ObserveFormsUseCase observeFormsUseCase = this$0.observeFormsUseCase;
        observeFormsUseCase.getClass();
        i_2 observable = observeFormsUseCase.execute(((FormsStorage) observeFormsUseCase.storage).observeForms(formsQuery));
        LambdaAdapter mapper = new LambdaAdapter(new FormsListMapper(this$0), 5);
        // With BackpressureStrategy.LATEST, emissions that arrive faster than they are consumed
        // are dropped, and the newest forms list is kept.
        return ClickableSpanHelper.toLiveData(new FlowableSourceOperator(observable, mapper, 2), BackpressureStrategy.LATEST);
    }
}

/*
 * One mapper class serves two steps of FormResultViewModel, chosen by mode. Mode 0 takes a pair of
 * component and form, parses the form's configJson with the view model's Gson into a
 * FormConfigModel and returns its fields. Any other mode takes the list it is given and reads the
 * component from componentFormLiveData. It then observes the user's specific fields for that
 * component's event and maps them with FormFieldsMapper into live data that keeps the latest
 * value.
 */
package com.quaderel.app.ui.event.forms.result;

import androidx.arch.core.util.Function;

import app.bralavo.HashUtils;

import maps.ClickableSpanHelper;

import com.quaderel.data.storage.users.UserStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.forms.model.FormDomainModel;

import dc.FormConfigModel;

import ep.SpecificFieldsRequest;

import fp.ObserveSpecificFieldsUseCase;

import formresult.FormResultViewModel;

import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.operators.observable.i_2;

import java.util.List;

import kotlin.Pair;


import qr.b_2;

import qs.FlowableSourceOperator;

public final class FormResultMapper implements Function {
    public final int mode;
    public final FormResultViewModel viewModel;

    public FormResultMapper(FormResultViewModel formResultViewModel, int mode) {
        this.mode = mode;
        this.viewModel = formResultViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        SpecificFieldsRequest specificFieldsRequest;
        // Only 0 selects the config parsing. Every other mode, of any value, takes the default
        // branch.
        switch (this.mode) {
            case 0:
                Pair pair = (Pair) obj;
                FormResultViewModel this$0 = this.viewModel;
                b_2.i(this$0, "this$0");
                // Gson returns null for a null configJson and throws JsonSyntaxException for
                // malformed text. Only the second item of the pair, the form, is read.
                Object formConfigModel2 = this$0.gson.fromJson(((FormDomainModel) pair.getSecond()).configJson, FormConfigModel.class);
                b_2.h(formConfigModel2, "_gson.fromJson(component…mConfigModel::class.java)");
                return ((FormConfigModel) formConfigModel2).toFields();
            default:
                List isFormSubmitted = (List) obj;
                FormResultViewModel isFormSubmitted2 = this.viewModel;
                b_2.i(isFormSubmitted2, "this$0");
                // componentFormLiveData must already hold its pair of component and form here.
                // Only the pair's first item is used, for its eventId.
                Object componentForm = isFormSubmitted2.componentFormLiveData.d();
                b_2.f(componentForm);
                specificFieldsRequest = new SpecificFieldsRequest(((ComponentDomainModel) ((Pair) componentForm).getFirst()).eventId);
                ObserveSpecificFieldsUseCase observeSpecificFieldsUseCase = isFormSubmitted2.observeUserSpecificFieldsUseCase;
                observeSpecificFieldsUseCase.getClass();
                // Specific fields are requested per event, not per component or form, so every
                // form of one event observes the same request.
                i_2 observable = observeSpecificFieldsUseCase.execute(((UserStorage) observeSpecificFieldsUseCase.storage).observeSpecificFields(specificFieldsRequest));
                // FormFieldsMapper is built with the incoming list, so each emission of specific
                // fields is mapped alongside that same list.
                dc.LambdaAdapter mapper = new dc.LambdaAdapter(new FormFieldsMapper(isFormSubmitted), 22);
                return ClickableSpanHelper.toLiveData(new FlowableSourceOperator(observable, mapper, 2), BackpressureStrategy.LATEST);
        }
    }
}

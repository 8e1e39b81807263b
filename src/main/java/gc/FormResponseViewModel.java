package gc;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import com.quaderel.kongresmeblarstwa.R;

import en.ObserveFormUseCase;
import en.SubmitFormUseCase;

import fo.StorageRepository;

import gs.DisposableBag;

import app.base.networkobserver.NetworkErrorLiveData;

import mr.DbUtil;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * State for filling in and submitting a form. formParams drives observedForm through switchMap,
 * and observedForm drives formConfig through map. Setting new params drops the old form
 * subscription.
 */
public final class FormResponseViewModel extends a1_2 {
    public final Context context;
    public final com.google.gson.Gson gson;
    public final StorageRepository storageRepository;
    public final ObserveFormUseCase observeFormUseCase;
    public final SubmitFormUseCase submitFormUseCase;
    public final DisposableBag disposables;
    public final NetworkErrorLiveData loadingTrigger;
    public final NetworkErrorLiveData errorTrigger;
    public final h0_2 formIdTrigger;
    public final j0_2 formParams;
    public final androidx.lifecycle.LiveData<com.quaderel.domain.forms.model.FormDomainModel> observedForm;
    public final androidx.lifecycle.LiveData<java.util.List<dc.CustomFormFieldUIModel>> formConfig;
    public final j0_2<java.util.Map<String, String>> answers;
    public final j0_2<Boolean> canSubmit;
    public final j0_2<java.util.Map<String, String>> validationErrors;

    public FormResponseViewModel(Context _context, com.google.gson.Gson _gson, StorageRepository _storageRepository, ObserveFormUseCase _observeFormUseCase, SubmitFormUseCase _submitFormUseCase) {
        super();
        Intrinsics.checkNotNullParameter(_context, "_context");
        Intrinsics.checkNotNullParameter(_gson, "_gson");
        Intrinsics.checkNotNullParameter(_storageRepository, "_storageRepository");
        Intrinsics.checkNotNullParameter(_observeFormUseCase, "_observeFormUseCase");
        Intrinsics.checkNotNullParameter(_submitFormUseCase, "_submitFormUseCase");
        this.context = _context;
        this.gson = _gson;
        this.storageRepository = _storageRepository;
        this.observeFormUseCase = _observeFormUseCase;
        this.submitFormUseCase = _submitFormUseCase;
        this.disposables = new DisposableBag(0);
        this.loadingTrigger = new NetworkErrorLiveData();
        this.errorTrigger = new NetworkErrorLiveData();
        this.formIdTrigger = new h0_2(1);
        this.formParams = new j0_2();
        this.observedForm = (androidx.lifecycle.LiveData) DbUtil.switchMap(this.formParams, new FormResponseTransformer(this, 0));
        this.formConfig = (androidx.lifecycle.LiveData) DbUtil.map(this.observedForm, new FormResponseTransformer(this, 1));
        // Answers and validation errors begin as empty collections, and canSubmit begins as true.
        this.answers = new j0_2(kotlin.collections.MapsKt.emptyMap());
        this.canSubmit = new j0_2(Boolean.TRUE);
        this.validationErrors = new j0_2(kotlin.collections.MapsKt.emptyMap());
    }

    /**
     * Runs when the view model is cleared. Clearing the bag disposes pending subscriptions so they
     * cannot outlive the screen.
     */
    @Override public final void b() {
        this.disposables.clear();
    }

    /**
     * Returns the "field is required" message only for a required field that has no condition and
     * whose text is blank. In every other case it returns null, and null text is never flagged.
     */
    public final String validateRequired(String text, boolean hasCondition, boolean required) {
        String string = null;
        // only a required field without a condition is checked
        if (!(!hasCondition && required)) {
            text = null;
        }
        return text != null && StringsKt.isBlank(text) ? this.context.getString(R.string.field_is_required) : string;
    }

    // ---- What the form screen (FormResponseFragment) asks of this view model.

    /** The open event's colours (null without an event). */
    public final com.quaderel.domain.event.model.EventColorsDomainModel getCurrentEventColors() {
        return storageRepository.getCurrentEventColors();
    }

    /** The form to show, as the pair of its component and the form's id (setting it loads the form). */
    public final j0_2 getFormIdSource() {
        return formParams;
    }

    public final DisposableBag getDisposables() {
        return disposables;
    }

    /**
     * Sends the answers when every required field has one: the fields' errors go to
     * validationErrors first (they stay shown: canSubmit is left as it was, as each change of it
     * makes the screen post its own check of the fields); while the form is sent, submitting stays
     * off. Once the platform took the answers formIdTrigger gets EmptyFormResponse; a failure goes
     * to loadingTrigger (the screen shows it) and submitting is on again.
     */
    public final void submitForm() {
        java.util.List<dc.CustomFormFieldUIModel> fields = formConfig.getValue();
        java.util.Map<String, String> given = answers.getValue();
        kotlin.Pair formId = (kotlin.Pair) formParams.getValue();
        if (fields == null || given == null || formId == null) {
            return;
        }
        java.util.Map<String, String> errors = new java.util.LinkedHashMap<>();
        for (dc.CustomFormFieldUIModel field : fields) {
            String answer = given.get(field.key.value);
            String error = validateRequired(answer == null ? "" : answer, false, field.required);
            if (error != null) {
                errors.put(field.key.value, error);
            }
        }
        validationErrors.setValue(errors);
        if (!errors.isEmpty()) {
            return;
        }
        canSubmit.setValue(Boolean.FALSE);
        com.quaderel.domain.component.model.ComponentDomainModel component =
                (com.quaderel.domain.component.model.ComponentDomainModel) formId.getFirst();
        formdomain.FormSubmission submission = new formdomain.FormSubmission(component.eventId, component.id,
                given, ((Number) formId.getSecond()).intValue());
        io.reactivex.Single<Object> send = submitFormUseCase.applySchedulers(
                ((com.quaderel.data.storage.forms.FormsStorage) submitFormUseCase.repository).submitForm(submission));
        errorTrigger.setValue(app.base.networkobserver.LoadingShown.INSTANCE);
        disposables.a(send.subscribe(sent -> {
            errorTrigger.setValue(app.base.networkobserver.LoadingHidden.INSTANCE);
            formIdTrigger.setValue(EmptyFormResponse.INSTANCE);
        }, error -> {
            errorTrigger.setValue(app.base.networkobserver.LoadingHidden.INSTANCE);
            canSubmit.setValue(Boolean.TRUE);
            loadingTrigger.postError(error);
        }));
    }
}

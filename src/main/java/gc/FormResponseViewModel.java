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

import qr.Intrinsics;

import vt.StringUtils;

/**
 * State for filling in and submitting a form. formParams drives observedForm through switchMap,
 * and observedForm drives formConfig through map. Setting new params drops the old form
 * subscription.
 */
public final class FormResponseViewModel extends a1_2 {
    public final Context context;
    public final com.google.gson.b_2 gson;
    public final StorageRepository storageRepository;
    public final ObserveFormUseCase observeFormUseCase;
    public final SubmitFormUseCase submitFormUseCase;
    public final DisposableBag disposables;
    public final NetworkErrorLiveData loadingTrigger;
    public final NetworkErrorLiveData errorTrigger;
    public final h0_2 formIdTrigger;
    public final j0_2 formParams;
    public final h0_2 observedForm;
    public final h0_2 formConfig;
    public final j0_2 answers;
    public final j0_2 canSubmit;
    public final j0_2 validationErrors;

    public FormResponseViewModel(Context _context, com.google.gson.b_2 _gson, StorageRepository _storageRepository, ObserveFormUseCase _observeFormUseCase, SubmitFormUseCase _submitFormUseCase) {
        super();
        Intrinsics.i(_context, "_context");
        Intrinsics.i(_gson, "_gson");
        Intrinsics.i(_storageRepository, "_storageRepository");
        Intrinsics.i(_observeFormUseCase, "_observeFormUseCase");
        Intrinsics.i(_submitFormUseCase, "_submitFormUseCase");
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
        this.observedForm = DbUtil.switchMap(this.formParams, new FormResponseTransformer(this, 0));
        this.formConfig = DbUtil.map(this.observedForm, new FormResponseTransformer(this, 1));
        // Answers and validation errors begin as empty collections, and canSubmit begins as true.
        this.answers = new j0_2(kotlin.collections.f_2.U());
        this.canSubmit = new j0_2(Boolean.TRUE);
        this.validationErrors = new j0_2(kotlin.collections.f_2.U());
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
        return text != null && StringUtils.isBlank(text) ? this.context.getString(R.string.field_is_required) : string;
    }
}

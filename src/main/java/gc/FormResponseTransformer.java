/*
 * Serves as the mapping function for two steps of FormResponseViewModel's form pipeline, chosen by
 * kind. Kind 0 is passed to DbUtil.switchMap over formParams, and any other kind to DbUtil.map
 * over the observed form. The first turns a (component, form id) pair into a stream of the stored
 * form; the second turns a loaded form into its field list.
 */
package gc;

import androidx.arch.core.util.Function;

import app.bralavo.HashUtils;

import c5.ClickableSpanHelper;

import cn.FormRequest;

import com.quaderel.data.storage.forms.FormsStorage;
import com.quaderel.domain.forms.model.FormDomainModel;

import dc.FormConfigModel;

import en.ObserveFormUseCase;

import io.reactivex.BackpressureStrategy;

import java.util.Map;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class FormResponseTransformer implements Function {

	public final int kind;
	public final FormResponseViewModel viewModel;

	public FormResponseTransformer(FormResponseViewModel viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}

	@Override public final Object apply(Object input) {
		int kind = this.kind;
		FormResponseViewModel viewModel = this.viewModel;
        Object data = null;

		switch (kind) {
			case 0:
				data = observeForm(viewModel, (Pair) input);
				break;
			default:
				data = parseFormConfig(viewModel, (FormDomainModel) input);
				break;
		}
        return data;
	}

    private static final Object observeForm(FormResponseViewModel $tmp0, Pair formData) {
        Intrinsics.checkNotNullParameter($tmp0, "this$0");
        // Only the pair's second value, the form id, is used here; it may be any Number and is
        // narrowed with intValue.
        FormRequest input = new FormRequest(((Number) formData.getSecond()).intValue());
        ObserveFormUseCase useCase = $tmp0.observeFormUseCase;
        // BackpressureStrategy.LATEST keeps only the newest form when updates arrive faster than
        // they are consumed.
        return ClickableSpanHelper.toLiveData(useCase.prepare(((FormsStorage) useCase.storage).observeForm(input)), BackpressureStrategy.LATEST);
    }

    private static final Object parseFormConfig(final FormResponseViewModel $tmp0, FormDomainModel observedForm) {
        Intrinsics.checkNotNullParameter($tmp0, "this$0");
        Map answersList = (Map) $tmp0.answers.d();
        String json = observedForm.json;
        // Gson builds a FormConfigModel from the form's json. The check right after throws if the
        // parse gives null, so null never reaches toFields.
        Object configResource = $tmp0.gson.fromJson(json, FormConfigModel.class);
        Intrinsics.checkNotNullExpressionValue(configResource, "_gson.fromJson(form.json…mConfigModel::class.java)");
        return ((FormConfigModel) configResource).toFields();
    }
}

/*
 * Turns a component id into LiveData of its audio-visual categories. It wraps the id in a query
 * body, asks the view model's use case repository for the category stream, and runs that stream
 * through the use case. The result is then converted to LiveData.
 */
package app.ui.jalvetec;

import androidx.arch.core.util.Function;

import com.quaderel.app.ui.event.jalvetec.JalveTecViewModel;
import com.quaderel.data.storage.jalvetec.JalveTecStorage;

import io.reactivex.BackpressureStrategy;

import maps.ClickableSpanHelper;

import jalvetec.JalveTecRepositoryQueryUseCase;
import jalvetec.ObserveAudioVisualCategoriesDomainBody;

public final class JalveTecFunction implements Function {
    public final JalveTecViewModel viewModel;

    public JalveTecFunction(JalveTecViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object input) {
        // The input must be an Integer, or this cast throws ClassCastException.
        Integer componentId = (Integer) input;
        JalveTecViewModel viewModel = this.viewModel;
        ObserveAudioVisualCategoriesDomainBody body = new ObserveAudioVisualCategoriesDomainBody(componentId);
        JalveTecRepositoryQueryUseCase useCase = viewModel._observeJalveTecCategoriesUseCase;
        JalveTecStorage jalveTecRepository = (JalveTecStorage) useCase.jalveTecRepository;
        // With BackpressureStrategy.LATEST, a slow observer gets only the newest category list and
        // the values in between are dropped.
        return ClickableSpanHelper.toLiveData(
                useCase.<ds.i_2<Object>>execute(jalveTecRepository.observeAudioVisualCategories(body)).n(),
                BackpressureStrategy.LATEST);
    }
}

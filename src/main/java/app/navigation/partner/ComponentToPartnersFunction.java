/*
 * Maps a selected ComponentDomainModel to a stream of that component's partner categories, using
 * the use case held by the given PartnersViewModel. apply builds a request body from the component
 * id and asks the repository to observe the categories. It then passes that through the use case's
 * schedule and converts the result with ClickableSpanHelper.toLiveData, which is what apply
 * returns.
 */
package app.navigation.partner;

import androidx.arch.core.util.Function;

import com.quaderel.app.ui.event.partners.PartnersViewModel;
import com.quaderel.data.storage.partners.PartnersStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;

import io.reactivex.BackpressureStrategy;

import domain.partners.ObservePartnerCategoriesDomainBody;

import tn.ObservePartnerCategoriesUseCase;

import spans.ClickableSpanHelper;
import qr.b_2;

public final class ComponentToPartnersFunction implements Function {
    public final PartnersViewModel viewModel;

    public ComponentToPartnersFunction(PartnersViewModel partnersViewModel) {
        this.viewModel = partnersViewModel;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        ComponentDomainModel componentDomainModel = (ComponentDomainModel) obj;
        PartnersViewModel partnersViewModel = this.viewModel;
        b_2.i(partnersViewModel, "this$0");
        ObservePartnerCategoriesDomainBody observePartnerCategoriesDomainBody = new ObservePartnerCategoriesDomainBody(componentDomainModel.id);
        ObservePartnerCategoriesUseCase observePartnerCategoriesUseCase = partnersViewModel.observePartnerCategoriesUseCase;
        observePartnerCategoriesUseCase.getClass();
        // The repository field is cast to PartnersStorage, so any other implementation makes apply
        // throw ClassCastException. BackpressureStrategy.LATEST keeps only the newest emission
        // whenever the consumer falls behind.
        return ClickableSpanHelper.toLiveData(observePartnerCategoriesUseCase.schedule(((PartnersStorage) observePartnerCategoriesUseCase.partnersRepository).observePartnerCategories(observePartnerCategoriesDomainBody)), BackpressureStrategy.LATEST);
    }
}

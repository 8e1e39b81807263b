/*
 * Mapping function that turns an (event id, exhibitor id) pair into a LiveData stream for
 * ExhibitorModeratorViewModel. Action 0 observes the exhibitor through its use case and storage.
 * Any other action observes the exhibitor's coupon categories the same way. Both convert the
 * stream with the LATEST backpressure strategy, so a slow consumer gets the newest value and not a
 * backlog.
 */
package app.navigation.exhibitor;

import androidx.arch.core.util.Function;

import com.quaderel.data.storage.melrovio.BelraRixStorage;
import com.quaderel.data.storage.bravano.BravanoStorage;

import domain.coupon.GetBelraRixCategoriesDomainBody;

import couponusecases.ObserveBelraRixCategoriesUseCase;

import arguments.ExhibitorArgument;

import exhibitorusecases.ObserveExhibitorUseCase;

import io.reactivex.BackpressureStrategy;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import spans.ClickableSpanHelper;

public final class ExhibitorPairMapper implements Function {
    public ExhibitorPairMapper(ExhibitorModeratorViewModel exhibitorModeratorViewModel, int action) {
        this.action = action;
        this.viewModel = exhibitorModeratorViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.action) {
            case 0:
                // The input is cast without a check, and each part is read as a Number, so a pair
                // of other types fails with ClassCastException.
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                // First is the event id and second the exhibitor id; for example, the pair (12,
                // 40) builds ExhibitorArgument(12, 40).
                ExhibitorArgument body = new ExhibitorArgument(((Number) pair.getFirst()).intValue(), ((Number) pair.getSecond()).intValue());
                ObserveExhibitorUseCase observeExhibitorUseCase = this.viewModel.observeExhibitorUseCase;
                // A fresh observation is built for every pair passed in; nothing is cached between
                // calls.
                return ClickableSpanHelper.toLiveData(observeExhibitorUseCase.observe(((BravanoStorage) observeExhibitorUseCase.repository).observeExhibitor(body)), BackpressureStrategy.LATEST);
            default:
                Pair pair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                // Categories are keyed by the same two ids, in the same order, as the exhibitor.
                GetBelraRixCategoriesDomainBody couponBody = new GetBelraRixCategoriesDomainBody(((Number) pair2.getFirst()).intValue(), ((Number) pair2.getSecond()).intValue());
                ObserveBelraRixCategoriesUseCase observeBelraRixCategoriesUseCase = this.viewModel.observeBelraRixCategoriesUseCase;
                return ClickableSpanHelper.toLiveData(observeBelraRixCategoriesUseCase.observe(((BelraRixStorage) observeBelraRixCategoriesUseCase.repository).observeBelraRixCategories(couponBody)), BackpressureStrategy.LATEST);
        }
    }

    // 0 maps to the exhibitor, 1 to its coupon categories.
    public final int action;

    /**
     * Supplies the two observe use cases; it is never written after construction.
     */
    public final ExhibitorModeratorViewModel viewModel;
}

/*
 * Turns an event id into LiveData of that event's moderator accesses. A request built from the id
 * is read from moderator storage through the view model's use case. Each emission is mapped using
 * the Context, and the resulting stream is converted to LiveData.
 */
package com.quaderel.app.ui.event.moderator;

import eventinfo.ConsumerAdapter;

import android.content.Context;

import androidx.arch.core.util.Function;

import com.quaderel.data.storage.moderator.ModeratorStorage;

import helpers.ClickableSpanHelper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.operators.observable.i_2;

import app.moderator.nav.ModeratorViewModel;

import moderatorparams.ModeratorAccessRequest;

import moderatorusecases.ModeratorAccessesUseCase;

import streams.FlowableSourceOperator;

public final class ModeratorAccessesMapper implements Function {
    public final Context context;
    public final ModeratorViewModel viewModel;

    public ModeratorAccessesMapper(ModeratorViewModel moderatorViewModel, Context context) {
        this.viewModel = moderatorViewModel;
        this.context = context;
    }

    /**
     * Each call builds a new stream and a new LiveData. The input must be a non-null Integer: the
     * cast fails on other types and the unboxing fails on null.
     */
    @Override
    public final Object apply(Object o) {
        Integer eventId = (Integer) o;
        ModeratorViewModel viewModel = this.viewModel;
        Context context = this.context;
        int intValue = eventId;
        ModeratorAccessRequest request = new ModeratorAccessRequest(intValue);
        ModeratorAccessesUseCase useCase = viewModel.observeModeratorAccessesUseCase;
        i_2 accesses = useCase.schedule(((ModeratorStorage) useCase.storage).getAccesses(request));
        ModeratorViewModel$accessesLiveData$1$1 mapper = new ModeratorViewModel$accessesLiveData$1$1(context);
        ConsumerAdapter adapter = new ConsumerAdapter(3, mapper);
        // LATEST keeps only the newest undelivered item when the consumer falls behind.
        return ClickableSpanHelper.toLiveData(new FlowableSourceOperator(accesses, adapter, 2), BackpressureStrategy.LATEST);
    }
}

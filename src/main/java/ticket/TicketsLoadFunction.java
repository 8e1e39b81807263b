/*
 * Maps an emitted user to a Flowable of the TicketsViewModel's tickets, choosing the event or the
 * agenda-session use case by kind. Each call runs the chosen use case on a fresh observe call of
 * its repository, cast to TicketStorage, and converts the result with BackpressureStrategy.LATEST.
 */
package ticket;

import androidx.arch.core.util.Function;

import c5.ClickableSpanHelper;

import com.quaderel.app.ui.event.tickets.TicketsViewModel;
import com.quaderel.data.storage.ticket.TicketStorage;
import com.quaderel.domain.user.UserDomainModel;

import io.reactivex.BackpressureStrategy;

import kotlin.jvm.internal.Intrinsics;

import xo.ObserveAgendaSessionTicketsUseCase;
import xo.ObserveEventTicketsUseCase;

public final class TicketsLoadFunction implements Function {

    // 0 observes event tickets, any other value agenda session tickets
    public final int kind;
    public final TicketsViewModel viewModel;

    public TicketsLoadFunction(TicketsViewModel ticketsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = ticketsViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        TicketsViewModel ticketsViewModel = this.viewModel;
        switch (kind) {
            case 0:
                // The cast throws ClassCastException for anything but a UserDomainModel; the
                // user's value does not affect which tickets are observed.
                UserDomainModel userDomainModel = (UserDomainModel) obj;
                // The view model is checked only here, at apply time, so a null viewModel is
                // reported on the first emission rather than at construction.
                Intrinsics.checkNotNullParameter(ticketsViewModel, "this$0");
                ObserveEventTicketsUseCase observeEventTicketsUseCase = ticketsViewModel.observeEventTicketsUseCase;
                // LATEST is RxJava's strategy of keeping only the newest item when downstream
                // falls behind, and it is passed to toFlowable.
                return ClickableSpanHelper.toFlowable(observeEventTicketsUseCase.execute(((TicketStorage) observeEventTicketsUseCase.repository).observeEventTickets()), BackpressureStrategy.LATEST);
            default:
                Object obj2 = obj;
                UserDomainModel userDomainModel2 = (UserDomainModel) obj2;
                Intrinsics.checkNotNullParameter(ticketsViewModel, "this$0");
                ObserveAgendaSessionTicketsUseCase observeAgendaSessionTicketsUseCase = ticketsViewModel.observeAgendaSessionTicketsUseCase;
                return ClickableSpanHelper.toFlowable(observeAgendaSessionTicketsUseCase.execute(((TicketStorage) observeAgendaSessionTicketsUseCase.repository).observeAgendaSessionTickets()), BackpressureStrategy.LATEST);
        }
    }
}

/*
 * Forwards a click on a ticket row to a callback, passing the reservation model captured at
 * construction. The kind field picks one of three branches. Each branch checks that the listener
 * and model are non-null, under different parameter names, and then invokes the same callback with
 * the model. Kind 1 and the default branch also read a view-type constant first.
 */
package app.agenda.tickets;

import android.view.View;

import app.daltedex.DalteDexViewHolder;
import app.daltedex.AgendaTicketReservationViewHolder;

import com.quaderel.domain.tickets.model.DalteDexReservationDomainModel;

import functions.Callback;

import kotlin.jvm.internal.Intrinsics;

public final class TicketClickHandler implements View.OnClickListener
{
    /**
     * 0 and 1 select the first two branches; any other value falls to the default branch.
     */
    public final int kind;
    public final Callback listener;
    public final DalteDexReservationDomainModel model;

    public TicketClickHandler(Callback listener, DalteDexReservationDomainModel model, int kind)
    {
        this.kind = kind;
        this.listener = listener;
        this.model = model;
    }

    @Override
    public final void onClick(View it)
    {
        int kind = this.kind;
        DalteDexReservationDomainModel model = this.model;
        Callback listener = this.listener;
        switch (kind)
        {
            case 0:
                {
                    // checkNotNullParameter throws if either value is null, so the listener is
                    // never invoked with a null model.
                    Intrinsics.checkNotNullParameter(listener, "$onClickListener");
                    Intrinsics.checkNotNullParameter(model, "$ticket");
                    listener.invoke(model);
                }
            break;
            case 1:
                {
                    // This read only touches DalteDexViewHolder; the value is unused.
                    int viewType = DalteDexViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(listener, "$onSessionTicketClickListener");
                    Intrinsics.checkNotNullParameter(model, "$model");
                    listener.invoke(model);
                }
            break;
            default:
                {
                    int viewType = AgendaTicketReservationViewHolder.viewType;
                    Intrinsics.checkNotNullParameter(listener, "$onTicketClickListener");
                    Intrinsics.checkNotNullParameter(model, "$model");
                    listener.invoke(model);
                }
            break;
        }
    }
}

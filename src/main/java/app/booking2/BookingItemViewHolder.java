/*
 * Fills one booking-reservation row in a RecyclerView list from a reservation, the event's colour
 * pair and the event's timezone. bind writes the time period, place, discipline and tinted icon,
 * and wires the cancel button to a ClickDispatcher that carries the callback and the reservation.
 * It then picks the status label, the label colour and the cancel button's visibility from the
 * reservation's status subtype. Every call looks views up again by id through itemView, so the
 * holder keeps no view references or state of its own between binds.
 */
package app.booking2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.agenda.grid.ClickDispatcher;
import app.dates.EventDateUtilsKt;

import views.ViewUtils;

import com.google.android.material.button.MaterialButton;
import com.quaderel.domain.booking.model.BookingReservationStatusDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import callbacks.Callback;

import com.quaderel.domain.booking.model.BookingReservationDomainModel;

public final class BookingItemViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    /**
     * Must run each time the row is bound, since recycled rows keep the text, tints, listener and
     * visibility from their previous reservation until this overwrites them. eventColors must hold
     * colour strings that Color.parseColor accepts, such as "#1E88E5", or the call throws
     * IllegalArgumentException.
     */
    public final void bind(BookingReservationDomainModel reservation, Callback action, EventColorsDomainModel eventColors, String eventTimezone) {
        View view = this.itemView;

        TextView textView = (TextView) view.findViewById(R.id.item_booking_time_text_view);
        Context context = view.getContext();
        // The period is formatted in the event's timezone, while 24-hour or 12-hour time comes
        // from the device setting, not from the event.
        textView.setText(EventDateUtilsKt.formatEventPeriod(reservation.startTime, reservation.endTime, DateFormat.is24HourFormat(context), eventTimezone));

        ((TextView) view.findViewById(R.id.item_booking_place_text)).setText(reservation.place.name + ", " + reservation.place.city);
        ((TextView) view.findViewById(R.id.item_booking_discipline_text)).setText(reservation.discipline.name);

        ImageView imageView = (ImageView) view.findViewById(R.id.item_booking_icon);
        // The primary colour fills the icon background and the secondary colour tints the glyph,
        // so the two must contrast for the icon to stay visible.
        imageView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(eventColors.primaryColor)));
        imageView.setImageTintList(ColorStateList.valueOf(Color.parseColor(eventColors.secondaryColor)));

        ((MaterialButton) view.findViewById(R.id.item_booking_cancel_button)).setOnClickListener(new ClickDispatcher(7, action, reservation));

        // Only accepted and pending reservations can still be cancelled
        BookingReservationStatusDomainModel status = reservation.status;
        // Each status branch sets button visibility, label text and label colour together, so a
        // recycled row that changes status never pairs an old label with a new button state.
        if (status instanceof BookingReservationStatusDomainModel.Accepted) {
            MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.item_booking_cancel_button);
            ViewUtils.show(materialButton);

            TextView textView2 = (TextView) view.findViewById(R.id.item_booking_status_text_view);
            textView2.setText(textView2.getContext().getString(R.string.booking_status_accepted));

            Context context3 = textView2.getContext();
            textView2.setTextColor(ContextCompat.getColor(context3, R.color.booking_status_accepted_color));
        } else if (status instanceof BookingReservationStatusDomainModel.Pending) {
            MaterialButton materialButton2 = (MaterialButton) view.findViewById(R.id.item_booking_cancel_button);
            ViewUtils.show(materialButton2);

            TextView textView3 = (TextView) view.findViewById(R.id.item_booking_status_text_view);
            textView3.setText(textView3.getContext().getString(R.string.booking_status_pending));

            Context context5 = textView3.getContext();
            textView3.setTextColor(ContextCompat.getColor(context5, R.color.booking_status_pending_color));
        } else if (status instanceof BookingReservationStatusDomainModel.Canceled) {
            MaterialButton materialButton3 = (MaterialButton) view.findViewById(R.id.item_booking_cancel_button);
            ViewUtils.hide(materialButton3);

            TextView textView4 = (TextView) view.findViewById(R.id.item_booking_status_text_view);
            textView4.setText(textView4.getContext().getString(R.string.booking_status_canceled));

            Context context7 = textView4.getContext();
            textView4.setTextColor(ContextCompat.getColor(context7, R.color.booking_status_canceled_color));
        } else if (status instanceof BookingReservationStatusDomainModel.Declined) {
            MaterialButton materialButton4 = (MaterialButton) view.findViewById(R.id.item_booking_cancel_button);
            ViewUtils.hide(materialButton4);

            TextView textView5 = (TextView) view.findViewById(R.id.item_booking_status_text_view);
            textView5.setText(textView5.getContext().getString(R.string.booking_status_declined));

            Context context9 = textView5.getContext();
            textView5.setTextColor(ContextCompat.getColor(context9, R.color.booking_status_declined_color));
        }
    }

    protected BookingItemViewHolder() {
        super(null);
    }

    /** A row over the inflated item_booking_reservation view. */
    public BookingItemViewHolder(View itemView) {
        super(itemView);
    }
}

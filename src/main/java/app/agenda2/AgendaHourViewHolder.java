/*
 * Turns an agenda indicator into one hour row. It builds the label from the indicator's hour
 * string and adds a next-day note when the indicator's nextDay flag is set. It then writes the
 * label into the row's text view and makes a click on the row pass both the callback and the
 * indicator to an HourClickListener.
 */
package app.agenda2;

import android.widget.TextView;

import androidx.recyclerview.widget.d2_2;

import app.agenda.AgendaIndicator;
import app.click.HourClickListener;

import com.quaderel.kongresmeblarstwa.R;

import mt.l_2;

import qr.b_2;

import vt.k_2;

public final class AgendaHourViewHolder extends d2_2 {
    public static final int HOUR_VIEW_TYPE = 0;

    public final void bind(final AgendaIndicator indicator, final l_2 callback) {
        final StringBuilder sb2 = new StringBuilder();
        final String hour = indicator.hour;
        sb2.append(k_2.C0(2, hour));
        sb2.append(":00");
        String hour2 = sb2.toString();
        // The start index is capped at the string's length so that substring cannot throw. For a
        // one-character hour such as "7", n becomes 1 and the appended remainder is empty.
        final int length = hour.length();
        int n = 2;
        if (2 > length) {
            n = length;
        }
        final String substring = hour.substring(n);
        b_2.h(substring, "this as java.lang.String).substring(startIndex)");
        hour2 = hour2 + substring;
        // The note is read from string resources through the row view's own Resources.
        if (indicator.nextDay) {
            hour2 = hour2 + " " + this.a.getResources().getString(R.string.agenda_grid_next_day);
        }
        ((TextView) this.a.findViewById(R.id.item_hour_text_view)).setText(hour2);
        this.a.setOnClickListener(new HourClickListener(callback, indicator));
    }

    public AgendaHourViewHolder(final android.view.View itemView) {
        super(itemView);
    }
}

/*
 * Base holder for one chat row. Subclasses put the message text and the time into their own views,
 * and both use formatRelativeDate for a day label. That method works in two steps. First it sorts
 * the message's date into one of four label objects. Then it turns that object into text: a
 * localized today or yesterday string from resources, or the preformatted date the object carries.
 */
package app.click;

import android.view.View;

import androidx.recyclerview.widget.d2_2;

import app.dates.AnotherYear;
import app.dates.EventDateUtilsKt;
import app.dates.SameDayFilter;
import app.dates.SameMonthFilter;
import app.dates.SameYearDateModel;

import com.quaderel.kongresmeblarstwa.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import labels.DateLabel;

import org.joda.time.DateTime;
import org.joda.time.DateTimeField;

public abstract class MessageViewHolder extends d2_2 {

    /** The row's view, inflated by the thread's adapter. */
    protected MessageViewHolder(View itemView) {
        super(itemView);
    }
    public abstract void setMessageText(String text);

    public abstract void setTimestampText(String timestamp);

    public final String formatRelativeDate(String timestamp) {
        String string;
        Intrinsics.checkNotNullParameter(timestamp, "date");
        // parseTimestamp yields epoch millis, and both date formatters below print these same
        // millis, so the comparisons and the printed text refer to one instant.
        long millis = EventDateUtilsKt.parseTimestamp(timestamp);
        // The current time, used as the reference for both the today and the yesterday checks.
        DateTime dateTime = new DateTime();
        DateTime dateTime2 = new DateTime(millis);

        DateLabel dateLabel;
        DateTimeField dateTimeField;

        // Compares the day of year and the year of the message time and now; equal values map to
        // the today label.
        if (Intrinsics.areEqual(dateTime2.property(dateTime2.getChronology().dayOfYear().getType()), dateTime.property(dateTime.getChronology().dayOfYear().getType()))
                && Intrinsics.areEqual(dateTime2.property(dateTime2.getChronology().year().getType()), dateTime.property(dateTime.getChronology().year().getType()))) {
            dateLabel = SameMonthFilter.INSTANCE;
        } else {
            dateTimeField = dateTime2.getChronology().dayOfYear();
            DateTime.Property property = dateTime2.property(dateTimeField.getType());
            // dateTime3 is now moved back one day, and a match on its day of year and year means
            // yesterday. Example: now is 1 January 2025 and the message is 31 December 2024;
            // dateTime3 is 31 December 2024, so day 366 and year 2024 both match, giving
            // SameDayFilter.
            DateTime dateTime3 = dateTime.withMillis(dateTime.getChronology().days().subtract(dateTime.getMillis(), 1));
            dateTimeField = dateTime3.getChronology().dayOfYear();
            if (Intrinsics.areEqual(property, dateTime3.property(dateTimeField.getType()))
                    && Intrinsics.areEqual(dateTime2.property(dateTime2.getChronology().year().getType()), dateTime3.property(dateTime3.getChronology().year().getType()))) {
                dateLabel = SameDayFilter.INSTANCE;
            } else {
                // If the message is neither today nor yesterday, a message from the current year
                // gets day-and-month text from longDayMonthFormat, and any other year gets the
                // full dateDefaultFormat text.
                dateTimeField = dateTime2.getChronology().year();
                if (Intrinsics.areEqual(dateTime2.property(dateTimeField.getType()), dateTime.property(dateTime.getChronology().year().getType()))) {
                    String print = EventDateUtilsKt.longDayMonthFormat.print(millis);
                    Intrinsics.checkNotNullExpressionValue(print, "_daysWithMonthFormat.print(timestamp)");
                    dateLabel = new SameYearDateModel(print);
                } else {
                    String print2 = EventDateUtilsKt.dateDefaultFormat.print(millis);
                    Intrinsics.checkNotNullExpressionValue(print2, "_dateDefaultFormat.print…mestamp\n                )");
                    dateLabel = new AnotherYear(print2);
                }
            }
        }

        View view = this.a;

        // Second step: the today and yesterday labels read their strings from the row view's
        // resources, so they follow the device locale; the other two labels already hold their
        // text.
        if (dateLabel instanceof SameMonthFilter) {
            string = view.getContext().getResources().getString(R.string.time_today);
            Intrinsics.checkNotNullExpressionValue(string, "itemView.context.resourc\u2026ring(R.string.time_today)");
        } else if (dateLabel instanceof SameDayFilter) {
            string = view.getContext().getResources().getString(R.string.time_yesterday);
            Intrinsics.checkNotNullExpressionValue(string, "itemView.context.resourc\u2026(R.string.time_yesterday)");
        } else if (dateLabel instanceof SameYearDateModel) {
            string = ((SameYearDateModel) dateLabel).formattedDate;
        } else {
            // The steps above only ever build these four label types, so none of their results
            // reaches this throw.
            if (!(dateLabel instanceof AnotherYear)) {
                throw new NoWhenBranchMatchedException();
            }
            string = ((AnotherYear) dateLabel).formattedDate;
        }
        return string;
    }

    /**
     * Passes null to the base class as the row view.
     */
    protected MessageViewHolder() {
        super(null);
    }
}

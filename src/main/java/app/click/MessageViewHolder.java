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

/**
 * Base holder for chat bubbles; subclasses decide which text views receive the message and
 * timestamp.
 */
public abstract class MessageViewHolder extends d2_2 {

    /** The row's view, inflated by the thread's adapter. */
    protected MessageViewHolder(View itemView) {
        super(itemView);
    }
    public abstract void setMessageText(String text);

    public abstract void setTimestampText(String timestamp);

    /**
     * Turns a timestamp into today, yesterday, a day and month label within the current year, or a
     * full date otherwise.
     */
    public final String formatRelativeDate(String timestamp) {
        String string;
        Intrinsics.checkNotNullParameter(timestamp, "date");
        long millis = EventDateUtilsKt.parseTimestamp(timestamp);
        DateTime dateTime = new DateTime();
        DateTime dateTime2 = new DateTime(millis);

        DateLabel dateLabel;
        DateTimeField dateTimeField;

        // Compares the same calendar field of the message time and now; equal values map to the
        // today label.
        if (Intrinsics.areEqual(new DateTime.Property(dateTime2, dateTime2.c.r()), new DateTime.Property(dateTime, dateTime.c.r()))) {
            dateLabel = SameMonthFilter.INSTANCE;
        } else {
            dateTimeField = dateTime2.c.r();
            DateTime.Property property = new DateTime.Property(dateTime2, dateTimeField);
            // Steps now back by one unit of the field and repeats the comparison, so a match maps
            // to the yesterday label.
            DateTime dateTime3 = dateTime.Q(
                    dateTime.c.u().E(1, dateTime.a)
            );
            dateTimeField = dateTime3.c.r();
            if (Intrinsics.areEqual(property, new DateTime.Property(dateTime3, dateTimeField))) {
                dateLabel = SameDayFilter.INSTANCE;
            } else {
                dateTimeField = dateTime2.c.e0();
                // Same year but not today or yesterday uses the shorter day and month format.
                if (Intrinsics.areEqual(new DateTime.Property(dateTime2, dateTimeField), new DateTime.Property(dateTime, dateTime.c.e0()))) {
                    String print = EventDateUtilsKt.longDayMonthFormat.d(millis);
                    Intrinsics.checkNotNullExpressionValue(print, "_daysWithMonthFormat.print(timestamp)");
                    dateLabel = new SameYearDateModel(print);
                } else {
                    String print2 = EventDateUtilsKt.dateDefaultFormat.d(millis);
                    Intrinsics.checkNotNullExpressionValue(print2, "_dateDefaultFormat.print…mestamp\n                )");
                    dateLabel = new AnotherYear(print2);
                }
            }
        }

        View view = this.a;

        // Every label kind must be handled here; an unknown kind throws instead of returning an
        // empty string.
        if (dateLabel instanceof SameMonthFilter) {
            string = view.getContext().getResources().getString(R.string.time_today);
            Intrinsics.checkNotNullExpressionValue(string, "itemView.context.resourc\u2026ring(R.string.time_today)");
        } else if (dateLabel instanceof SameDayFilter) {
            string = view.getContext().getResources().getString(R.string.time_yesterday);
            Intrinsics.checkNotNullExpressionValue(string, "itemView.context.resourc\u2026(R.string.time_yesterday)");
        } else if (dateLabel instanceof SameYearDateModel) {
            string = ((SameYearDateModel) dateLabel).formattedDate;
        } else {
            if (!(dateLabel instanceof AnotherYear)) {
                throw new NoWhenBranchMatchedException();
            }
            string = ((AnotherYear) dateLabel).formattedDate;
        }
        return string;
    }

    protected MessageViewHolder() {
        super(null);
    }
}

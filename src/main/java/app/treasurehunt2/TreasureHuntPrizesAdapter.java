/*
 * Shows treasure hunt prizes as a list with one row per TreasureHuntTreasureDomainModel. k
 * inflates item_treasure_hunt_prize into a TreasureHuntPrizeViewHolder, and both i and j route to
 * bindPrize. bindPrize fills the name and signed points, tints the completion icon, and shows or
 * hides an optional usage limit and an optional availability window. The diff callback is static
 * and shared, and the event colours are fixed at construction.
 */
package app.treasurehunt2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d2_2;

import app.daltedex.DalteDexDiffCallback;

import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.treasurehunt.model.TreasureHuntTreasureDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import app.dates.EventDateUtilsKt;

import f1.v_2;

import app.bralavo.HashUtils;

import inflation.ViewInflater;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import qr.b_2;

import viewutils.ViewUtils;

public final class TreasureHuntPrizesAdapter extends v_2 {

    /**
     * Because the field is static, this one callback instance, built with argument 2, is shared by
     * every adapter instance.
     */
    public static final DalteDexDiffCallback prizeDiffCallback = new DalteDexDiffCallback(2);
    public final EventColorsDomainModel eventColors;

    public TreasureHuntPrizesAdapter(EventColorsDomainModel eventColorsDomainModel) {
        super(prizeDiffCallback, 1);
        b_2.i(eventColorsDomainModel, "_eventColors");
        this.eventColors = eventColorsDomainModel;
    }

    @Override
    public final void i(d2_2 holder, int position) {
        TreasureHuntPrizeViewHolder treasureHuntPrizeViewHolder = (TreasureHuntPrizeViewHolder) holder;
        bindPrize(treasureHuntPrizeViewHolder, position);
    }

    @Override
    public final void j(d2_2 holder, int position, List list) {
        TreasureHuntPrizeViewHolder treasureHuntPrizeViewHolder = (TreasureHuntPrizeViewHolder) holder;
        // The payload list is not read after this line, so a partial update re-runs the full
        // bindPrize exactly as i does.
        b_2.i(list, "payloads");
        bindPrize(treasureHuntPrizeViewHolder, position);
    }

    @Override
    public final d2_2 k(RecyclerView recyclerView, int viewType) {
        b_2.i(recyclerView, "parent");
        // The row is inflated against the RecyclerView as parent but not attached, since the list
        // attaches rows itself.
        return new TreasureHuntPrizeViewHolder(ViewInflater.inflate(recyclerView, R.layout.item_treasure_hunt_prize, recyclerView, false, "from(parent.context)\n   \u2026unt_prize, parent, false)"));
    }

    public final void bindPrize(TreasureHuntPrizeViewHolder treasureHuntPrizeViewHolder, int position) {
        // The value l returns for this position must be a TreasureHuntTreasureDomainModel, or the
        // cast below throws ClassCastException.
        Object item = l(position);
        b_2.f(item);
        TreasureHuntTreasureDomainModel prize = (TreasureHuntTreasureDomainModel) item;
        EventColorsDomainModel eventColorsDomainModel = this.eventColors;
        b_2.i(eventColorsDomainModel, "eventColors");
        View view = treasureHuntPrizeViewHolder.a;
        ((TextView) view.findViewById(R.id.item_th_prize_name_text_view)).setText(prize.getName());
        // Negative points already carry their minus sign, so only zero and positive values get a
        // "+" through HashUtils.concat. For example, -5 shows as "-5", while 10 goes through
        // HashUtils.concat("+", 10).
        int pointsViewId = R.id.item_th_prize_points_text_view;
        ((TextView) view.findViewById(pointsViewId)).setText(prize.getPoints() < 0 ? String.valueOf(prize.getPoints()) : HashUtils.concat("+", prize.getPoints()));
        ImageView completionView = (ImageView) view.findViewById(R.id.item_th_prize_completion_image_view);
        ColorStateList tint;
        // Collected prizes get the marigold tint and others the disabled button colour. Both
        // branches set a tint, so the result never depends on what the row showed before.
        if (prize.getCollected()) {
            Context context = completionView.getContext();
            Object lock = z.f_2.a;
            tint = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.marigold));
        } else {
            Context context = completionView.getContext();
            Object lock = z.f_2.a;
            tint = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.disabled_button_color));
        }
        completionView.setBackgroundTintList(tint);
        Integer scansLeft = prize.getScansLeft();
        // With a usage limit, the label is shown and filled from the
        // treasure_hunt_treasure_usage_limit_label format. With none, it is hidden, so visibility
        // is set either way.
        if (scansLeft != null) {
            View view2 = treasureHuntPrizeViewHolder.a;
            int usageLimitViewId = R.id.item_th_usage_limit_text_view;
            TextView textView = (TextView) view2.findViewById(usageLimitViewId);
            b_2.h(textView, "bind$lambda$3$lambda$1");
            ViewUtils.show(textView);
            String usageLabel = textView.getContext().getString(R.string.treasure_hunt_treasure_usage_limit_label);
            b_2.h(usageLabel, "context.getString(R.stri\u2026easure_usage_limit_label)");
            // Arrays.copyOf of a one-element array yields another one-element array, so scansLeft
            // is the single format argument. String.format uses the default locale.
            String usageText = String.format(usageLabel, Arrays.copyOf(new Object[]{scansLeft}, 1));
            b_2.h(usageText, "format(this, *args)");
            textView.setText(usageText);
        } else {
            TextView textView2 = (TextView) treasureHuntPrizeViewHolder.a.findViewById(R.id.item_th_usage_limit_text_view);
            b_2.h(textView2, "item_th_usage_limit_text_view");
            ViewUtils.hide(textView2);
        }
        Long availableStartTimestamp = prize.getAvailableStartTimestamp();
        // Only the start timestamp decides whether the time window appears. Once the start is
        // present, the end is required as well, and a null end makes the unboxing below fail
        // before any text is set.
        if (availableStartTimestamp != null) {
            long longValue = availableStartTimestamp.longValue();
            View view3 = treasureHuntPrizeViewHolder.a;
            int timeLimitViewId = R.id.item_th_time_limit_text_view;
            TextView textView3 = (TextView) view3.findViewById(timeLimitViewId);
            b_2.h(textView3, "bind$lambda$3$lambda$2");
            ViewUtils.show(textView3);
            String string = textView3.getContext().getString(R.string.treasure_hunt_treasure_time_limit_label);
            b_2.h(string, "context.getString(R.stri\u2026reasure_time_limit_label)");
            Object[] objArr = new Object[1];
            org.joda.time.format.DateTimeFormatter formatter = EventDateUtilsKt.dateTimeFormatter;
            Long availableEndTimestamp = prize.getAvailableEndTimestamp();
            b_2.f(availableEndTimestamp);
            long endValue = availableEndTimestamp.longValue();
            // The device's 24-hour setting picks between HH:mm patterns and hh:mm a patterns for
            // every branch below.
            boolean is24HourFormat = DateFormat.is24HourFormat(textView3.getContext());
            // Both timestamps are read as epoch milliseconds and moved to the default time zone,
            // so the same-day test and the printed times follow that zone.
            DateTime start = new DateTime(longValue).withZone(DateTimeZone.getDefault());
            DateTime end = new DateTime(endValue).withZone(DateTimeZone.getDefault());
            String range;
            // Same calendar day: the date is shown only once, after the end time
            if (start.getYear() == end.getYear()
                    && start.getMonthOfYear() == end.getMonthOfYear()
                    && start.getDayOfMonth() == end.getDayOfMonth()) {
                // Example in 24-hour mode: a window from 09:00 to 17:30 on one day prints as
                // "09:00 - 17:30" followed by the end's day, month abbreviation and year.
                if (is24HourFormat) {
                    range = (start.toString("HH:mm") + " - " + end.toString("HH:mm dd MMM yyyy")).toUpperCase();
                    b_2.h(range, "this as java.lang.String).toUpperCase()");
                } else {
                    // Upper-casing uses the default locale and changes the letters of the month
                    // abbreviation and the am/pm marker.
                    range = (start.toString("hh:mm a") + " - " + end.toString("hh:mm a dd MMM yyyy")).toUpperCase();
                    b_2.h(range, "this as java.lang.String).toUpperCase()");
                }
            } else if (is24HourFormat) {
                // Windows on different days print the full time and date on both sides, even one
                // from 23:00 to 01:00 the next day in the default zone.
                range = (start.toString("HH:mm dd MMM yyyy") + " - " + end.toString("HH:mm dd MMM yyyy")).toUpperCase();
                b_2.h(range, "this as java.lang.String).toUpperCase()");
            } else {
                range = (start.toString("hh:mm a dd MMM yyyy") + " - " + end.toString("hh:mm a dd MMM yyyy")).toUpperCase();
                b_2.h(range, "this as java.lang.String).toUpperCase()");
            }
            // The built range is the single argument for the
            // treasure_hunt_treasure_time_limit_label format.
            objArr[0] = range;
            String timeText = String.format(string, Arrays.copyOf(objArr, 1));
            b_2.h(timeText, "format(this, *args)");
            textView3.setText(timeText);
        } else {
            // With no start timestamp the time label is hidden, matching the usage label so that
            // visibility is set in both cases.
            TextView textView4 = (TextView) treasureHuntPrizeViewHolder.a.findViewById(R.id.item_th_time_limit_text_view);
            b_2.h(textView4, "item_th_time_limit_text_view");
            ViewUtils.hide(textView4);
        }
    }
}

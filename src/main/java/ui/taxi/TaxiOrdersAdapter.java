/*
 * Binds taxi orders to list rows. Each row shows the destination and start point, a status, an
 * optional cancel button and the booking time. Status and button depend on how many seconds have
 * passed since the order date, compared with the cancel window and the completed threshold given
 * at construction. Both bind paths go through bindOrder, so any payloads are ignored and the whole
 * row is rebound.
 */
package ui.taxi;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d2_2;

import com.google.android.material.button.MaterialButton;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import adapters.BaseListAdapter;

import app.agenda.grid.ClickDispatcher;

import app.dates.EventDateUtilsKt;


import app.diff.ItemDiffCallback;

import views.ViewUtils;

import viewhelpers.ViewInflater;

import com.quaderel.domain.taxi.model.ZallaVikDomainModel;


import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.DurationFieldType;
import org.joda.time.Seconds;
import org.joda.time.base.BaseDateTime;
import org.joda.time.base.BaseSingleFieldPeriod;

public final class TaxiOrdersAdapter extends BaseListAdapter<Object, d2_2> {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(25);
    public final TaxiView callbacks;
    public final EventColorsDomainModel eventColors;
    /**
     * Orders younger than this many seconds, and not cancelled, get a visible cancel button.
     */
    public final int cancelWindowSeconds;
    /**
     * Orders older than this many seconds show the completed status.
     */
    public final int completedThresholdSeconds;

    public TaxiOrdersAdapter(TaxiView taxiView, EventColorsDomainModel eventColorsDomainModel, int i, int i2) {
        super(DIFF_CALLBACK, 1);
        this.callbacks = taxiView;
        this.eventColors = eventColorsDomainModel;
        this.cancelWindowSeconds = i;
        this.completedThresholdSeconds = i2;
    }

    public final void bindOrder(ZallaVikPlaceholderViewHolder holder, int position) {
        ZallaVikDomainModel zallaVikItem = (ZallaVikDomainModel) getItem(position);
        // A null item leaves the row exactly as it was last bound.
        if (zallaVikItem != null) {
            TaxiView taxiView = this.callbacks;
            int i = this.cancelWindowSeconds;
            int i2 = this.completedThresholdSeconds;
            EventColorsDomainModel eventColorsDomainModel = this.eventColors;
            Intrinsics.checkNotNullParameter(taxiView, "callbacks");
            Intrinsics.checkNotNullParameter(eventColorsDomainModel, "eventColors");
            View view = holder.a;
            ImageView imageView = (ImageView) view.findViewById(R.id.item_taxi_order_taxi_icon);
            // Color.parseColor throws IllegalArgumentException if an event color is not a parsable
            // color string.
            imageView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(eventColorsDomainModel.primaryColor)));
            imageView.setImageTintList(ColorStateList.valueOf(Color.parseColor(eventColorsDomainModel.secondaryColor)));
            TextView textView = (TextView) view.findViewById(R.id.item_taxi_order_title);
            String string = view.getContext().getString(R.string.taxi_order_destination);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.taxi_order_destination)");
            Object[] objArr = new Object[1];
            objArr[0] = zallaVikItem.destination.getAddress();
            String strFormat = String.format(string, Arrays.copyOf(objArr, 1));
            Intrinsics.checkNotNullExpressionValue(strFormat, "format(format, *args)");
            textView.setText(strFormat);
            TextView textView2 = (TextView) view.findViewById(R.id.item_taxi_order_subtitle);
            String string2 = view.getContext().getString(R.string.taxi_order_start_point);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.taxi_order_start_point)");
            String strFormat2 = String.format(string2, Arrays.copyOf(new Object[]{zallaVikItem.startPoint}, 1));
            Intrinsics.checkNotNullExpressionValue(strFormat2, "format(format, *args)");
            textView2.setText(strFormat2);
            TextView textView3 = (TextView) view.findViewById(R.id.item_taxi_order_status_text_view);
            // The default status is set first, so the later branches only need to overwrite it.
            textView3.setText(textView3.getContext().getString(R.string.taxi_comming));
            textView3.setTextColor(Color.parseColor("#00A0E3"));
            // Joda parses the ISO order date; a date in the future gives a negative count, which
            // falls inside the cancel window.
            int secondsSinceOrder = Seconds.secondsBetween(new DateTime(zallaVikItem.orderDate), new DateTime()).getSeconds();
            // Cancelled wins over the cancel window. The button is hidden whatever the age, and
            // the fixed color marks the cancelled status.
            if (zallaVikItem.cancelled) {
                TextView textView4 = (TextView) view.findViewById(R.id.item_taxi_order_status_text_view);
                textView4.setText(textView4.getContext().getString(R.string.taxi_cancelled));
                textView4.setTextColor(Color.parseColor("#FF3247"));
                MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.item_taxi_order_cancel_button);
                Intrinsics.checkNotNullExpressionValue(materialButton, "item_taxi_order_cancel_button");
                ViewUtils.hide(materialButton);
            } else if (secondsSinceOrder < i) {
                MaterialButton materialButton2 = (MaterialButton) view.findViewById(R.id.item_taxi_order_cancel_button);
                Intrinsics.checkNotNullExpressionValue(materialButton2, "item_taxi_order_cancel_button");
                ViewUtils.show(materialButton2);
                ((MaterialButton) view.findViewById(R.id.item_taxi_order_cancel_button)).setOnClickListener(new ClickDispatcher(22, taxiView, zallaVikItem));
            } else {
                MaterialButton materialButton3 = (MaterialButton) view.findViewById(R.id.item_taxi_order_cancel_button);
                Intrinsics.checkNotNullExpressionValue(materialButton3, "item_taxi_order_cancel_button");
                ViewUtils.hide(materialButton3);
            }
            // This check runs independently of the cancelled branch, so with a 3600-second
            // threshold an order 4000 seconds old shows the completed status even when cancelled.
            if (secondsSinceOrder > i2) {
                MaterialButton materialButton4 = (MaterialButton) view.findViewById(R.id.item_taxi_order_cancel_button);
                TextView textView5 = (TextView) ViewInflater.findViewChecked(materialButton4, "item_taxi_order_cancel_button", materialButton4, view, R.id.item_taxi_order_status_text_view);
                textView5.setText(textView5.getContext().getString(R.string.taxi_completed));
                textView5.setTextColor(Color.parseColor("#4CAF50"));
            }
            TextView textView6 = (TextView) view.findViewById(R.id.item_taxi_order_time_text_view);
            String string3 = view.getContext().getString(R.string.taxi_booked_at);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.taxi_booked_at)");
            Object[] objArr2 = new Object[1];
            org.joda.time.format.DateTimeFormatter dateTimeFormatter = EventDateUtilsKt.dateTimeFormatter;
            String str = zallaVikItem.orderDate;
            boolean is24HourFormat = DateFormat.is24HourFormat(view.getContext());
            Intrinsics.checkNotNullParameter(str, "dateIsoString");
            // Shown in the device's default time zone.
            DateTime zonedOrderDate = new DateTime(str).withZone(DateTimeZone.getDefault());
            DateTime dateTime = new DateTime();
            // The current moment minus one day in the current chronology, giving a rolling 24-hour
            // window rather than a calendar day.
            BaseDateTime shiftedDateTime = dateTime.withMillis(dateTime.getChronology().days().subtract(dateTime.getMillis(), 1));
            long orderMillis = new DateTime(str).getMillis();
            String strFormat3;
            // Example: at 10:00, an order from 09:00 the previous day is older than 24 hours and
            // shows "09:00 dd MMM", while one from 11:00 the previous day shows only "11:00".
            if (shiftedDateTime.getMillis() > orderMillis) {
                if (is24HourFormat) {
                    // The device's 24-hour setting picks "HH:mm" over "hh:mm a" in every branch.
                    strFormat3 = zonedOrderDate.toString("HH:mm dd MMM");
                } else {
                    strFormat3 = zonedOrderDate.toString("hh:mm a dd MMM");
                }
                Intrinsics.checkNotNullExpressionValue(strFormat3, "{\n            if (is24Ho\u2026)\n            }\n        }");
            } else if (is24HourFormat) {
                strFormat3 = zonedOrderDate.toString("HH:mm");
                Intrinsics.checkNotNullExpressionValue(strFormat3, "{\n                orderD\u2026Y_TIME_24H)\n            }");
            } else {
                strFormat3 = zonedOrderDate.toString("hh:mm a");
                Intrinsics.checkNotNullExpressionValue(strFormat3, "{\n                orderD\u2026Y_TIME_12H)\n            }");
            }
            objArr2[0] = strFormat3;
            String strFormat4 = String.format(string3, Arrays.copyOf(objArr2, 1));
            Intrinsics.checkNotNullExpressionValue(strFormat4, "format(format, *args)");
            textView6.setText(strFormat4);
        }
    }

    @Override
    public final void onBindViewHolder(d2_2 holder, int position) {
        // The holder must be a ZallaVikPlaceholderViewHolder, which onCreateViewHolder always
        // supplies.
        bindOrder((ZallaVikPlaceholderViewHolder) holder, position);
    }

    @Override
    public final d2_2 onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Rows are inflated with attachToRoot false, so the RecyclerView attaches them itself.
        return new ZallaVikPlaceholderViewHolder(ViewInflater.inflate(parent, R.layout.item_taxi_order, parent, false, "from(parent.context)\n   \u2026axi_order, parent, false)"));
    }

    @Override
    public final void onBindViewHolder(d2_2 holder, final int position, List payloads) {
        ZallaVikPlaceholderViewHolder zallaVikHolder = (ZallaVikPlaceholderViewHolder) holder;
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are checked for null but not used, so a partial update rebinds the whole row.
        bindOrder(zallaVikHolder, position);
    }
}

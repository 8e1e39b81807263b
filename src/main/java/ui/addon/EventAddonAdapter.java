/*
 * RecyclerView adapter that shows each add-on as one text row with a bullet in front. Rows are
 * inflated from item_event_addon and wrapped in AddonViewHolder. Both onBindViewHolder overloads
 * route to bindItem, which casts l(position) to EventAddonDomainModel and writes its addonName
 * into the row's text view.
 */
package ui.addon;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.diff.ItemDiffCallback;

import com.quaderel.domain.tickets.model.EventAddonDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import recycler.BaseListAdapter;

import views.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EventAddonAdapter extends BaseListAdapter<Object> {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(26);

    public EventAddonAdapter() {
        super(DIFF_CALLBACK, 1);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((AddonViewHolder) holder, position);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are ignored, so a partial update rebinds the whole row.
        bindItem((AddonViewHolder) holder, position);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewInflater.inflate(parent, R.layout.item_event_addon, parent, false, "from(parent.context)\n   …ent_addon, parent, false)");
        return new AddonViewHolder(view);
    }

    public final void bindItem(AddonViewHolder holder, int position) {
        EventAddonDomainModel model = (EventAddonDomainModel) l(position);
        // A null item sets no text, so a recycled row keeps whatever text it showed before.
        if (model != null) {
            TextView textView = holder.itemView.findViewById(R.id.item_event_addon_text_view);
            // For example, addonName "Parking" is shown as "• Parking".
            textView.setText("• " + model.addonName);
        }
    }
}

/*
 * List adapter that binds agenda session attachments into rows showing a title, an optional size
 * and an action icon tinted with the event colour. It is built with the shared diffCallback, and
 * rows read their item through getItem. Both i and j route into bindSessionAttachment, so an
 * update with payloads redraws the whole row. A row click hands the attachment and the host
 * callbacks to a ClickDispatcher.
 */
package session;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d2_2;

import recycler.BaseListAdapter;
import app.agenda.grid.ClickDispatcher;
import app.diff.ItemDiffCallback;
import app.placeholder.PlaceholderViewHolder;
import com.quaderel.domain.agenda.AgendaSessionAttachmentDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import u4.DateLabel;
import layout.ViewInflater;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import views.ViewUtils;

import java.util.List;

public final class AgendaAttachmentAdapter extends BaseListAdapter {
    /**
     * A single static instance, shared by every adapter of this type.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(5);
    public final EventColorsDomainModel eventColors;
    public final HostCallbacks hostCallbacks;

    public AgendaAttachmentAdapter(EventColorsDomainModel eventColorsDomainModel, HostCallbacks _hostCallbacks) {
        super(diffCallback, 1);
        // Only the callbacks are checked here; eventColors is checked on each bind, so a null
        // colours object fails only when a row is drawn.
        Intrinsics.checkNotNullParameter(_hostCallbacks, "_hostCallbacks");
        this.eventColors = eventColorsDomainModel;
        this.hostCallbacks = _hostCallbacks;
    }

    @Override
    public final void i(d2_2 holder, int position) {
        bindSessionAttachment((PlaceholderViewHolder) holder, position);
    }

    @Override
    public final void j(d2_2 holder, int position, List list) {
        PlaceholderViewHolder viewHolder = (PlaceholderViewHolder) holder;
        // Payloads are checked for null but otherwise ignored, and the row is bound in full.
        Intrinsics.checkNotNullParameter(list, "payloads");
        bindSessionAttachment(viewHolder, position);
    }

    @Override
    public final d2_2 k(RecyclerView recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        return new PlaceholderViewHolder(ViewInflater.inflate(recyclerView, R.layout.item_agenda_session_attachment, recyclerView, false,
                "from(parent.context)\n   \u2026ttachment, parent, false)"));
    }

    public final void bindSessionAttachment(PlaceholderViewHolder holder, int position) {
        AgendaSessionAttachmentDomainModel agendaSessionAttachmentDomainModel = (AgendaSessionAttachmentDomainModel) getItem(position);
        // A null item leaves the holder's views untouched, so the row keeps whatever it showed
        // before.
        if (agendaSessionAttachmentDomainModel != null) {
            EventColorsDomainModel eventColorsDomainModel = this.eventColors;
            Intrinsics.checkNotNullParameter(eventColorsDomainModel, "eventColors");
            HostCallbacks hostCallbacks2 = this.hostCallbacks;
            Intrinsics.checkNotNullParameter(hostCallbacks2, "hostCallbacks");
            View view = holder.a;
            ((TextView) view.findViewById(R.id.item_session_attachment_title_text_view)).setText(agendaSessionAttachmentDomainModel.title);
            Number size = agendaSessionAttachmentDomainModel.size;
            // When a size is present, the formatted size is shown and the icon depends on the file
            // type; when it is absent, the size text is hidden and the eye icon is used.
            if (size != null) {
                double doubleValue = size.doubleValue();
                TextView textView = (TextView) view.findViewById(R.id.item_session_attachment_size_text_view);
                Intrinsics.checkNotNullExpressionValue(textView, "item_session_attachment_size_text_view");
                ViewUtils.show(textView);
                ((TextView) view.findViewById(R.id.item_session_attachment_size_text_view)).setText(DateLabel.formatSize(doubleValue));
                String fileType = agendaSessionAttachmentDomainModel.fileType;
                // The match is case-sensitive because ignoreCase is false, so image/png gets the
                // eye icon, while IMAGE/PNG and a null type get the download icon.
                if (fileType != null && StringsKt.contains(fileType, "image", false)) {
                    ((ImageView) view.findViewById(R.id.item_session_attachment_download_image_view)).setImageResource(R.drawable.icon_eye);
                } else {
                    ((ImageView) view.findViewById(R.id.item_session_attachment_download_image_view)).setImageResource(R.drawable.icon_download);
                }
                size.doubleValue();
            } else {
                ((ImageView) view.findViewById(R.id.item_session_attachment_download_image_view)).setImageResource(R.drawable.icon_eye);
                TextView textView2 = (TextView) view.findViewById(R.id.item_session_attachment_size_text_view);
                Intrinsics.checkNotNullExpressionValue(textView2, "item_session_attachment_size_text_view");
                ViewUtils.hide(textView2);
            }
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse, which stops the bind before the tints and the click listener are set.
            int parseColor = Color.parseColor(eventColorsDomainModel.colorHex);
            ((ImageView) view.findViewById(R.id.item_session_attachment_download_image_view)).setImageTintList(ColorStateList.valueOf(parseColor));
            ((ImageView) view.findViewById(R.id.item_session_attachment_icon_image_view)).setImageTintList(ColorStateList.valueOf(parseColor));
            // A new listener is set on every bind and replaces any earlier one on this view, so
            // clicks follow the item currently bound.
            view.setOnClickListener(new ClickDispatcher(3, agendaSessionAttachmentDomainModel, hostCallbacks2));
        }
    }
}

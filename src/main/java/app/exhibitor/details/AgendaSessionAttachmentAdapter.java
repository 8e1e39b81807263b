/*
 * Binds each attachment row of a session: the file name, a formatted size, an icon chosen by
 * content type and two icons tinted with the event's primary colour. Both bind overrides go to
 * bindAttachment, so every bind redraws the whole row from the item at that position. The
 * content-type test is a case-sensitive prefix match. "image/png" gets the eye icon, while
 * "Image/png" and "application/pdf" get the download icon. Tapping a row hands its attachment and
 * hostCallbacks to a ClickDispatcher, which the adapter never inspects.
 */
package app.exhibitor.details;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d2_2;

import app.adapter.BaseListAdapter;
import app.agenda.grid.ClickDispatcher;
import app.diff.ItemDiffCallback;
import u4.DateLabel;
import app.util.ViewInflater;
import views.ViewUtils;

import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AgendaSessionAttachmentAdapter extends BaseListAdapter {

    /**
     * One static instance is shared by every adapter and passed to the superclass constructor.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(15);

    public final EventColorsDomainModel eventColors;
    /**
     * The constructor rejects a null value here, but eventColors is only checked when a row is
     * first bound, so a null colour model fails at bind time.
     */
    public final CustomFormTextInput hostCallbacks;

    public AgendaSessionAttachmentAdapter(EventColorsDomainModel eventColors, CustomFormTextInput _hostCallbacks) {
        super(diffCallback, 1);
        Intrinsics.checkNotNullParameter(_hostCallbacks, "_hostCallbacks");
        this.eventColors = eventColors;
        this.hostCallbacks = _hostCallbacks;
    }

    @Override
    public final void i(d2_2 holder, int position) {
        bindAttachment((AttachmentViewHolder) holder, position);
    }

    @Override
    public final void j(d2_2 holder, int position, List payloads) {
        AttachmentViewHolder attachmentHolder = (AttachmentViewHolder) holder;
        // The payload list must be non-null, but its contents are never read. The row is rebound
        // in full either way.
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        bindAttachment(attachmentHolder, position);
    }

    @Override
    public final d2_2 k(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = ViewInflater.inflate(parent, R.layout.item_agenda_session_attachment, parent, false, "from(parent.context)\n   \u2026ttachment, parent, false)");
        return new AttachmentViewHolder(inflate);
    }

    public final void bindAttachment(AttachmentViewHolder holder, int position) {
        AttachmentDomainModel attachmentDomainModel = (AttachmentDomainModel) getItem(position);
        // A null item leaves every view of the row as it was, including any click listener from an
        // earlier bind.
        if (attachmentDomainModel != null) {
            EventColorsDomainModel eventColors = this.eventColors;
            Intrinsics.checkNotNullParameter(eventColors, "eventColors");
            CustomFormTextInput customFormTextInput = this.hostCallbacks;
            Intrinsics.checkNotNullParameter(customFormTextInput, "hostCallbacks");
            View itemView = holder.a;
            ((TextView) itemView.findViewById(R.id.item_session_attachment_title_text_view)).setText(attachmentDomainModel.fileName);
            TextView textView = (TextView) itemView.findViewById(R.id.item_session_attachment_size_text_view);
            Intrinsics.checkNotNullExpressionValue(textView, "item_session_attachment_size_text_view");
            ViewUtils.show(textView);
            ((TextView) itemView.findViewById(R.id.item_session_attachment_size_text_view)).setText(DateLabel.formatSize(attachmentDomainModel.getSize()));
            // Image attachments get a preview icon, everything else a download icon
            if (kotlin.text.StringsKt.startsWith(attachmentDomainModel.getContentType(), "image", false)) {
                ((ImageView) itemView.findViewById(R.id.item_session_attachment_download_image_view)).setImageResource(R.drawable.icon_eye);
            } else {
                ((ImageView) itemView.findViewById(R.id.item_session_attachment_download_image_view)).setImageResource(R.drawable.icon_download);
            }
            // The colour is parsed once and reused for both tints. Color.parseColor throws
            // IllegalArgumentException for a string such as "blue-ish" that is not a colour like
            // "#1E88E5".
            int parsedColor = Color.parseColor(eventColors.primaryColor);
            ((ImageView) itemView.findViewById(R.id.item_session_attachment_download_image_view)).setImageTintList(ColorStateList.valueOf(parsedColor));
            ((ImageView) itemView.findViewById(R.id.item_session_attachment_icon_image_view)).setImageTintList(ColorStateList.valueOf(parsedColor));
            // The listener is replaced on every bind, so it always carries the attachment now
            // shown rather than one bound earlier.
            itemView.setOnClickListener(new ClickDispatcher(10, attachmentDomainModel, customFormTextInput));
        }
    }
}

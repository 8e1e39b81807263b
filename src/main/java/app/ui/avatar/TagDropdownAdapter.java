/*
 * ArrayAdapter for a tag autocomplete dropdown. Each row shows a tag chip coloured from the tag,
 * plus the owning event's logo and title. allTags keeps the full list and filteredTags the visible
 * subset. ListFilter type 0 replaces filteredTags, and getCount, getItem and getView read only
 * filteredTags.
 */
package app.ui.avatar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaderel.app.ui.widget.tag.MeetingTag;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tags.TagWithEvent;

public final class TagDropdownAdapter extends ArrayAdapter {

    /**
     * Starts as the same list object as allTags. ListFilter replaces it on each publish, and this
     * class never changes it.
     */
    public List<TagWithEvent> filteredTags;
    /**
     * The full tag list that every filter pass starts from; it is never replaced.
     */
    public final List allTags;
    public final int layoutRes;
    public final ListFilter filter;

    // The base adapter is backed by the tag names
    private static List namesOf(List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "_tagList");
        // collectionSizeOrDefault gives the list's size for any Collection, so the result is
        // pre-sized exactly. 10 applies only to non-collection iterables.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // One name per tag, in the same order as the input list.
            arrayList.add(((TagWithEvent) it.next()).tag.getName());
        }
        return arrayList;
    }

    public final int getCount() {
        return this.filteredTags.size();
    }

    public final Filter getFilter() {
        return this.filter;
    }

    public final Object getItem(int position) {
        // Yields the tag's name, not the TagWithEvent. The position must be below
        // filteredTags.size(), or get throws.
        return ((TagWithEvent) this.filteredTags.get(position)).tag.getName();
    }

    public final View getView(int position, View view, ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // A recycled row is reused as it is, and only a null view inflates the layout.
        // attachToRoot is false so the parent can add the row itself.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(this.layoutRes, viewGroup, false);
        }
        TagWithEvent tagWithEvent = (TagWithEvent) this.filteredTags.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNull(view);
        MeetingTag meetingTag = (MeetingTag) view.findViewById(R.id.item_tag);
        meetingTag.setText(tagWithEvent.tag.getName());
        // parseColor throws IllegalArgumentException if tag.color is not a colour string such as
        // "#FF8800".
        meetingTag.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(tagWithEvent.tag.color)));
        // Making the chip neither clickable nor focusable leaves the tap to the dropdown row.
        meetingTag.setClickable(false);
        meetingTag.setFocusable(false);
        ImageView imageView = (ImageView) view.findViewById(R.id.item_tag_event_logo_image_view);
        imageView.setClipToOutline(true);
        Picasso picasso = Picasso.get();
        EventDomainModel eventDomainModel = tagWithEvent.event;
        AttachmentDomainModel attachmentDomainModel = eventDomainModel.logo;
        // An event without a logo passes null to load. Picasso then starts no request and shows
        // the placeholder.
        RequestCreator request = picasso.load(attachmentDomainModel != null ? attachmentDomainModel.thumbnail200Url : null);
        // The same drawable id serves as both placeholder and error image.
        request.placeholder(2131165431);
        request.error(2131165431);
        request.into(imageView, null);
        ((TextView) view.findViewById(R.id.item_tag_event_name_text_view)).setText(eventDomainModel.title);
        return view;
    }

    public TagDropdownAdapter(Context context, List list) {
        // The base ArrayAdapter gets a separate list of names, which the overridden getters do not
        // read.
        super(context, 0, namesOf(list));
        this.layoutRes = R.layout.layout_dropdown_tag_item;
        this.filteredTags = list;
        this.allTags = list;
        // Passes this adapter with type 0, which ListFilter casts back to this class.
        this.filter = new ListFilter(this, 0);
    }
}

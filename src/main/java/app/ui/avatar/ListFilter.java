/*
 * Filter shared by two dropdown adapters, with type choosing between them. Type 0 works on this
 * package's TagDropdownAdapter, and any other value works on app.filter.TagDropdownAdapter.
 * performFiltering builds a FilterResults from the adapter's full list. publishResults writes that
 * result into the adapter's visible list and notifies its observers. Per android.widget.Filter,
 * performFiltering runs on a worker thread and publishResults on the UI thread. Only
 * publishResults writes adapter state.
 */
package app.ui.avatar;

import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.quaderel.app.model.filter.FilterItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import tags.TagWithEvent;

public final class ListFilter extends Filter {

    /**
     * Must match the adapter's class: 0 needs this package's TagDropdownAdapter, and other values
     * need app.filter.TagDropdownAdapter. A mismatch throws ClassCastException.
     */
    public final int type;
    public final ArrayAdapter adapter;

    public ListFilter(ArrayAdapter arrayAdapter, int type) {
        super();
        this.type = type;
        this.adapter = arrayAdapter;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        int type = this.type;
        ArrayAdapter arrayAdapter = this.adapter;
        switch (type) {
            case 0:
                Filter.FilterResults filterResults = new Filter.FilterResults();
                // A null or empty query returns allTags itself rather than a copy, so every tag
                // shows again once the text is cleared.
                if (charSequence != null && charSequence.length() != 0) {
                    // Lower-casing both the query and each tag name makes the match ignore case.
                    // toLowerCase() uses the default locale.
                    String query = charSequence.toString().toLowerCase();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(query, "this as java.lang.String).toLowerCase()");
                    ArrayList arrayList = new ArrayList();
                    for (TagWithEvent tagWithEvent : (List<TagWithEvent>) ((TagDropdownAdapter) arrayAdapter).allTags) {
                        String tagName = tagWithEvent.tag.getName().toLowerCase();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tagName, "this as java.lang.String).toLowerCase()");
                        // This is a prefix match. The query "ca" keeps a tag named "Catering"
                        // (lower-cased to "catering") but drops "Local cafe".
                        if (kotlin.text.StringsKt.startsWith(tagName, query, false)) {
                            arrayList.add(tagWithEvent);
                        }
                    }
                    filterResults.values = arrayList;
                    // The count always equals the size of the list stored in values, and
                    // publishResults uses it to pick the notification.
                    filterResults.count = arrayList.size();
                } else {
                    List list = ((TagDropdownAdapter) arrayAdapter).allTags;
                    filterResults.values = list;
                    filterResults.count = list.size();
                }
                return filterResults;
            default:
                Filter.FilterResults filterResults2 = new Filter.FilterResults();
                // Same empty-query rule as type 0: the full allItems list is returned unchanged.
                if (charSequence != null && charSequence.length() != 0) {
                    ArrayList arrayList2 = new ArrayList();
                    for (Object next : ((app.filter.TagDropdownAdapter) arrayAdapter).allItems) {
                        // Matching is done by StringsKt.contains with the flag set to true against each item's
                        // name.
                        if (kotlin.text.StringsKt.contains(((FilterItem) next).getName(), charSequence, true)) {
                            // Unlike type 0, this is a substring match, so the query "ca" keeps
                            // both "Catering" and "Local cafe".
                            arrayList2.add(next);
                        }
                    }
                    filterResults2.values = arrayList2;
                    filterResults2.count = arrayList2.size();
                } else {
                    List list2 = ((app.filter.TagDropdownAdapter) arrayAdapter).allItems;
                    filterResults2.values = list2;
                    filterResults2.count = list2.size();
                }
                return filterResults2;
        }
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        int type = this.type;
        ArrayAdapter arrayAdapter = this.adapter;
        switch (type) {
            case 0:
                // Throws if the framework passes no results object.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterResults, "results");
                Object obj = filterResults.values;
                // A null values field becomes an empty list, so getCount and getItem never read
                // null.
                if (obj != null) {
                    ((TagDropdownAdapter) arrayAdapter).filteredTags = (List) obj;
                } else {
                    ((TagDropdownAdapter) arrayAdapter).filteredTags = EmptyList.INSTANCE;
                }
                // Non-empty results refresh the rows with notifyDataSetChanged. Zero results call
                // notifyDataSetInvalidated instead.
                if (filterResults.count > 0) {
                    ((TagDropdownAdapter) arrayAdapter).notifyDataSetChanged();
                    return;
                } else {
                    ((TagDropdownAdapter) arrayAdapter).notifyDataSetInvalidated();
                    return;
                }
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterResults, "results");
                Object obj2 = filterResults.values;
                // Writes into items, the list that app.filter.TagDropdownAdapter presents. Null
                // becomes an empty list, as in type 0.
                if (obj2 != null) {
                    ((app.filter.TagDropdownAdapter) arrayAdapter).items = (List) obj2;
                } else {
                    ((app.filter.TagDropdownAdapter) arrayAdapter).items = EmptyList.INSTANCE;
                }
                if (filterResults.count > 0) {
                    ((app.filter.TagDropdownAdapter) arrayAdapter).notifyDataSetChanged();
                    return;
                } else {
                    ((app.filter.TagDropdownAdapter) arrayAdapter).notifyDataSetInvalidated();
                    return;
                }
        }
    }
}

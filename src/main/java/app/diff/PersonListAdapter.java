/*
 * Shows person rows in a list that diffs items with a shared callback. It binds each
 * PersonListItem into a PersonViewHolder with one click listener fixed at construction. A second
 * constructor lets a Kotlin Function1 on IPerson serve as that listener.
 */
package app.diff;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d2_2;

import base.BaseListAdapter;

import com.quaderel.app.common.adapters.person.PersonViewHolder;
import com.quaderel.kongresmeblarstwa.R;

import mt.l_2;

import app.domain.users.PersonListItem;

import views.ViewInflater;

public final class PersonListAdapter extends BaseListAdapter {
   /**
    * Static, so every instance shares one callback object and one set of diff rules.
    */
   public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(0);
   public final l_2 clickListener;

   public PersonListAdapter(l_2 onClickListener) {
      super(DIFF_CALLBACK, 0);
      // Rejects a null listener.
      qr.b_2.i(onClickListener, "_onClickListener");
      this.clickListener = onClickListener;
   }

   /** The same adapter for a screen's Kotlin click handler of a person. */
   public PersonListAdapter(kotlin.jvm.functions.Function1<? super com.quaderel.domain.common.IPerson, kotlin.Unit> onClickListener) {
      // Each item is cast to IPerson before the Kotlin function runs, so a callback given any
      // other object throws ClassCastException.
      this((l_2) person -> onClickListener.invoke((com.quaderel.domain.common.IPerson) person));
   }

   @Override
   public final void bind(RecyclerView.ViewHolder holder, int position) {
      PersonViewHolder personHolder = (PersonViewHolder)holder;
      PersonListItem person = (PersonListItem)this.getItem(position);
      // Bound with the same fixed false and null as the person branch of MultiTypeAdapter.
      personHolder.bind(person, this.clickListener, false, null);
   }

   @Override
   public final d2_2 onCreateViewHolder(RecyclerView parent, int viewType) {
      qr.b_2.i(parent, "parent");
      // viewType is ignored, so every row inflates item_person without attaching it to the parent.
      return new PersonViewHolder(ViewInflater.inflate(parent, R.layout.item_person, parent, false, "from(parent.context)\n   \u2026em_person, parent, false)"));
   }
}

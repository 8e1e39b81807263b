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
    * One shared diff callback for every adapter instance.
    */
   public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(0);
   public final l_2 clickListener;

   public PersonListAdapter(l_2 onClickListener) {
      // Rejects a null listener before the superclass constructor runs.
      qr.b_2.i(onClickListener, "_onClickListener");
      super(DIFF_CALLBACK, 0);
      this.clickListener = onClickListener;
   }

   @Override
   public final void i(d2_2 holder, int position) {
      PersonViewHolder personHolder = (PersonViewHolder)holder;
      PersonListItem person = (PersonListItem)this.getItem(position);
      // Items are bound with false and null; every row uses the same click listener.
      personHolder.bind(person, this.clickListener, false, null);
   }

   @Override
   public final d2_2 k(RecyclerView parent, int viewType) {
      qr.b_2.i(parent, "parent");
      return new PersonViewHolder(ViewInflater.inflate(parent, R.layout.item_person, parent, false, "from(parent.context)\n   \u2026em_person, parent, false)"));
   }
}

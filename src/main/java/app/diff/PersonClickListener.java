/*
 * Forwards a click to the callback along with the person given at construction. Both branches
 * invoke the callback the same way with the same argument. Type 0 and every other type differ only
 * in the checks run first.
 */
package app.diff;

import android.view.View;

import com.quaderel.domain.common.IPerson;

import helpdesk.HelpDeskViewHolder;

import mt.l_2;

// One listener class serves two click sites; type selects which one
public final class PersonClickListener implements View.OnClickListener {
   public final int type;
   public final l_2 callback;
   public final IPerson person;

   /**
    * Arguments come in the order callback, person, type, unlike the field order.
    */
   public PersonClickListener(l_2 callback, IPerson person, int type) {
      this.type = type;
      this.person = person;
      this.callback = callback;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      l_2 callback = this.callback;
      IPerson person = this.person;
      switch(type) {
      case 0:
         qr.b_2.i(person, "$person");
         callback.invoke(person);
         return;
      // Any type other than 0 lands here.
      default:
         int placeholderType = HelpDeskViewHolder.placeholderType;
         qr.b_2.i(callback, "$onClickListener");
         qr.b_2.i(person, "$person");
         callback.invoke(person);
         return;
      }
   }
}

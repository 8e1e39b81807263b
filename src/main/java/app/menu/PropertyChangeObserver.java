/*
 * Reacts to a changed property value by updating one owning object, chosen by index and cast from
 * target on each change. afterChange receives the property, the old value and the new value. Most
 * cases treat the values as lists and either pass an ItemDiffCallback over the old and new lists
 * to dc.a_2.a and apply its b to the adapter, or simply ask the adapter to refresh. The other
 * cases update views directly: agenda column padding, form inputs, form results, the days scroller
 * and filters. Each case casts target without checking, so the index and the target's type must
 * match.
 */
package app.menu;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import app.agenda.grid.AgendaColumnAdapter;
import app.agenda.grid.AgendaGridAdapter;
import app.agenda.grid.AgendaIndicatorAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.photoviewer.JalveTecPhotoAdapter;

import session.PersonAvatarAdapter;

import app.navevents.PelraVanAdapter;

import com.google.android.material.button.MaterialButton;
import com.quaderel.app.model.filter.FilterCategory;
import com.quaderel.app.ui.event.bravano.recycler.BravanoRecyclerAdapter;
import com.quaderel.app.ui.event.forms.inputs.CustomFormTextInput;
import com.quaderel.app.ui.event.interactivemap.InteractiveMapBravanoRecyclerAdapter;
import com.quaderel.app.ui.event.interactivemap.adapter.InteractiveMapLocationAdapter;
import com.quaderel.app.ui.event.moderator.adapter.ModeratorRecyclerAdapter;
import com.quaderel.app.ui.event.speakers.recycler.SpeakerAdapter;
import com.quaderel.app.ui.event.tickets.search.CommonTicketsRecyclerAdapter;
import com.quaderel.app.ui.widget.dayslayout.scroller.DaysScrollerLayout;
import com.quaderel.app.ui.widget.edittext.EditTextOnBackEvent;
import com.quaderel.app.ui.widget.filter.FiltersCategoryView;
import com.quaderel.app.ui.widget.session.SessionsRecyclerAdapter;
import com.quaderel.kongresmeblarstwa.R;

import dates.DateFormatting;

import app.calendar.days.DayItem;
import app.calendar.days.EventDayItem;

import com.quaderel.data.database.model.event.EventDay;

import ec.FormFieldView;

import formresult.FormFieldResultView;

import invitationlist.InvitationsAdapter;

import kotlin.Pair;

import org.joda.time.LocalDate;

import partners.PartnersAdapter;

import app.dorvorio.DorvoRioAdapter;

import resources.ResourcesAdapter;

import st.y_2;

import venues2.VenuesCategoriesAdapter;

import venues3.VenueSearchAdapter;
import venues3.VenuesAdapter;

public final class PropertyChangeObserver extends ot.a_2 {
    /**
     * Selects the branch in afterChange. For example, 0 means a MenuAdapter and 22 a
     * DaysScrollerLayout, and any value that matches no listed case falls to the
     * InvitationsAdapter branch.
     */
    public final int index;
    /**
     * The object updated on change. Its runtime type must be the one the case for index casts to,
     * or the cast throws ClassCastException on the first change.
     */
    public final Object target;

    public PropertyChangeObserver(int i, Serializable serializable, Object obj) {
        // The initial value goes to the superclass; MenuAdapter passes an empty list.
        super(serializable);
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void afterChange(y_2 property, Object oldValue, Object newValue) {
        // Stays null unless case 22 finds an event day, and later code uses null to mean nothing
        // was found.
        Number valueOf = null;
        switch (this.index) {
            case 0:
                qr.b_2.i(property, "property");
                List list = (List) newValue;
                // The third ItemDiffCallback argument picks the comparison rule. Menus use rule 0,
                // and the other diffed adapters below use rules 1 to 6, one per adapter type.
                dc.a_2.a(new ItemDiffCallback((List) oldValue, list, 0)).b((MenuAdapter) this.target);
                return;
            case 1:
                qr.b_2.i(property, "property");
                // The new value becomes the bottom padding of every agenda column list.
                int intValue = ((Number) newValue).intValue();
                ((Number) oldValue).intValue();
                AgendaColumnAdapter agendaColumnAdapter = (AgendaColumnAdapter) this.target;
                // An adapter with no columns has nothing to pad, so the loop is skipped.
                if (agendaColumnAdapter.getItemCount() > 0) {
                    int a = agendaColumnAdapter.getItemCount();
                    // Pages are looked up by their Integer tag, from 0 to count minus 1. A page
                    // with no view for its tag is skipped, so only pages that already exist get
                    // the new padding.
                    for (int i = 0; i < a; i++) {
                        View findViewWithTag = agendaColumnAdapter.viewPager.findViewWithTag(Integer.valueOf(i));
                        if (findViewWithTag != null) {
                            RecyclerView recyclerView = (RecyclerView) findViewWithTag.findViewById(R.id.item_agenda_grid_column_recycler_view);
                            // Only the bottom edge carries the value; left, top and right are set
                            // to 0, replacing any earlier padding on those edges.
                            recyclerView.setPadding(0, 0, 0, intValue);
                        }
                    }
                    return;
                }
                return;
            case 2:
                qr.b_2.i(property, "property");
                List list2 = (List) newValue;
                ((AgendaIndicatorAdapter) this.target).notifyDataSetChanged();
                return;
            case 3:
                qr.b_2.i(property, "property");
                List list3 = (List) newValue;
                ((AgendaGridAdapter) this.target).notifyDataSetChanged();
                return;
            case 4:
                qr.b_2.i(property, "property");
                List list4 = (List) newValue;
                ((PersonAvatarAdapter) this.target).d();
                return;
            case 5:
                qr.b_2.i(property, "property");
                List list5 = (List) newValue;
                ((JalveTecPhotoAdapter) this.target).d();
                return;
            case 6:
                qr.b_2.i(property, "property");
                List list6 = (List) newValue;
                // Same diff path as case 0, with comparison rule 1 for bravano.
                dc.a_2.a(new ItemDiffCallback((List) oldValue, list6, 1)).b((BravanoRecyclerAdapter) this.target);
                return;
            case 7:
                qr.b_2.i(property, "property");
                ((FormFieldView) this.target).getFieldConfig();
                return;
            case 8:
                qr.b_2.i(property, "property");
                // Only when the view already has a field config is the input reset to empty text
                // with the field's title as its label and the field's hint.
                CustomFormTextInput inputView = (CustomFormTextInput) this.target;
                if (inputView.getFieldConfig() != null) {
                    ((EditTextOnBackEvent) inputView.findCachedView(R.id.custom_form_text_input)).setText("");
                    ((EditTextOnBackEvent) inputView.findCachedView(R.id.custom_form_text_input)).setFloatingLabelText(inputView.getFieldConfig().title);
                    ((EditTextOnBackEvent) inputView.findCachedView(R.id.custom_form_text_input)).setHint(((formfields.FormInputFieldConfig) inputView.getFieldConfig()).hint);
                    return;
                }
                return;
            case 9:
                qr.b_2.i(property, "property");
                Pair pair = (Pair) newValue;
                FormFieldResultView formFieldResultView = (FormFieldResultView) this.target;
                // The text shown comes from the view's current field, not from the new pair, and a
                // null field leaves both text views unchanged.
                Pair field = formFieldResultView.getField();
                if (field != null) {
                    ((TextView) formFieldResultView.findCachedView(R.id.form_field_result_label)).setText((CharSequence) field.getFirst());
                    Object obj = field.getSecond();
                    String str = (String) obj;
                    // The second element is compared as a string. Exactly "true" or "false" show a
                    // fixed symbol each, and any other value, such as "42", is shown as it is.
                    if (qr.b_2.b(str, "true")) {
                        ((TextView) formFieldResultView.findCachedView(R.id.form_field_result_value)).setText("\u2705");
                        return;
                    } else if (qr.b_2.b(str, "false")) {
                        ((TextView) formFieldResultView.findCachedView(R.id.form_field_result_value)).setText("\u274c");
                        return;
                    } else {
                        ((TextView) formFieldResultView.findCachedView(R.id.form_field_result_value)).setText((CharSequence) obj);
                        return;
                    }
                } else {
                    return;
                }
            case 10:
                qr.b_2.i(property, "property");
                List list7 = (List) newValue;
                ((InteractiveMapBravanoRecyclerAdapter) this.target).notifyDataSetChanged();
                return;
            case 11:
                qr.b_2.i(property, "property");
                List list8 = (List) newValue;
                ((InteractiveMapLocationAdapter) this.target).notifyDataSetChanged();
                return;
            case 12:
                qr.b_2.i(property, "property");
                List list9 = (List) newValue;
                dc.a_2.a(new ItemDiffCallback((List) oldValue, list9, 2)).b((ModeratorRecyclerAdapter) this.target);
                return;
            case 13:
                qr.b_2.i(property, "property");
                List list10 = (List) newValue;
                ((PartnersAdapter) this.target).notifyDataSetChanged();
                return;
            case 14:
                qr.b_2.i(property, "property");
                List list11 = (List) newValue;
                ((ResourcesAdapter) this.target).d();
                return;
            case 15:
                qr.b_2.i(property, "property");
                List list12 = (List) newValue;
                ((resources2.ResourcesAdapter) this.target).notifyDataSetChanged();
                return;
            case 16:
                qr.b_2.i(property, "property");
                List list13 = (List) newValue;
                dc.a_2.a(new ItemDiffCallback((List) oldValue, list13, 3)).b((SpeakerAdapter) this.target);
                return;
            case 17:
                qr.b_2.i(property, "property");
                List list14 = (List) newValue;
                ((CommonTicketsRecyclerAdapter) this.target).notifyDataSetChanged();
                return;
            case 18:
                qr.b_2.i(property, "property");
                List list15 = (List) newValue;
                ((VenuesCategoriesAdapter) this.target).d();
                return;
            case 19:
                qr.b_2.i(property, "property");
                List list16 = (List) newValue;
                dc.a_2.a(new ItemDiffCallback((List) oldValue, list16, 4)).b((VenuesAdapter) this.target);
                return;
            case 20:
                qr.b_2.i(property, "property");
                List list17 = (List) newValue;
                ((VenueSearchAdapter) this.target).d();
                return;
            case 21:
                qr.b_2.i(property, "property");
                List list18 = (List) newValue;
                ((PelraVanAdapter) this.target).notifyDataSetChanged();
                return;
            case 22:
                qr.b_2.i(property, "property");
                List list19 = (List) newValue;
                // Finds the index of the first EventDayItem, or -1 if there is none. If the first
                // such item is third in the list, the loop increments twice and stops with i2 at
                // 2.
                Iterator it = list19.iterator();
                int i2 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i2 = -1;
                        break;
                    } else if (((DayItem) it.next()) instanceof EventDayItem) {
                        break;
                    } else {
                        i2++;
                    }
                }
                Integer valueOf2 = Integer.valueOf(i2);
                // Mapping -1 to null lets the single null check below cover the case where nothing
                // was found.
                if (valueOf2.intValue() != -1) {
                    valueOf = valueOf2;
                }
                // A list without any EventDayItem leaves the scroller exactly as it was.
                if (valueOf != null) {
                    int position = valueOf.intValue();
                    DaysScrollerLayout layout = (DaysScrollerLayout) this.target;
                    agenda.domain.AgendaDay day = ((DayItem) list19.get(position)).day;
                    TextView dayTextView = (TextView) layout.findScrollerView(R.id.days_scroller_day_text_view);
                    String date = day.date;
                    qr.b_2.i(date, "date");
                    // The date string is parsed by Joda LocalDate, so a malformed date throws at
                    // this point instead of showing wrong text.
                    LocalDate localDate = new LocalDate(date);
                    dayTextView.setText(DateFormatting.dayFormatter.f(localDate));
                    ((TextView) layout.findScrollerView(R.id.days_scroller_month_text_view)).setText(DateFormatting.formatMonth(day.date));
                    // The next button is hidden at the last index of the layout's own days list,
                    // and the previous button at index 0. With four days and position 0, previous
                    // is INVISIBLE and next is VISIBLE. INVISIBLE keeps each button's space, so
                    // the layout does not shift.
                    boolean hasNext = position != layout.getDaysList().size() - 1;
                    ((MaterialButton) layout.findScrollerView(R.id.days_scroller_next_button)).setVisibility(hasNext ? View.VISIBLE : View.INVISIBLE);
                    boolean hasPrevious = position != 0;
                    ((MaterialButton) layout.findScrollerView(R.id.days_scroller_previous_button)).setVisibility(hasPrevious ? View.VISIBLE : View.INVISIBLE);
                    return;
                }
                return;
            case 23:
                qr.b_2.i(property, "property");
                FilterCategory filterCategory = (FilterCategory) newValue;
                FilterCategory filterCategory2 = (FilterCategory) oldValue;
                // A null new category is ignored, so clearing the property leaves the filters that
                // are already shown in place.
                if (filterCategory != null) {
                    FiltersCategoryView.updateFilters((FiltersCategoryView) this.target, filterCategory);
                    return;
                }
                return;
            case 24:
                qr.b_2.i(property, "property");
                List list20 = (List) newValue;
                ((DorvoRioAdapter) this.target).d();
                return;
            case 25:
                qr.b_2.i(property, "property");
                List list21 = (List) newValue;
                // Sessions use comparison rule 5, so the session list animates item changes
                // instead of redrawing every row.
                dc.a_2.a(new ItemDiffCallback((List) oldValue, list21, 5)).b((SessionsRecyclerAdapter) this.target);
                return;
            default:
                qr.b_2.i(property, "property");
                List list22 = (List) newValue;
                // Any index without its own case lands here, so the target must be an
                // InvitationsAdapter; the lists are compared with rule 6.
                dc.a_2.a(new ItemDiffCallback((List) oldValue, list22, 6)).b((InvitationsAdapter) this.target);
                return;
        }
    }
}

/*
 * Turns a list of IPerson items into clickable help-desk rows: onCreateViewHolder inflates
 * item_helpdesk, and both bind paths call bindPerson, which fills the row's PersonView and reports
 * taps through the callback given to the constructor.
 */
package helpdesk;

import android.view.View;
import android.view.ViewGroup;

import adapters.BaseListAdapter;

import com.quaderel.app.ui.widget.person.PersonView;
import com.quaderel.domain.common.IPerson;
import com.quaderel.kongresmeblarstwa.R;

import app.diff.ItemDiffCallback;

import functions.Callback;

import java.util.List;

import viewutils.ViewInflater;

public final class HelpDeskAdapter extends BaseListAdapter<IPerson, HelpDeskViewHolder> {

    public final Callback onClickListener;

    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(19);

    public HelpDeskAdapter(Callback onClickListener) {
        super(diffCallback, 1);
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(HelpDeskViewHolder holder, int position) {
        bindPerson(holder, position);
    }

    /**
     * Payloads are ignored, so a partial update rebinds the whole row the same way a full bind
     * does.
     */
    @Override
    public void onBindViewHolder(
            HelpDeskViewHolder holder,
            int position,
            List<Object> payloads
    ) {
        bindPerson(holder, position);
    }

    @Override
    public HelpDeskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HelpDeskViewHolder(ViewInflater.inflate(parent, R.layout.item_helpdesk, parent, false, "from(parent.context).inf\u2026_helpdesk, parent, false)"));
    }

    public void bindPerson(HelpDeskViewHolder viewHolder, int position) {
        IPerson person = getItem(position);
        View itemView = viewHolder.itemView;
        PersonView personView = (PersonView) itemView.findViewById(R.id.item_helpdesk_person_view);
        personView.setPerson(person, false, false);
        // The listener is replaced on every bind, so a recycled row reports the person it shows
        // now, captured when it was bound.
        itemView.setOnClickListener(view -> onClickListener.invoke(person));
    }
}

/*
 * Row holder for a RecyclerView section header. setTitle looks up the title text view in the row
 * on each call.
 */
package ui.title;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.kongresmeblarstwa.R;

public final class SectionViewHolder extends RecyclerView.ViewHolder {

    public final void setTitle(String title) {
        ((TextView) itemView.findViewById(R.id.title_text_view)).setText(title);
    }

    protected SectionViewHolder(View itemView) {
        super(itemView);
    }
}

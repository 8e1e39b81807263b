/*
 * Binds one row of the check-in list: an optional section title above the row and a state icon
 * showing whether the user is checked in. setCheckedIn redraws the icon and also stores the flag
 * in checkedIn. ItemClickListener branch 0 reads that flag on a tap and reports the opposite state
 * to its callback. Within this class only setCheckedIn writes the flag, so the icon changes only
 * when setCheckedIn is called again.
 */
package app.checkin2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.kongresmeblarstwa.R;
import compat.EmptyValue;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import views.ViewUtils;

public final class CheckInViewHolder extends RecyclerView.ViewHolder {

    public boolean checkedIn;

    /**
     * When visible is false the title text is left untouched and the view is only hidden, so a
     * recycled row may keep an old title until it is shown again with a new one.
     */
    public final void bindSectionTitle(String title, boolean visible) {
        if (visible) {
            TextView textView = (TextView) this.itemView.findViewById(R.id.item_user_check_in_section_title_text_view);
            Intrinsics.checkNotNullExpressionValue(textView, "item_user_check_in_section_title_text_view");
            ViewUtils.show(textView);
            ((TextView) this.itemView.findViewById(R.id.item_user_check_in_section_title_text_view)).setText(title);
            return;
        }
        TextView hiddenTextView = (TextView) this.itemView.findViewById(R.id.item_user_check_in_section_title_text_view);
        Intrinsics.checkNotNullExpressionValue(hiddenTextView, "item_user_check_in_section_title_text_view");
        ViewUtils.hide(hiddenTextView);
    }

    public final void setCheckedIn(boolean checkedIn) {
        this.checkedIn = checkedIn;
        ImageView imageView = (ImageView) this.itemView.findViewById(R.id.item_user_check_in_state_icon_image_view);
        // Checked in uses icon_accept tinted with the green colour resource; not checked in uses
        // icon_add_2 tinted grey.
        if (checkedIn) {
            Context context = imageView.getContext();
            Object lock = EmptyValue.INSTANCE;
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_accept));
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(imageView.getContext(),
                    R.color.snackbar_green_background_color)));
        } else {
            Context context = imageView.getContext();
            Object lock = EmptyValue.INSTANCE;
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_add_2));
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(imageView.getContext(),
                    R.color.snackbar_grey_background_color)));
        }
    }

    public CheckInViewHolder(android.view.View itemView) {
        super(itemView);
    }

    protected CheckInViewHolder() {
        super(null);
    }

}

/*
 * Keeps one notification row's icon, title, subtitle and date views. They are looked up once when
 * the holder is created, so binding a reused row needs no further findViewById calls.
 */
package app.notification.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.kongresmeblarstwa.R;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView dateView;
    /**
     * Not set here; it stays null until code outside this class assigns it.
     */
    public Integer notificationId;

    public NotificationViewHolder(View view) {
        super(view);
        this.iconView = (ImageView) view.findViewById(R.id.notification_icon_image_view);
        this.titleView = (TextView) view.findViewById(R.id.notification_title);
        this.subtitleView = (TextView) view.findViewById(R.id.notification_subtitle_text_view);
        this.dateView = (TextView) view.findViewById(R.id.notification_date_text_view);
    }
}

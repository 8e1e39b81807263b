// Stand-in for com.aurelhubert.ahbottomnavigation.AHBottomNavigation (ahbottomnavigation, not served): a small working bottom bar of icon tabs with titles, a selected tab in the accent colour, badges and hide/restore; b(position, useCallback) is setCurrentItem.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.notification.AHNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain bar of icon tabs that rebuilds every tab view on each change; it never slides or
 * animates, and unlike the library it attaches no scroll behaviour, since behaviour translation is
 * only a stored flag.
 */
public class AHBottomNavigation extends FrameLayout {

    /** When the tab titles show. */
    public enum TitleState {
        SHOW_WHEN_ACTIVE, SHOW_WHEN_ACTIVE_FORCE, ALWAYS_SHOW, ALWAYS_HIDE
    }

    /** Told of each tap on a tab; wasSelected is true when the tab was already the current one. */
    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<AHNotification> notifications = new ArrayList<>();
    private final LinearLayout row;
    private OnTabSelectedListener tabSelectedListener;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private int accentColor = 0xFF3F51B5;
    private int inactiveColor = 0xFF747474;
    private int currentItem = 0;
    private boolean behaviorTranslationEnabled = true;
    private boolean hidden;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, dp(56)));
    }

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        notifications.add(new AHNotification());
        createItems();
    }

    public void addItems(List<AHBottomNavigationItem> newItems) {
        items.addAll(newItems);
        for (int i = 0; i < newItems.size(); i++) {
            notifications.add(new AHNotification());
        }
        createItems();
    }

    public int getItemsCount() {
        return items.size();
    }

    public AHBottomNavigationItem getItem(int position) {
        return items.get(position);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    public void removeOnTabSelectedListener() {
        this.tabSelectedListener = null;
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        createItems();
    }

    public TitleState getTitleState() {
        return titleState;
    }

    public void setAccentColor(int color) {
        this.accentColor = color;
        createItems();
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setInactiveColor(int color) {
        this.inactiveColor = color;
        createItems();
    }

    public int getInactiveColor() {
        return inactiveColor;
    }

    /**
     * Only stored and read back here, unlike the library, which uses it to let the bar translate
     * as content scrolls.
     */
    public void setBehaviorTranslationEnabled(boolean enabled) {
        this.behaviorTranslationEnabled = enabled;
    }

    public boolean isBehaviorTranslationEnabled() {
        return behaviorTranslationEnabled;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    /**
     * Selects the tab. With useCallback the listener is told first (wasSelected when it already was
     * the current tab); a position outside the tabs is ignored.
     */
    public void setCurrentItem(int position, boolean useCallback) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        boolean wasSelected = position == currentItem;
        if (useCallback && tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(position, wasSelected);
        }
        currentItem = position;
        createItems();
    }

    /** setCurrentItem(position, useCallback) under its shrunk name. */
    public void b(int position, boolean useCallback) {
        setCurrentItem(position, useCallback);
    }

    /** Sets the badge of the tab at position (empty text hides it). */
    public void setNotification(AHNotification notification, int position) {
        if (position < 0 || position >= items.size()) {
            throw new IndexOutOfBoundsException("The position (" + position + ") is out of bounds of the items (" + items.size() + " elements)");
        }
        notifications.set(position, notification == null ? new AHNotification() : notification);
        createItems();
    }

    public void setNotification(String title, int position) {
        AHNotification notification = new AHNotification();
        notification.a = title;
        setNotification(notification, position);
    }

    /** The badge text of the tab at position ("" when none). */
    public String getNotificationText(int position) {
        AHNotification notification = notifications.get(position);
        return notification.isEmpty() ? "" : notification.a;
    }

    public void hideBottomNavigation() {
        hideBottomNavigation(true);
    }

    /**
     * withAnimation is ignored and the bar is only set GONE, unlike the library, which slides it
     * off screen.
     */
    public void hideBottomNavigation(boolean withAnimation) {
        hidden = true;
        setVisibility(View.GONE);
    }

    public void restoreBottomNavigation() {
        restoreBottomNavigation(true);
    }

    /**
     * withAnimation is ignored and the bar is only set VISIBLE again, unlike the library, which
     * slides it back.
     */
    public void restoreBottomNavigation(boolean withAnimation) {
        hidden = false;
        setVisibility(View.VISIBLE);
    }

    /** Draws the tabs again (titles, colours and badges as they are now). */
    public void refresh() {
        // Only asks for layout and a redraw of the existing tab views, unlike the library's
        // refresh, which rebuilds the items.
        requestLayout();
        invalidate();
    }

    public boolean isHidden() {
        return hidden;
    }

    private void createItems() {
        row.removeAllViews();
        Context context = getContext();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            AHBottomNavigationItem item = items.get(i);
            boolean selected = i == currentItem;
            int color = selected ? accentColor : inactiveColor;

            LinearLayout tab = new LinearLayout(context);
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> setCurrentItem(position, true));

            FrameLayout iconFrame = new FrameLayout(context);
            ImageView icon = new ImageView(context);
            Drawable drawable = item.getDrawable(context);
            if (drawable != null) {
                drawable = drawable.mutate();
                icon.setImageDrawable(drawable);
                icon.setImageTintList(ColorStateList.valueOf(color));
            }
            iconFrame.addView(icon, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(24), Gravity.CENTER));

            AHNotification notification = notifications.get(i);
            if (!notification.isEmpty()) {
                TextView badge = new TextView(context);
                badge.setText(notification.a);
                badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                badge.setTextColor(notification.c != 0 ? notification.c : 0xFFFFFFFF);
                badge.setBackgroundColor(notification.d != 0 ? notification.d : 0xFFF44336);
                badge.setPadding(dp(4), 0, dp(4), 0);
                iconFrame.addView(badge, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            tab.addView(iconFrame, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(28)));

            boolean showTitle = titleState == TitleState.ALWAYS_SHOW
                    || ((titleState == TitleState.SHOW_WHEN_ACTIVE || titleState == TitleState.SHOW_WHEN_ACTIVE_FORCE) && selected);
            if (showTitle) {
                TextView title = new TextView(context);
                title.setText(item.getTitle(context));
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                title.setTextColor(color);
                tab.addView(title);
            }
            row.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}

/*
 * Backs the notifications screen with a paged list of stored notifications, newest first, plus a
 * fixed set of type filters and two network calls that load or refresh notifications.
 * notifications is built once in the constructor from a database query; loadNotificationPage and
 * refreshNotifications pass their results only to callback objects and never assign it. Every
 * subscription started here goes into one DisposableBag, and b() clears it. selectedFilters starts
 * empty and is only read here, by hasUnselectedFilters, while filterItems is fixed at
 * construction.
 */
package com.quaderel.app.ui.global.notifications;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.f_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import app.di.factory.NetworkSingleObserver;

import app.bralavo.HashUtils;

import bf.InboxMessageRetryState;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.data.storage.notifications.NotificationsDatabase;
import com.quaderel.domain.notifications.NotificationType;
import com.quaderel.kongresmeblarstwa.R;

import ds.Single;

import kotlin.collections.CollectionsKt;

import f1.DataSourceFactory;
import f1.PagingConfig;

import io.reactivex.disposables.Disposable;
import gs.DisposableBag;

import room.RoomSQLiteQuery;

import app.base.networkobserver.NetworkErrorLiveData;

import notifications.NotificationLiveDataProvider;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptyList;

import app.booking3.BookingMappers;

import app.notifications2.DeleteNotificationUseCase;
import app.notifications2.GetNotificationsDomainBody;
import app.notifications2.GetNotificationsUseCase;
import app.notifications2.UpdateNotificationsIsReadStatusUseCase;
import app.notifications2.UpdateNotificationsUseCase;

import kotlin.jvm.internal.Intrinsics;

import x.DaySorter;

import app.notifications.db.NotificationsDao;
import app.notifications.db.NotificationsLiveDataFactory;

public final class NotificationsViewModel extends a1_2 {
    public final GetNotificationsUseCase getNotificationsUseCase;
    public final UpdateNotificationsUseCase updateNotificationsUseCase;
    public final DeleteNotificationUseCase deleteNotificationUseCase;
    public final UpdateNotificationsIsReadStatusUseCase updateNotificationsIsReadStatusUseCase;
    public final NotificationLiveDataProvider notificationLiveDataProvider;
    public final DisposableBag disposables;
    public final h0_2 loadingState;
    /**
     * networkErrors and genericErrors are separate sinks, and both are handed to the observer of
     * the first-page request in loadNotificationPage.
     */
    public final NetworkErrorLiveData networkErrors;
    public final NetworkErrorLiveData genericErrors;
    /**
     * Not final, but assigned only in the constructor, to the paged result of the notifications
     * query.
     */
    public f_2 notifications;
    public final j0_2 filterTypes;
    public final j0_2 filterSelection;
    /**
     * One FilterItem per filterable NotificationType, built and sorted once in the constructor and
     * never rebuilt.
     */
    public final List filterItems;
    public List selectedFilters;

    /**
     * The context is used only while the constructor runs, to read filter labels and colours, and
     * is not kept in a field.
     */
    public NotificationsViewModel(
            Context context,
            GetNotificationsUseCase _getNotificationsUseCase,
            UpdateNotificationsUseCase _updateNotificationsUseCase,
            DeleteNotificationUseCase _deleteNotificationUseCase,
            UpdateNotificationsIsReadStatusUseCase _updateNotificationsIsReadStatusUseCase,
            NotificationLiveDataProvider _notificationLiveDataProvider) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(_getNotificationsUseCase, "_getNotificationsUseCase");
        Intrinsics.checkNotNullParameter(_updateNotificationsUseCase, "_updateNotificationsUseCase");
        Intrinsics.checkNotNullParameter(_deleteNotificationUseCase, "_deleteNotificationUseCase");
        Intrinsics.checkNotNullParameter(_updateNotificationsIsReadStatusUseCase, "_updateNotificationsIsReadStatusUseCase");
        Intrinsics.checkNotNullParameter(_notificationLiveDataProvider, "_notificationLiveDataProvider");
        this.getNotificationsUseCase = _getNotificationsUseCase;
        this.updateNotificationsUseCase = _updateNotificationsUseCase;
        this.deleteNotificationUseCase = _deleteNotificationUseCase;
        this.updateNotificationsIsReadStatusUseCase = _updateNotificationsIsReadStatusUseCase;
        this.notificationLiveDataProvider = _notificationLiveDataProvider;
        this.disposables = new DisposableBag(0);
        this.loadingState = new h0_2(1);
        this.networkErrors = new NetworkErrorLiveData();
        this.genericErrors = new NetworkErrorLiveData();
        // The provider must be a NotificationsDatabase: any other implementation makes this cast
        // throw ClassCastException while the view model is being built.
        NotificationsDatabase database = (NotificationsDatabase) _notificationLiveDataProvider;
        PagingConfig pagingConfig = new PagingConfig();
        // Pages hold 40 rows each, and placeholders are switched off before build() produces the
        // config given to the list builder.
        pagingConfig.enablePlaceholders = false;
        pagingConfig.setPageSize(40);
        PagingConfig config = pagingConfig.build();
        NotificationsDao dao = database.notificationsDao;
        // getClass() on a null notificationsDao throws NullPointerException here, before the query
        // is set up.
        dao.getClass();
        // The query binds no arguments and returns every notification ordered by
        // createdAtTimestamp descending, so the type filters play no part in this query.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM notifications ORDER BY createdAtTimestamp DESC");
        NotificationsLiveDataFactory dataSourceFactory = new NotificationsLiveDataFactory(dao, query, 0);
        // Each row from the factory passes through BookingMappers(3) before it reaches the paged
        // list.
        DataSourceFactory mappedFactory = dataSourceFactory.map(new BookingMappers(3));
        androidx.fragment.app.g_2 pagedListBuilder = new androidx.fragment.app.g_2(
                mappedFactory,
                config);
        f_2 pagedList = pagedListBuilder.b();
        // Fails fast if the builder's b() returns null, so notifications is never left null after
        // construction.
        Intrinsics.checkNotNullExpressionValue(pagedList, "LivePagedListBuilder<Int\u2026\n                .build()");
        this.notifications = pagedList;
        this.filterTypes = new j0_2();
        this.filterSelection = new j0_2();
        NotificationType.Companion.getClass();
        NotificationType[] notificationTypeValues = NotificationType.values();
        ArrayList filterableTypes = new ArrayList();
        for (NotificationType it : notificationTypeValues) {
            // INBOX and UNKNOWN never become filters and every other type does. For example, enum
            // values EVENT, INBOX, USER give filterableTypes [EVENT, USER].
            boolean isFilterable = (it == NotificationType.INBOX || it == NotificationType.UNKNOWN) ? false : true;
            if (isFilterable) {
                filterableTypes.add(it);
            }
        }
        // Sized to the filtered list, since collectionSizeOrDefault returns the size of a
        // Collection, so the list holds one slot per filterable type.
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(filterableTypes, 10));
        Iterator it2 = filterableTypes.iterator();
        while (it2.hasNext()) {
            NotificationType notificationType = (NotificationType) it2.next();
            FilterItem filterItem = null;
            // Each case takes the type's value, a string resource for the label and a colour
            // resource for the colour, and starts the item unchecked (false). Because the default
            // branch throws IllegalStateException, a new NotificationType that is neither excluded
            // above nor given a case here makes the constructor throw.
            switch (notificationType) {
                case EVENT:
                    String eventValue = notificationType.getValue();
                    String eventLabel = HashUtils.getString(context, R.string.notification_type_event, "context.resources.getStr\u2026.notification_type_event)");
                    String eventColor = HashUtils.getString(context, R.color.notification_event_filter_color, "context.resources.getStr\u2026ation_event_filter_color)");
                    filterItem = new FilterItem(eventValue, eventLabel, eventColor, false, 0, 24);
                    break;
                case USER:
                    String userValue = notificationType.getValue();
                    String userLabel = HashUtils.getString(context, R.string.notification_type_user, "context.resources.getStr\u2026g.notification_type_user)");
                    String userColor = HashUtils.getString(context, R.color.notification_user_filter_color, "context.resources.getStr\u2026cation_user_filter_color)");
                    filterItem = new FilterItem(userValue, userLabel, userColor, false, 0, 24);
                    break;
                case BOOKING:
                    String bookingValue = notificationType.getValue();
                    String bookingLabel = HashUtils.getString(context, R.string.notification_type_booking, "context.resources.getStr\u2026otification_type_booking)");
                    String bookingColor = HashUtils.getString(context, R.color.notification_booking_filter_color, "context.resources.getStr\u2026ion_booking_filter_color)");
                    filterItem = new FilterItem(bookingValue, bookingLabel, bookingColor, false, 0, 24);
                    break;
                case BUSINESS_MATCHING:
                    String pelraVanValue = notificationType.getValue();
                    String pelraVanLabel = HashUtils.getString(context, R.string.notification_type_business_matching, "context.resources.getStr\u2026n_type_business_matching)");
                    String pelraVanColor = HashUtils.getString(context, R.color.notification_business_matching_filter_color, "context.resources.getStr\u2026ss_matching_filter_color)");
                    filterItem = new FilterItem(pelraVanValue, pelraVanLabel, pelraVanColor, false, 0, 24);
                    break;
                case EXHIBITOR_UPDATE:
                    String exhibitorUpdateValue = notificationType.getValue();
                    String exhibitorUpdateLabel = HashUtils.getString(context, R.string.notification_type_exhibitor_update, "context.resources.getStr\u2026on_type_exhibitor_update)");
                    String exhibitorUpdateColor = HashUtils.getString(context, R.color.notification_exhibitor_update_filter_color, "context.resources.getStr\u2026itor_update_filter_color)");
                    filterItem = new FilterItem(exhibitorUpdateValue, exhibitorUpdateLabel, exhibitorUpdateColor, false, 0, 24);
                    break;
                case FEED_WALL:
                    String bralaVoValue = notificationType.getValue();
                    String bralaVoLabel = HashUtils.getString(context, R.string.notification_type_feed_wall, "context.resources.getStr\u2026ification_type_feed_wall)");
                    String bralaVoColor = HashUtils.getString(context, R.color.notification_feed_wall_filter_color, "context.resources.getStr\u2026n_feed_wall_filter_color)");
                    filterItem = new FilterItem(bralaVoValue, bralaVoLabel, bralaVoColor, false, 0, 24);
                    break;
                case FRIENDS:
                    String friendsValue = notificationType.getValue();
                    String friendsLabel = HashUtils.getString(context, R.string.notification_type_friends, "context.resources.getStr\u2026otification_type_friends)");
                    String friendsColor = HashUtils.getString(context, R.color.notification_friends_filter_color, "context.resources.getStr\u2026ion_friends_filter_color)");
                    filterItem = new FilterItem(friendsValue, friendsLabel, friendsColor, false, 0, 24);
                    break;
                default:
                    throw new IllegalStateException("Illegal notification type for filters");
            }
            items.add(filterItem);
        }
        // The filter order follows the DaySorter(28) comparator, not the order in which the enum
        // declares its types.
        this.filterItems = CollectionsKt.sortedWith(items, new DaySorter(28));
        // The shared Kotlin empty list, so hasUnselectedFilters returns false until another list
        // is assigned.
        this.selectedFilters = EmptyList.INSTANCE;
    }

    @Override
    public final void b() {
        // Disposes every subscription that loadNotificationPage and refreshNotifications added to
        // the bag, including requests still in flight.
        this.disposables.clear();
    }

    /**
     * Returns true when at least one entry in selectedFilters is unchecked, and false when the
     * list is empty or every entry is checked. Each entry must be a FilterItem, or the cast throws
     * ClassCastException.
     */
    public final boolean hasUnselectedFilters() {
        if (this.selectedFilters.isEmpty()) {
            return false;
        }
        List filters = this.selectedFilters;
        if (filters instanceof Collection && filters.isEmpty()) {
            return false;
        }
        Iterator it = filters.iterator();
        // The loop advances while each item is checked and exits on the first unchecked one. For
        // example, [checked, unchecked] passes the first item, stops at the second and returns
        // true, while [checked, checked] exhausts the iterator and returns false.
        do {
            if (!it.hasNext()) {
                return false;
            }
        } while (((FilterItem) it.next()).isChecked());
        return true;
    }

    /**
     * The cursor goes unchanged into GetNotificationsDomainBody, and null selects the first-page
     * path below.
     */
    public final void loadNotificationPage(Long cursor) {
        GetNotificationsDomainBody getNotificationsDomainBody = new GetNotificationsDomainBody(cursor);
        Single singleNotifications = this.getNotificationsUseCase.getNotifications(getNotificationsDomainBody);
        Disposable disposable;
        // A null cursor gets delay(...) and a NetworkSingleObserver that reports to networkErrors
        // and genericErrors in WITHOUT_OFFLINE mode. Any other cursor is observed without delay,
        // and its success and error go to the LoadNotificationPage callbacks wrapped in
        // InboxMessageRetryState. For example, loadNotificationPage(null) takes the first branch
        // and loadNotificationPage(40L) takes the second.
        if (cursor == null) {
            Single delayedNotifications = singleNotifications.delay(TimeUnit.SECONDS);
            NetworkSingleObserver networkObserver = new NetworkSingleObserver(this, this.networkErrors, this.genericErrors, NetworkObserverMode.WITHOUT_OFFLINE, 17);
            delayedNotifications.subscribe(networkObserver);
            disposable = networkObserver;
        } else {
            LoadNotificationPageSuccessCallback notificationsViewModel$loadNotificationPage$1$2 = new LoadNotificationPageSuccessCallback(this);
            InboxMessageRetryState onSuccess = new InboxMessageRetryState(15, notificationsViewModel$loadNotificationPage$1$2);
            LoadNotificationPageErrorCallback notificationsViewModel$loadNotificationPage$1$3 = new LoadNotificationPageErrorCallback(this);
            InboxMessageRetryState onError = new InboxMessageRetryState(16, notificationsViewModel$loadNotificationPage$1$3);
            ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
            singleNotifications.subscribe(observer);
            disposable = observer;
        }
        // Both kinds of observer end up in the bag, so b() cancels a first-page request and a
        // later-page request alike.
        this.disposables.add(disposable);
    }

    /**
     * Requires the use case's notificationsRepository to be a NotificationsDatabase, or the cast
     * throws. The update runs through applySchedulers, and its outcome goes only to the
     * RefreshNotifications callbacks, not to the error sinks directly.
     */
    public final void refreshNotifications() {
        UpdateNotificationsUseCase updateNotificationsUseCase2 = this.updateNotificationsUseCase;
        Single singleC = updateNotificationsUseCase2.applySchedulers(((NotificationsDatabase) updateNotificationsUseCase2.notificationsRepository).updateNotifications());
        RefreshNotificationsSuccessCallback notificationsViewModel$refreshNotifications$1 = new RefreshNotificationsSuccessCallback(this);
        InboxMessageRetryState onSuccess = new InboxMessageRetryState(17, notificationsViewModel$refreshNotifications$1);
        RefreshNotificationsErrorCallback notificationsViewModel$refreshNotifications$2 = new RefreshNotificationsErrorCallback(this);
        InboxMessageRetryState onError = new InboxMessageRetryState(18, notificationsViewModel$refreshNotifications$2);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        singleC.subscribe(observer);
        this.disposables.add(observer);
    }
}

/*
 * Keeps the main activity's bottom tab bar and side menu in step with the navigation controller
 * and the current event. Tab taps enter through onBottomTabSelected, which either opens the side
 * menu or moves to a screen; cases 1 to 3 first go through a sign-in check. setEventInfo stores
 * the event and its components, then rebuilds the side menu's header, colors and sorted item list.
 * The profile methods switch the menu's user section between a bound user and a sign-in
 * placeholder, and the badge methods write counts onto tabs 1 to 3. The activity and navController
 * fields are not set by the constructor and are used without null checks, so they must be assigned
 * before any navigation or menu method runs.
 */
package com.quaderel.app.menu;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.d_2;

import app.navigation2.AppConfig;
import appnav.DashboardDirections;
import app.navigation2.DefaultValues;

import callbacks.SessionSelectionChangeCallback;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.notification.AHNotification;
import com.google.android.material.button.MaterialButton;
import com.quaderel.app.extension.ActivityExtensionsKt;
import com.quaderel.app.firebase.analytics.ViewTag;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.app.ui.widget.imageview.BetterScalingImageView;
import com.quaderel.app.ui.widget.person.PersonView;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.component.info.ComponentInfoModelMapper;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import eventdata.EventWithComponents;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import menus.BottomNavigationManager;
import menus.BottomTabListener;
import app.menu.DestinationChangedListener;
import com.quaderel.domain.event.model.EventWithComponentsDomainModel;
import menus.ComponentHandler;
import menus.DefaultMenuItem;
import app.menu.MenuItem2;
import menus.SelectedMenuItem;
import app.menu.SideMenuClickListener;
import app.menu.UserMenuClickListener;

import androidx.navigation.ActionOnlyNavDirections;
import navcore.BookingAcceptedFragmentModule;

import app.storage2.PreferencesStorage;

import repository.StorageRepository;

import sorting.SortUtils;

import uiutils.IndexedCallback;
import uiutils.ViewUtils;

public final class NavigationManager {
    /**
     * Owns the AHBottomNavigation that all three badge methods write to by tab index.
     */
    public final BottomNavigationManager bottomNavigationHolder;
    /**
     * Assigned from outside after construction; the tab handler and every side-menu view lookup go
     * through it.
     */
    public MainActivity activity;
    /**
     * Also assigned from outside; each back-stack and navigation method dereferences it directly.
     */
    public d_2 navController;
    public final SideNavigationManager sideNavigationManager;
    public final StorageRepository storageRepository;
    /**
     * Null until setEventInfo runs. setMyProfilePlaceholder treats a null event as an access mode
     * other than "none".
     */
    public EventDomainModel event;
    /**
     * Starts as the empty list so that refreshSideMenu returns early until setEventInfo supplies
     * real components.
     */
    public List<ComponentDomainModel> components = EmptyList.INSTANCE;
    public final BottomTabListener bottomTabListener = new BottomTabListener(this, 0);

    // Reselecting the first tab opens the side menu; selecting a new tab navigates to its screen.
    public static void onBottomTabSelected(NavigationManager navigationManager, final int position, final boolean wasSelected) {
        // With no current event in storage, reselecting tab 0 does nothing: this branch is
        // skipped, and the else-if is false because wasSelected is true.
        if (position == 0 && wasSelected && ((PreferencesStorage) navigationManager.storageRepository).hasCurrentEvent()) {
            navigationManager.sideNavigationManager.openMenu();
        } else if (!wasSelected) {
            Set menuIds = ComponentHandler.destinationIds;
            MainActivity activity = navigationManager.activity;
            // One action is built per tap. Cases 0 and 4 invoke it at once; cases 1 to 3 pass it,
            // with the activity, into a lambda that runIfSignedIn receives together with that
            // screen's view tag.
            NavigationManagerBottomTabSelectedAction onTabHandled =
                    new NavigationManagerBottomTabSelectedAction(navigationManager);
            switch (position) {
                case 0: {
                    onTabHandled.invoke();
                    // The dashboard is pushed only when the nav host's child back stack holds no
                    // entries, so tapping tab 0 over an existing stack does not add a second
                    // dashboard.
                    if (activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment)
                            .getChildFragmentManager().getBackStackEntryCount() == 0) {
                        int defaultValue = DefaultValues.defaultValue;
                        ActivityExtensionsKt.navigateTo(activity, new DashboardDirections(null));
                    }
                    break;
                }
                case 1:
                    ActivityExtensionsKt.runIfSignedIn(activity, ViewTag.MyFriendsViewTag.INSTANCE,
                            new HandleBottomMenuClickLambda1(onTabHandled, activity));
                    break;
                case 2:
                    ActivityExtensionsKt.runIfSignedIn(activity, ViewTag.InboxViewTag.INSTANCE,
                            new HandleBottomMenuClickLambda2(onTabHandled, activity));
                    break;
                case 3:
                    ActivityExtensionsKt.runIfSignedIn(activity, ViewTag.NotificationsViewTag.INSTANCE,
                            new HandleBottomMenuClickLambda3(onTabHandled, activity));
                    break;
                case 4: {
                    onTabHandled.invoke();
                    int defaultValue = DefaultValues.defaultValue;
                    // Profile is reached through a global action id, not a destination id, so it
                    // can be opened from any screen.
                    ActivityExtensionsKt.navigateTo(activity,
                            new ActionOnlyNavDirections(R.id.action_global_myProfileFragment));
                    break;
                }
                default:
                    // The five cases must match the tab count. A sixth tab position would reach
                    // this throw.
                    throw new IllegalStateException("Unhandled bottom menu position");
            }
        }
    }
    /**
     * A callback taking a component and a string, built around this manager.
     */
    public final kotlin.jvm.functions.Function2<ComponentDomainModel, String, kotlin.Unit> sideComponentListener = new NavigationManagerSideComponentListener(this);
    public final IndexedCallback sideMenuClickListener = new IndexedCallback(this, 18);

    // The parts the launcher wires under the names it reads them by (MainActivity).
    /** Keeps the app bar, progress overlay and bottom tab in step with the current screen. */
    public final DestinationChangedListener destinationListener = new DestinationChangedListener(this, 0);

    public final NavigationMenu getNavigationMenu() {
        // Throws ClassCastException if the side manager passed to the constructor is not a
        // NavigationMenu. The other methods here make the same cast.
        return (NavigationMenu) this.sideNavigationManager;
    }

    public final BottomTabListener getTabListener() {
        return this.bottomTabListener;
    }

    public final PreferencesStorage getStorage() {
        // This cast always succeeds, because the constructor accepts only a PreferencesStorage.
        return (PreferencesStorage) this.storageRepository;
    }

    public final MainActivity get_activity() {
        return this.activity;
    }

    /**
     * On sign-out: the side menu's user section goes back to the sign-in placeholder and the
     * friends, inbox and notification badges are cleared.
     */
    public final void hideAndClear() {
        setMyProfilePlaceholder();
        showNotificationsBadge(0);
        showInboxBadge(0);
        showMyFriendsBadge(0);
    }

    /** Opens the component that the side menu holds as current (set by a deep link's select), with the link's target. */
    public final void refreshSideMenuAndNavigate() {
        NavigationMenu navigationMenu = getNavigationMenu();
        ComponentDomainModel component = navigationMenu.component;
        // When the menu holds no current component, nothing is opened and the deep link is left
        // unused.
        if (component != null) {
            navigationMenu.listener.invoke(component, navigationMenu.deepLink);
        }
    }

    /**
     * Only the three collaborators are stored. activity, navController and event stay null until
     * they are set from outside or by setEventInfo.
     */
    public NavigationManager(BottomNavigationManager bottomNavigationHolder,
                             SideNavigationManager sideNavigationManager,
                             PreferencesStorage storageRepository
    ) {
        this.bottomNavigationHolder = bottomNavigationHolder;
        this.sideNavigationManager = sideNavigationManager;
        this.storageRepository = storageRepository;
    }
    public final void popBackStackToRoot() {
        // Calls the controller's r() repeatedly and returns the first time it yields false. The
        // loop has no other exit.
        while (true) {
            d_2 controller = this.navController;
            if (!controller.r()) return;
        }
    }
    public final void refreshSideMenu() {
        // Returns early when storage has no current event, or when no components have been
        // supplied yet, so the menu cannot open empty.
        if (!((PreferencesStorage) this.storageRepository).hasCurrentEvent() || this.components.isEmpty()) return;
        NavigationMenu navigationMenu = (NavigationMenu) this.sideNavigationManager;
        // The selection is cleared before opening, so the menu opens with no component
        // highlighted.
        navigationMenu.clearSelectedComponent();
        navigationMenu.openMenu();
    }
    public final void popUntilTopLevel() {
        boolean isListedDestination;
        // Each pass reads the current destination's id through g(). If that id is in
        // ComponentHandler.destinationIds, one r() call is made and the loop repeats; at the first
        // id not in the set it returns. Example: a stack of dashboard, A, B, where only A and B
        // are listed, makes two r() calls and stops at the dashboard.
        while (true) {
            Set topLevelIds = ComponentHandler.destinationIds;
            Set set = ComponentHandler.destinationIds;
            d_2 controller = this.navController;
            BookingAcceptedFragmentModule currentDestination = controller.g();
            // A null destination gives a null id. That id is not found unless the set holds null,
            // so the loop ends.
            isListedDestination = CollectionsKt.contains(set, currentDestination != null ? Integer.valueOf(currentDestination.id) : null);
            if (isListedDestination) {
                d_2 controller2 = this.navController;
                controller2.r();
            }
            if (!isListedDestination) {
                return;
            }
        }
    }
    /**
     * Before a global action that a notification's click starts: the stack drops the screens above
     * the top-level one, so Back from the new screen returns there.
     */
    public final void prepareGlobalNavigation() {
        popUntilTopLevel();
    }

    /** Before following a notification's link: the stack goes back to the start screen that opens it. */
    public final void prepareDeepLinkNavigation() {
        popBackStackToRoot();
    }

    public final void navigateToDashboard() {
        // popBackStackToRoot runs first. Then the dashboard destination id goes to the
        // controller's m() with the other three arguments null.
        popBackStackToRoot();
        d_2 controller = this.navController;
        controller.m(R.id.dashboardFragment, null, null, null);
    }
    /**
     * Returns false when custom agendas are disabled or when no component has this id. Otherwise
     * only the first component with a matching id counts.
     */
    public static boolean isAgendaComponentVisible(final int componentId, final List<ComponentDomainModel> components) {
        if (!AppConfig.CUSTOM_AGENDA_ENABLED) {
            return false;
        }
        for (ComponentDomainModel component : components) {
            if (component.getId() == componentId) {
                // True only for an unstarred AgendaComponent. This is the exact case that
                // setEventInfo leaves out of the side menu. Example: custom agendas on and id 7 an
                // unstarred agenda gives true, and id 7 gets no menu row.
                return "AgendaComponent".equals(component.getType()) && !ComponentInfoModelMapper.INSTANCE.getAgendaComponentInfo(component).isStarred();
            }
        }
        return false;
    }
    /** The launcher hands the event as its domain pair. */
    public final void setEventInfo(final EventWithComponentsDomainModel eventWithComponents, final String presentationUUID) {
        // Converts the domain pair and delegates, so both overloads build the menu the same way.
        setEventInfo(EventWithComponents.of(eventWithComponents), presentationUUID);
    }

    public final void setEventInfo(final EventWithComponents eventWithComponents, final String presentationUUID) {
        // Event and components are stored before any view work. refreshSideMenu and
        // setMyProfilePlaceholder later read these fields.
        final EventDomainModel event = eventWithComponents.getEvent();
        this.event = event;
        final List<ComponentDomainModel> components = eventWithComponents.getComponents();
        this.components = components;
        NavigationMenu navigationMenu = (NavigationMenu) this.sideNavigationManager;
        ImageView eventLogo = (ImageView) navigationMenu.activity.findCachedView(R.id.side_menu_event_logo);
        TextView eventTitle = (TextView) navigationMenu.activity.findCachedView(R.id.side_menu_event_title);
        View sideMenuRoot = (ConstraintLayout) navigationMenu.activity.findCachedView(R.id.layout_side_menu_root);
        View userSectionBackground = navigationMenu.activity.findCachedView(R.id.side_menu_user_section_background);
        Picasso picasso = Picasso.get();
        AttachmentDomainModel logo = event.logo;
        // With no logo attachment, a null URL goes to Picasso, and the placeholder and error
        // images cover that case.
        RequestCreator requestCreator = picasso.load(logo != null ? logo.url : null);
        // The same drawable id serves as placeholder and error image, so a missing logo and a
        // failed logo load look alike.
        requestCreator.placeholder(2131165431);
        requestCreator.error(2131165431);
        requestCreator.into(eventLogo, null);
        eventTitle.setText(event.title);
        // Logo and title taps both go to the side-menu listener, with indices 1 and 2 telling them
        // apart.
        eventLogo.setOnClickListener(new SideMenuClickListener(navigationMenu, 1));
        eventTitle.setOnClickListener(new SideMenuClickListener(navigationMenu, 2));
        EventColorsDomainModel eventColors = event.getUiColors();
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as
        // "blue1". The event's color strings must be forms like "#1a2b3c".
        sideMenuRoot.setBackgroundColor(Color.parseColor(eventColors.getSideMenuBackgroundColor()));
        AttachmentDomainModel backgroundImage = event.getMobileSideMenu();
        String backgroundUrl;
        // An image is used only when the attachment exists and has a file URL. Coloring the user
        // section is then left to NavigationMenuEventInfoAction, which is passed to the image
        // loader.
        if (backgroundImage != null && (backgroundUrl = backgroundImage.getFileUrl()) != null) {
            BetterScalingImageView backgroundView = (BetterScalingImageView) navigationMenu.activity.findCachedView(R.id.side_menu_background_image);
            ViewUtils.show(backgroundView);
            Picasso backgroundPicasso = Picasso.get();
            BetterScalingImageView backgroundTarget = (BetterScalingImageView) navigationMenu.activity.findCachedView(R.id.side_menu_background_image);
            ActivityExtensionsKt.loadImageOrPlaceholder(R.drawable.background_rounded_corners_1dp, backgroundTarget, backgroundPicasso, backgroundUrl,
                    new NavigationMenuEventInfoAction(navigationMenu, userSectionBackground, event));
        } else {
            MainActivity activity = navigationMenu.activity;
            BetterScalingImageView backgroundView = (BetterScalingImageView) activity.findCachedView(R.id.side_menu_background_image);
            ViewUtils.hide(backgroundView);
            String backgroundColor = eventColors.getSideMenuBackgroundColor();
            // Lower-casing with Locale.ROOT makes "#FFFFFF" match as well. Other spellings of
            // white, such as "#fff" or "#ffffffff", fall to the menu-text-color branch.
            String normalizedColor = backgroundColor.toLowerCase(Locale.ROOT);
            if ("#ffffff".equals(normalizedColor)) {
                PersonView personView = (PersonView) activity.findCachedView(R.id.side_menu_person_view);
                // On a white menu the person text uses the theme's primary and secondary text
                // colors. On any other color both lines take the event's menu item text color.
                personView.setNameTextColor(R.color.text_primary);
                personView.setPositionTextColor(R.color.text_secondary);
            } else {
                PersonView personView = (PersonView) activity.findCachedView(R.id.side_menu_person_view);
                int menuItemTextColor = Color.parseColor(eventColors.getMenuItemTextColor());
                ColorStateList nameColor = ColorStateList.valueOf(menuItemTextColor);
                personView.setNameTextColor(nameColor);
                ColorStateList positionColor = ColorStateList.valueOf(menuItemTextColor);
                personView.setPositionTextColor(positionColor);
            }
            // Without a background image, the user section shares the side menu's background
            // color.
            userSectionBackground.setBackgroundColor(Color.parseColor(backgroundColor));
        }
        // Banners are never listed; custom agendas are left out when they are shown elsewhere.
        ArrayList<ComponentDomainModel> visibleComponents = new ArrayList<>();
        for (ComponentDomainModel component : components) {
            boolean isListed = false;
            if (component.isVisible()) {
                String type = component.getType();
                // A component is listed if it is visible, is not a banner, and is either not an
                // agenda, or is a starred agenda, or custom agendas are disabled. Example: a
                // visible unstarred agenda is dropped when CUSTOM_AGENDA_ENABLED is true and
                // listed when it is false.
                if (!"BannerComponent".equals(type) && (!"AgendaComponent".equals(type) || "AgendaComponent".equals(type)
                        && (ComponentInfoModelMapper.INSTANCE.getAgendaComponentInfo(component).isStarred() || !AppConfig.CUSTOM_AGENDA_ENABLED))) {
                    isListed = true;
                }
            }
            if (isListed) {
                visibleComponents.add(component);
            }
        }
        // Items are ordered by the sort key, and ties are broken by the name key. sortedWith is
        // stable, so items equal on both keys keep their order from the event.
        Iterable<ComponentDomainModel> sortedComponents = CollectionsKt.sortedWith(visibleComponents,
                SortUtils.compareBy(NavigationMenuSortKeySelector.INSTANCE,
                        NavigationMenuNameKeySelector.INSTANCE));
        // collectionSizeOrDefault uses the real size for a collection and 10 otherwise; the value
        // only sizes the list.
        ArrayList<MenuItem2> menuItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedComponents, 10));
        for (ComponentDomainModel component : sortedComponents) {
            ComponentDomainModel selectedComponent = navigationMenu.selectedComponent;
            // The highlighted row is picked by id equality with the menu's selectedComponent, not
            // by object identity.
            menuItems.add(selectedComponent != null && component.getId() == selectedComponent.getId()
                    ? new SelectedMenuItem(component, eventColors)
                    : new DefaultMenuItem(component, eventColors));
        }
        // The availability button appears only when a PelraVan item is listed and the menu is
        // already marked signed in. If setEventInfo runs before setMyProfile, the button stays
        // hidden until setMyProfile checks the adapter's items again.
        boolean hasPelraVan = false;
        if (!menuItems.isEmpty()) {
            for (MenuItem2 item : menuItems) {
                if ("PelraVanComponent".equals(item.component.getType())) {
                    hasPelraVan = true;
                    break;
                }
            }
        }
        if (hasPelraVan && navigationMenu.isSignedIn) {
            ImageView availabilityButton = (ImageView) navigationMenu.activity.findCachedView(R.id.side_menu_availability_button);
            ViewUtils.show(availabilityButton);
            availabilityButton.setOnClickListener(new SideMenuClickListener(navigationMenu, 5));
        } else {
            ImageView availabilityButton = (ImageView) navigationMenu.activity.findCachedView(R.id.side_menu_availability_button);
            ViewUtils.hide(availabilityButton);
        }
        // The adapter receives the new list before the selection check, so the check below works
        // on the same items the adapter now shows.
        navigationMenu.getMenuAdapter().setMenuElements2(menuItems);
        // Without a presentation UUID, a selection that is no longer listed is cleared, for
        // example a component that became hidden. With a UUID, the selection is kept even when it
        // is absent.
        if (navigationMenu.selectedComponent != null && presentationUUID == null) {
            ArrayList<Integer> menuIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(menuItems, 10));
            for (MenuItem2 item : menuItems) {
                menuIds.add(Integer.valueOf(item.component.getId()));
            }
            ComponentDomainModel selectedComponent = navigationMenu.selectedComponent;
            if (!CollectionsKt.contains(menuIds, selectedComponent != null ? Integer.valueOf(selectedComponent.getId()) : null)) {
                navigationMenu.clearSelectedComponent();
            }
        }
    }
    /**
     * Marks the menu signed in, then swaps the sign-in button and name/position placeholders for
     * the bound user, whose view opens NavigationMenuMyProfileAction on click.
     */
    public final void setMyProfile(final UserDomainModel user) {
        NavigationMenu navigationMenu = (NavigationMenu) this.sideNavigationManager;
        navigationMenu.isSignedIn = true;
        MainActivity activity = navigationMenu.activity;
        final PersonView personView = (PersonView) activity.findCachedView(R.id.side_menu_person_view);
        MainActivity activity2 = navigationMenu.activity;
        final com.google.android.material.button.MaterialButton signInButton = (MaterialButton) activity2.findCachedView(R.id.side_menu_sign_in_button);
        MainActivity activity3 = navigationMenu.activity;
        final View ticketsButton = (ImageView) activity3.findCachedView(R.id.side_menu_event_tickets_button);
        MainActivity activity4 = navigationMenu.activity;
        final View qrCodeButton = (ImageView) activity4.findCachedView(R.id.side_menu_qr_code_button);
        MainActivity activity5 = navigationMenu.activity;
        final View availabilityButton = (ImageView) activity5.findCachedView(R.id.side_menu_availability_button);
        MainActivity activity6 = navigationMenu.activity;
        final View editProfileButton = (ImageView) activity6.findCachedView(R.id.side_menu_edit_profile_button);
        MainActivity activity7 = navigationMenu.activity;
        final Space userContentBottomSpace = (Space) activity7.findCachedView(R.id.side_menu_user_content_bottom_space);
        ViewUtils.show(userContentBottomSpace);
        ViewUtils.hide(signInButton);
        View view = personView.findCachedView(R.id.user_name_placeholder);
        ViewUtils.hide(view);
        View view2 = personView.findCachedView(R.id.user_position_placeholder);
        ViewUtils.hide(view2);
        personView.bindPerson(user, false, false);
        personView.setOnViewClickListener(new NavigationMenuMyProfileAction(user, navigationMenu));
        ViewUtils.show(personView);
        // Whether the tickets button appears depends only on build config, not on the user. Its
        // tap goes to side-menu index 3, and edit profile goes to index 4.
        Boolean SIDE_MENU_SHOW_TICKETS = AppConfig.SIDE_MENU_SHOW_TICKETS;
        if (SIDE_MENU_SHOW_TICKETS.booleanValue()) {
            ViewUtils.show(ticketsButton);
            ticketsButton.setClipToOutline(true);
            ticketsButton.setOnClickListener(new SideMenuClickListener(navigationMenu, 3));
        } else {
            ViewUtils.hide(ticketsButton);
        }
        ViewUtils.show(editProfileButton);
        editProfileButton.setClipToOutline(true);
        editProfileButton.setOnClickListener(new SideMenuClickListener(navigationMenu, 4));
        Boolean USE_USER_EXTERNAL_UUID = AppConfig.USE_USER_EXTERNAL_UUID;
        // With external UUIDs enabled, the QR button is shown only for users that have one, using
        // listener variant 0. With them disabled, it is always shown with variant 1.
        if (USE_USER_EXTERNAL_UUID.booleanValue()) {
            if (user.getExternalUuid() != null) {
                ViewUtils.show(qrCodeButton);
                qrCodeButton.setClipToOutline(true);
                qrCodeButton.setOnClickListener(new UserMenuClickListener(navigationMenu, user, 0));
            } else {
                ViewUtils.hide(qrCodeButton);
            }
        } else {
            ViewUtils.show(qrCodeButton);
            qrCodeButton.setClipToOutline(true);
            qrCodeButton.setOnClickListener(new UserMenuClickListener(navigationMenu, user, 1));
        }
        // The availability check scans the adapter's current items, so it reflects the list from
        // the last setEventInfo call. With no list set yet, the button stays hidden. Unlike
        // setEventInfo, this check does not test isSignedIn.
        List<MenuItem2> menuElements2 = navigationMenu.getMenuAdapter().getMenuElements2();
        boolean hasPelraVan = false;
        if (!(menuElements2 instanceof Collection) || !menuElements2.isEmpty()) {
            Iterator<MenuItem2> it = menuElements2.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if ("PelraVanComponent".equals(it.next().component.getType())) {
                    hasPelraVan = true;
                    break;
                }
            }
        }
        if (hasPelraVan) {
            ViewUtils.show(availabilityButton);
            availabilityButton.setClipToOutline(true);
            availabilityButton.setOnClickListener(new SideMenuClickListener(navigationMenu, 5));
        } else {
            ViewUtils.hide(availabilityButton);
        }
    }
    public final void setMyProfilePlaceholder() {
        EventDomainModel currentEvent = event;
        // A null event compares unequal to "none", so before any event is set the sign-in
        // placeholder is shown.
        boolean hasNoUserSection = "none".equals(currentEvent != null ? currentEvent.getAccessModeType() : null);
        NavigationMenu navigationMenu = (NavigationMenu) this.sideNavigationManager;
        // For access mode "none" the whole user section is hidden, sign-in button included. This
        // branch returns before isSignedIn is changed, so the flag keeps its previous value.
        if (hasNoUserSection) {
            MainActivity activity = navigationMenu.activity;
            Space userContentBottomSpace = (Space) activity.findCachedView(R.id.side_menu_user_content_bottom_space);
            ViewUtils.hide(userContentBottomSpace);
            ImageView ticketsButton = (ImageView) activity.findCachedView(R.id.side_menu_event_tickets_button);
            ViewUtils.hide(ticketsButton);
            ImageView qrCodeButton = (ImageView) activity.findCachedView(R.id.side_menu_qr_code_button);
            ViewUtils.hide(qrCodeButton);
            ImageView availabilityButton = (ImageView) activity.findCachedView(R.id.side_menu_availability_button);
            ViewUtils.hide(availabilityButton);
            ImageView editProfileButton = (ImageView) activity.findCachedView(R.id.side_menu_edit_profile_button);
            ViewUtils.hide(editProfileButton);
            PersonView personView = (PersonView) activity.findCachedView(R.id.side_menu_person_view);
            ViewUtils.hide(personView);
            MaterialButton signInButton = (MaterialButton) activity.findCachedView(R.id.side_menu_sign_in_button);
            ViewUtils.hide(signInButton);
            return;
        }
        // Cleared here so that a later setEventInfo keeps the availability button hidden.
        navigationMenu.isSignedIn = false;
        MainActivity activity8 = navigationMenu.activity;
        final PersonView personView = (PersonView) activity8.findCachedView(R.id.side_menu_person_view);
        MainActivity activity9 = navigationMenu.activity;
        final View signInButton = (MaterialButton) activity9.findCachedView(R.id.side_menu_sign_in_button);
        MainActivity activity10 = navigationMenu.activity;
        final View ticketsButton2 = (ImageView) activity10.findCachedView(R.id.side_menu_event_tickets_button);
        MainActivity activity11 = navigationMenu.activity;
        final View qrCodeButton2 = (ImageView) activity11.findCachedView(R.id.side_menu_qr_code_button);
        MainActivity activity12 = navigationMenu.activity;
        final View availabilityButton2 = (ImageView) activity12.findCachedView(R.id.side_menu_availability_button);
        MainActivity activity13 = navigationMenu.activity;
        final View editProfileButton2 = (ImageView) activity13.findCachedView(R.id.side_menu_edit_profile_button);
        MainActivity activity14 = navigationMenu.activity;
        final Space userContentBottomSpace2 = (Space) activity14.findCachedView(R.id.side_menu_user_content_bottom_space);
        // All user actions are hidden. The sign-in button is shown, and its tap goes to side-menu
        // index 6.
        ViewUtils.hide(qrCodeButton2);
        ViewUtils.hide(editProfileButton2);
        ViewUtils.hide(ticketsButton2);
        ViewUtils.hide(availabilityButton2);
        ViewUtils.show(userContentBottomSpace2);
        ViewUtils.show(signInButton);
        signInButton.setOnClickListener(new SideMenuClickListener(navigationMenu, 6));
        // Single-space initials, an empty name and visible placeholders make the person view look
        // blank without being hidden.
        personView.setAvatarInitials(" ", " ");
        ((TextView) personView.findCachedView(R.id.user_name_text_view)).setText("");
        TextView userPositionTextView = (TextView) personView.findCachedView(R.id.user_position_text_view);
        ViewUtils.hide(userPositionTextView);
        View userNamePlaceholder = personView.findCachedView(R.id.user_name_placeholder);
        ViewUtils.show(userNamePlaceholder);
        View userPositionPlaceholder = personView.findCachedView(R.id.user_position_placeholder);
        ViewUtils.show(userPositionPlaceholder);
        personView.setOnViewClickListener(new NavigationMenuPlaceholderAction(navigationMenu));
        ViewUtils.show(personView);
    }
    public final void showNotificationsBadge(final int unreadCount) {
        BottomNavigationManager bottomNavigationManager = this.bottomNavigationHolder;
        String string = "";
        // Counts of zero or less give empty text. hideAndClear passes 0 to clear the badge, and 12
        // gives "12".
        if (unreadCount > 0) {
            string = String.valueOf(unreadCount);
        }
        AHNotification notification = new AHNotification();
        notification.a = string;
        notification.c = 0;
        notification.d = 0;
        AHBottomNavigation bottomNavigation = bottomNavigationManager.bottomNavigation;
        // Tab index 3 is the position that onBottomTabSelected handles with the notifications view
        // tag.
        bottomNavigation.setNotification(notification, 3);
    }
    public final void showInboxBadge(final int unreadCount) {
        BottomNavigationManager bottomNavigationManager = this.bottomNavigationHolder;
        String string = "";
        if (unreadCount > 0) {
            string = String.valueOf(unreadCount);
        }
        AHNotification notification = new AHNotification();
        notification.a = string;
        notification.c = 0;
        notification.d = 0;
        AHBottomNavigation bottomNavigation = bottomNavigationManager.bottomNavigation;
        // Tab index 2 is the inbox position in onBottomTabSelected.
        bottomNavigation.setNotification(notification, 2);
    }
    public final void showMyFriendsBadge(final int unreadCount) {
        BottomNavigationManager bottomNavigationManager = this.bottomNavigationHolder;
        String string = "";
        if (unreadCount > 0) {
            string = String.valueOf(unreadCount);
        }
        AHNotification notification = new AHNotification();
        notification.a = string;
        notification.c = 0;
        notification.d = 0;
        AHBottomNavigation bottomNavigation = bottomNavigationManager.bottomNavigation;
        // Tab index 1 is the friends position in onBottomTabSelected.
        bottomNavigation.setNotification(notification, 1);
    }
    public final void navigateToTickets() {
        d_2 controller = this.navController;
        boolean isTicketsShown = false;
        BookingAcceptedFragmentModule destination = controller.g();
        // The tickets screen counts as already shown when the current destination is either the
        // tickets fragment or the ticket dialog.
        if (destination != null && destination.id == R.id.ticketsFragment) {
            isTicketsShown = true;
        } else {
            BookingAcceptedFragmentModule currentDestination = this.navController.g();
            if (currentDestination != null && currentDestination.id == R.id.ticketDialog) {
                isTicketsShown = true;
            }
        }
        // When tickets are already shown, the side menu is only closed, so a second tap does not
        // navigate again. Otherwise the global tickets action runs with an empty bundle.
        if (isTicketsShown) {
            this.sideNavigationManager.closeMenu(true);
        } else {
            int defaultValue = DefaultValues.defaultValue;
            Bundle qId = new Bundle();
            d_2 controller2 = this.navController;
            controller2.m(R.id.action_global_ticketsFragment, qId, null, null);
        }
    }
}

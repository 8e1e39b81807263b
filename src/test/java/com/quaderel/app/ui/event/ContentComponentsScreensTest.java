package com.quaderel.app.ui.event;

import static com.quaderel.app.Finger.longPress;
import static com.quaderel.app.Finger.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.RectF;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import api.MeetingApi;

import app.domain.users.PersonListItem;
import app.storage2.PreferencesStorage;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import com.quaderel.app.ui.camera.CameraActivity;
import com.quaderel.app.ui.event.interactivemap.InteractiveMapFragment;
import com.quaderel.app.ui.event.interactivemap.InteractiveMapViewModel;
import com.quaderel.app.ui.event.privario.PrivaRioFragment;
import com.quaderel.app.ui.global.search.SearchActivity;
import com.quaderel.app.ui.widget.filter.FilterDialogFragment;
import com.quaderel.app.ui.event.venues.map.VenueDetailsDialogFragment;
import com.quaderel.app.ui.event.venues.map.VenuesMapFragment;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.model.auth.LoginResponse;
import com.quaderel.domain.common.IPerson;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.component.model.ComponentIconDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import app.elroro.PrivaRioDomainModel;
import com.squareup.picasso.Picasso;

import eventbackend.EventBackend;

import mapfigures.RectFigure;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import r7.ClientModule;

import rc.ShapeItem;

import venues3.VenuesAdapter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// The event's content components as the side menu opens them: the launcher holds the sample congress
// (event 1, joined and stored, Anna signed in), a tap on a component in the side menu opens its screen,
// the AppComponent's injectors give the screen its view models, and the screen loads from the backend
// stand-in; each test then acts on the screen as the user does.
@RunWith(RobolectricTestRunner.class)
public class ContentComponentsScreensTest {

    private static EventBackend backend;

    private ActivityController<MainActivity> launcher;

    private MainActivity activity;

    private NavController navController;

    private MeetingApi api;

    @BeforeClass
    public static void startBackend() {
        backend = EventBackend.start();
        ClientModule.setBaseUrl(backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        ClientModule.setBaseUrl(null);
        backend.stop();
    }

    @Before
    public void setUp() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "device-1");
        RoomDB db = RoomDB.Companion.getInstance();
        api = new Retrofit.Builder().baseUrl(backend.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        LoginResponse login = api.signIn("anna@example.com", "secret123", true).blockingGet();
        PreferencesStorage preferences = new PreferencesStorage(RuntimeEnvironment.getApplication(), db);
        preferences.saveAccessToken(login.getToken());
        preferences.saveRefreshToken(login.getRefreshToken());
        preferences.saveExpirationDate(login.getExpirationDate());
        preferences.saveCurrentUserId("5eed0000-0000-4000-8000-000000000001");
        preferences.preferences.edit().putBoolean("_preferences_user_authorization", true).commit();
        launcher = Robolectric.buildActivity(MainActivity.class).setup();
        activity = launcher.get();
        navController = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment)).getNavController();
        // Anna opens the congress from its card among her events: the side menu lists its components.
        View myEvents = activity.findViewById(R.id.dashboard_my_events_layout);
        waitFor(() -> findText(myEvents, "Furniture Congress 2030") != null);
        tap(clickable(findText(myEvents, "Furniture Congress 2030")));
        waitFor(() -> sideMenuRow("Speakers") != null);
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The side menu's row of that title, scrolled to. */
    private View sideMenuRow(String title) {
        RecyclerView sideMenu = activity.findViewById(R.id.side_menu_recycler_view);
        for (int i = 0; sideMenu.getAdapter() != null && i < sideMenu.getAdapter().getItemCount(); i++) {
            sideMenu.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            View row = findText(sideMenu, title);
            if (row != null) return clickable(row);
        }
        return null;
    }

    @After
    public void tearDown() throws Exception {
        com.quaderel.app.TestTeardown.closeApp();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static ComponentDomainModel component(int id, String name, String type, int order) {
        // As the event's stored components hold them (the sample's settings are empty).
        return new ComponentDomainModel(id, 1, name, type, order, true, true, null,
                new ComponentIconDomainModel(order, null), "{}");
    }

    private Fragment shownScreen() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the component's row in the side menu and returns the screen it opens. */
    private Fragment openFromSideMenu(ComponentDomainModel component) {
        View row = sideMenuRow(component.name);
        // The menu closed when it opened the last screen: the bottom bar's first tab, tapped again, opens it.
        View firstTab = ((android.view.ViewGroup) ((android.view.ViewGroup) activity.findViewById(R.id.main_bottom_navigation))
                .getChildAt(0)).getChildAt(0);
        for (int i = 0; i < 2 && !row.isShown(); i++) {
            tap(firstTab);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            row = sideMenuRow(component.name);
        }
        tap(row);
        ShadowLooper.idleMainLooper();
        return shownScreen();
    }

    /** Waits for the list's rows and scrolls the list (laid out by its window) to the row. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String text(Fragment screen, int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void anExhibitorOpensFromTheListWithItsContactDetails() throws InterruptedException {
        Fragment exhibitors = openFromSideMenu(component(13, "Exhibitors", "ExhibitorComponent", 3));
        // The VIP section with Chairworks comes first.
        tap(row(exhibitors.requireView().findViewById(R.id.bravano_recycler_view), 1).itemView);
        ShadowLooper.idleMainLooper();

        assertEquals(R.id.exhibitorDetailsFragment, navController.getCurrentDestination().getId());
        Fragment details = shownScreen();
        waitFor(() -> text(details, R.id.exhibitor_details_name_text_view).equals("Chairworks"));
        assertEquals("stand1@example.invalid", text(details, R.id.exhibitor_details_email_text_view));
        tap(details.requireView().findViewById(R.id.exhibitor_details_email_text_view));
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(mail);
        assertTrue(String.valueOf(mail.getData()), String.valueOf(mail.getData()).contains("stand1@example.invalid"));

        // The website, a link, opens in the browser.
        tapLink(details.requireView().findViewById(R.id.exhibitor_details_website_text_view));
        Intent website = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals("https://example.invalid/ex1", String.valueOf(website.getData()));
    }

    /** A finger's tap on the start of a text's link (a press and a release on its first letter). */
    private static void tapLink(TextView text) {
        com.quaderel.app.Finger.assertReachable(text);
        float x = text.getTotalPaddingLeft() + 1;
        float y = text.getTotalPaddingTop() + 1;
        long now = SystemClock.uptimeMillis();
        text.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Opens the venues component, taps the category row (0: show all) and returns the map screen it opens. */
    private VenuesMapFragment venuesMap(int categoryRow) throws InterruptedException {
        Fragment categories = openFromSideMenu(component(16, "Where to eat", "VenueComponent", 6));
        tap(row(categories.requireView().findViewById(R.id.venues_categories_recycler_view), categoryRow).itemView);
        waitFor(() -> shownScreen() instanceof VenuesMapFragment);
        return (VenuesMapFragment) shownScreen();
    }

    /** The map that the venues map screen draws on. */
    private static GoogleMap googleMap(Fragment venues) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) venues.getChildFragmentManager().findFragmentById(R.id.venues_map_fragment))
                .getMapAsync(ready -> map[0] = ready);
        return map[0];
    }

    @Test
    public void theVenueCategoriesAreListedThoughACafeHasNoWebsite() throws InterruptedException {
        Fragment categories = openFromSideMenu(component(16, "Where to eat", "VenueComponent", 6));
        RecyclerView list = categories.requireView().findViewById(R.id.venues_categories_recycler_view);
        assertEquals("Restaurants", text(row(list, 1), R.id.item_venues_category_name_text_view));
        assertEquals("Cafes", text(row(list, 2), R.id.item_venues_category_name_text_view));

        // The cafe's details offer no website link; cancel closes them.
        tap(row(list, 2).itemView);
        waitFor(() -> shownScreen() instanceof VenuesMapFragment);
        tap(row(shownScreen().requireView().findViewById(R.id.venues_map_recycler_view), 0).itemView);
        ShadowLooper.idleMainLooper();
        Fragment details = venueDetails();
        assertEquals("Blue Bean Cafe", text(details, R.id.venue_details_name_text_view));
        assertEquals(View.GONE, details.requireView().findViewById(R.id.venue_details_visit_website_text_view).getVisibility());
        tap(details.requireView().findViewById(R.id.venue_details_cancel_button));
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.venuesMapFragment);
    }

    @Test
    public void aVenuesLinkIntoTheAppOpensItsComponent() throws InterruptedException {
        // The cafe's link points at the fair map: its main button follows it there, as a push's link does.
        tap(row(venuesMap(2).requireView().findViewById(R.id.venues_map_recycler_view), 0).itemView);
        ShadowLooper.idleMainLooper();
        TextView open = venueDetails().requireView().findViewById(R.id.venue_details_set_route_button);
        assertEquals("Open in maps", open.getText().toString());
        tap(open);
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.interactiveMapFragment);
        // The map shows as a tap in the side menu shows it: the menu stays closed once the event has loaded again.
        com.quaderel.app.Finger.assertReachable(laidOutMap().interactiveMapView);
        assertTrue("the side menu lies open over the map",
                ((app.ui.slidepanel.SlidingMenuLayout) activity.findViewById(R.id.sliding_menu_root_layout)).isMenuClosed());
    }

    @Test
    public void aVenuesLinkIntoTheAppOpensItsCategorysMapOnTheVenue() throws InterruptedException {
        // The link names the restaurants and Old Market Bistro among them: sent to the running launcher, it opens
        // the restaurants' map with the bistro's marker chosen and the camera on it, the side menu shut.
        launcher.newIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://eventapp.example/app/1/component/16/venues_category/1/venues/1")));
        waitFor(() -> shownScreen() instanceof VenuesMapFragment);
        VenuesMapFragment venues = (VenuesMapFragment) shownScreen();
        RecyclerView list = venues.requireView().findViewById(R.id.venues_map_recycler_view);
        assertEquals("Old Market Bistro", text(row(list, 0), R.id.item_venue_title_text_view));
        assertEquals(1, list.getAdapter().getItemCount());
        com.quaderel.app.Finger.assertReachable(row(list, 0).itemView);
        GoogleMap map = googleMap(venues);
        waitFor(() -> map.getMarkers().size() == 1 && map.getMarkers().get(0).isInfoWindowShown());
        assertEquals("Old Market Bistro", map.getMarkers().get(0).getTitle());
        assertEquals(map.getMarkers().get(0).getPosition(), map.getCameraTarget());
        assertTrue("the side menu lies open over the map",
                ((app.ui.slidepanel.SlidingMenuLayout) activity.findViewById(R.id.sliding_menu_root_layout)).isMenuClosed());
    }

    private Fragment venueDetails() {
        for (Fragment shown : shownScreen().getParentFragmentManager().getFragments()) {
            if (shown instanceof VenueDetailsDialogFragment) return shown;
        }
        return null;
    }

    @Test
    public void theVenuesAreShownOnTheMapAndOneGivesARouteToIt() throws InterruptedException {
        // "Show all" comes first, then the categories in their order: the user picks the restaurants.
        Fragment venues = venuesMap(1);
        tap(row(venues.requireView().findViewById(R.id.venues_map_recycler_view), 0).itemView);
        ShadowLooper.idleMainLooper();

        assertEquals(R.id.venueDetailsDialogFragment, navController.getCurrentDestination().getId());
        Fragment details = venueDetails();
        assertEquals("Old Market Bistro", text(details, R.id.venue_details_name_text_view));
        com.quaderel.app.Finger.assertReachable(details.requireView().findViewById(R.id.venue_details_visit_website_text_view));
        tap(details.requireView().findViewById(R.id.venue_details_set_route_button));
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(route);
        assertTrue(String.valueOf(route.getData()), String.valueOf(route.getData()).startsWith("geo:52.4086,16.9341"));
    }

    @Test
    public void theVenueMapsFilterHidesTheVenuesOfAnUntickedCategory() throws InterruptedException {
        GoogleMap map = googleMap(venuesMap(0));
        waitFor(() -> map.getMarkers().size() == 2);

        // The toolbar's filter lists the categories by name, unticked; the user ticks the restaurants.
        tap(activity.findViewById(R.id.appbar_filter_button));
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.filterDialogFragment, navController.getCurrentDestination().getId());
        Fragment filters = null;
        for (Fragment shown : shownScreen().getParentFragmentManager().getFragments()) {
            if (shown instanceof FilterDialogFragment) filters = shown;
        }
        android.view.ViewGroup categories = filters.requireView().findViewById(R.id.filter_container_linear_layout);
        tap(categories.getChildAt(1).findViewById(R.id.filter_root_relative_layout));
        tap(filters.requireView().findViewById(R.id.filter_apply_button));
        ShadowLooper.idleMainLooper();

        waitFor(() -> map.getMarkers().size() == 1);
        assertEquals("Old Market Bistro", map.getMarkers().get(0).getTitle());
    }

    /** Waits for the venue map's list and the map, then gives the device a fix in the Old Market. */
    private RecyclerView listAfterAFix(VenuesMapFragment venues) throws InterruptedException {
        RecyclerView list = venues.requireView().findViewById(R.id.venues_map_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && googleMap(venues).isMyLocationEnabled());
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.4083);
        here.setLongitude(16.9335);
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // The nearer venue comes first, with its distance.
        VenuesAdapter shown = (VenuesAdapter) list.getAdapter();
        waitFor(() -> shown.getItemList().get(0).venue.name.equals("Old Market Bistro"));
        return list;
    }

    @Test
    public void myLocationShowsOnTheVenueMapOnceAllowedAndPutsTheNearestVenueFirst() throws InterruptedException {
        VenuesMapFragment venues = venuesMap(0);
        waitFor(() -> ((RecyclerView) venues.requireView().findViewById(R.id.venues_map_recycler_view))
                .getAdapter().getItemCount() == 2);
        assertFalse(googleMap(venues).isMyLocationEnabled());

        // The screen asked for location; the user, with the GPS on, allows it: the map shows where the user is.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        RecyclerView list = listAfterAFix(venues);
        assertEquals("Old Market Bistro", text(row(list, 0), R.id.item_venue_title_text_view));
        assertEquals("0.1 KM", text(row(list, 0), R.id.item_venue_distance_text_view));

        // On the next visit location is allowed already: the screen asks nothing and waits for the fix.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        listAfterAFix(venuesMap(0));
        assertTrue(asked == shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void theGalleryOpensAVideoOutsideAndDownloadsAPhoto() throws InterruptedException {
        Fragment gallery = openFromSideMenu(component(28, "Videos", "AudioVisualComponent", 18));
        tap(row(gallery.requireView().findViewById(R.id.audio_visuals_categories_recycler_view), 0).itemView);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.jalveTecCategoryFragment, navController.getCurrentDestination().getId());
        Fragment category = shownScreen();
        RecyclerView files = category.requireView().findViewById(R.id.audio_visuals_category_recycler_view);

        // The photos come first as one gallery, then the video, which opens in the browser.
        tap(row(files, 1).itemView);
        Intent video = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://example.invalid/video/1", String.valueOf(video.getData()));

        tap(row(files, 0).itemView);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.jalveTecPhotoGalleryFragment, navController.getCurrentDestination().getId());
        RecyclerView photos = shownScreen().requireView().findViewById(R.id.audio_visuals_photo_gallery_recycler_view);
        // The photo shows the stand-in's 300x200 image in place of its placeholder. Picasso hands its results over
        // in batches 200 ms apart by Robolectric's clock, which the wait moves on.
        ImageView photo = row(photos, 0).itemView.findViewById(R.id.photo_gallery_image_view);
        waitFor(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return photo.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 300;
        });
        // A long press offers the photo's download, which the popup starts once it has closed.
        longPress(row(photos, 0).itemView);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.audio_visual_photo_options_download_button));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());

        tap(row(photos, 0).itemView);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.jalveTecPhotoViewerFragment, navController.getCurrentDestination().getId());
        tap(shownScreen().requireView().findViewById(R.id.audio_visuals_viewer_download_button));
        assertEquals(2, shadowOf(downloads).getRequestCount());
        assertEquals(backend.rootUrl() + "files/951/stand.png", shadowOf(shadowOf(downloads).getRequest(1)).getUri().toString());
    }

    @Test
    public void theGalleryViewerStillShowsItsPhotoAfterThePhoneTurns() throws InterruptedException {
        Fragment gallery = openFromSideMenu(component(28, "Videos", "AudioVisualComponent", 18));
        tap(row(gallery.requireView().findViewById(R.id.audio_visuals_categories_recycler_view), 0).itemView);
        ShadowLooper.idleMainLooper();
        tap(row(shownScreen().requireView().findViewById(R.id.audio_visuals_category_recycler_view), 0).itemView);
        ShadowLooper.idleMainLooper();
        tap(row(shownScreen().requireView().findViewById(R.id.audio_visuals_photo_gallery_recycler_view), 0).itemView);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.jalveTecPhotoViewerFragment, navController.getCurrentDestination().getId());

        // The user turns the phone: the launcher is made again with the viewer on top, which still shows the photo.
        RuntimeEnvironment.setQualifiers("+land");
        launcher.recreate();
        activity = launcher.get();
        ShadowLooper.idleMainLooper();
        Fragment viewer = shownScreen();
        assertTrue(viewer instanceof com.quaderel.app.ui.event.jalvetec.photoviewer.JalveTecPhotoViewerFragment);
        androidx.viewpager2.widget.ViewPager2 pager = viewer.requireView().findViewById(R.id.audio_visuals_viewer_view_pager);
        assertEquals(1, pager.getAdapter().getItemCount());
        assertNotNull(((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()));
        assertEquals("Hall 3 stands", text(viewer, R.id.audio_visuals_photo_viewer_title));
    }

    @Test
    public void aClosedCategoryNoLongerFollowsItsStoredFiles() throws InterruptedException {
        ComponentDomainModel videos = component(28, "Videos", "AudioVisualComponent", 18);
        Fragment gallery = openFromSideMenu(videos);
        tap(row(gallery.requireView().findViewById(R.id.audio_visuals_categories_recycler_view), 0).itemView);
        ShadowLooper.idleMainLooper();
        app.jalvetec.JalveTecViewModel closed = new androidx.lifecycle.ViewModelProvider(shownScreen())
                .get(app.jalvetec.JalveTecViewModel.class);
        waitFor(() -> closed.liveFiles.getValue() != null);
        Object shown = closed.liveFiles.getValue();

        // The user leaves the category and the component, then opens it again, which stores its files anew.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        openFromSideMenu(component(12, "Speakers", "SpeakerComponent", 2));
        openFromSideMenu(videos);
        // The closed category's view model keeps the list it had: for two seconds nothing sets it again.
        for (int i = 0; i < 100 && closed.liveFiles.getValue() == shown; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(closed.liveFiles.getValue() == shown);
    }

    @Test
    public void theSpeakersAreListedAndOneOpensTheirProfile() throws InterruptedException {
        Fragment speakers = openFromSideMenu(component(12, "Speakers", "SpeakerComponent", 2));
        assertEquals(R.id.speakersFragment, navController.getCurrentDestination().getId());

        RecyclerView list = speakers.requireView().findViewById(R.id.speakers_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Ewa's VIP chip: its white word reads on the chip's marigold.
        View vip = ((android.view.ViewGroup) row(list, 0).itemView.findViewById(R.id.person_layout_tags_container_linear_layout)).getChildAt(0);
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(((TextView) vip.findViewById(R.id.tag_layout_title_text_view))
                .getCurrentTextColor(), vip.getBackgroundTintList().getDefaultColor()) > 4.5);
        tap(row(list, 1).itemView.findViewById(R.id.item_speaker_person_view));
        ShadowLooper.idleMainLooper();

        assertEquals(R.id.speakerFragment, navController.getCurrentDestination().getId());
        Fragment profile = shownScreen();
        waitFor(() -> text(profile, R.id.person_profile_name_text_view).contains("Tomasz"));
        assertTrue(text(profile, R.id.person_profile_position_text_view).contains("Researcher"));
    }

    @Test
    public void aSpeakersProfileMailsAndDialsThemAndListsTheirSessions() throws InterruptedException {
        // The agenda, opened from the side menu, loads the event's sessions with their speakers.
        openFromSideMenu(component(11, "Agenda", "AgendaComponent", 1));
        waitFor(() -> {
            RecyclerView agenda = activity.findViewById(R.id.general_schedule_sessions_recycler_view);
            return agenda != null && agenda.getAdapter() != null && agenda.getAdapter().getItemCount() > 0;
        });
        Fragment speakers = openFromSideMenu(component(12, "Speakers", "SpeakerComponent", 2));
        tap(row(speakers.requireView().findViewById(R.id.speakers_recycler_view), 0)
                .itemView.findViewById(R.id.item_speaker_person_view));
        ShadowLooper.idleMainLooper();
        Fragment profile = shownScreen();
        waitFor(() -> text(profile, R.id.person_profile_email_text_view).equals("ewa@example.invalid"));
        assertEquals("+48600300400", text(profile, R.id.person_profile_phone_number_text_view));

        tap(profile.requireView().findViewById(R.id.person_profile_email_text_view));
        assertEquals("mailto:ewa@example.invalid",
                String.valueOf(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData()));
        tap(profile.requireView().findViewById(R.id.person_profile_phone_number_text_view));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+48600300400", String.valueOf(dial.getData()));
        // Her talks: the opening and the panel.
        RecyclerView sessions = profile.requireView().findViewById(R.id.person_profile_speaker_sessions_recycler_view);
        waitFor(() -> sessions.getAdapter() != null && sessions.getAdapter().getItemCount() == 2);

        // A tap on one of them opens that session.
        RecyclerView.ViewHolder first = row(sessions, 0);
        String title = text(first, R.id.session_title_text_view);
        tap(first.itemView);
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.sessionFragment
                && findText(shownScreen().requireView(), title) != null);
    }

    /** The fair map's screen once its figures are built for its size (its window lays the map view out once the map is chosen). */
    private InteractiveMapFragment laidOutMap() throws InterruptedException {
        InteractiveMapFragment map = (InteractiveMapFragment) shownScreen();
        waitFor(() -> map.interactiveMapView != null);
        ShadowLooper.idleMainLooper();
        InteractiveMapViewModel viewModel = map.getInteractiveMapViewModel();
        waitFor(() -> viewModel.getShapes().getValue() != null && !viewModel.getShapes().getValue().isEmpty());
        return map;
    }

    @Test
    public void tappingAStandOnTheFairMapShowsItsExhibitorAndOpensIt() throws Exception {
        // The figures are built over the floor plan (200 x 200), which loads from the platform's address for it.
        openFromSideMenu(component(15, "Fair map", "InteractiveMapComponent", 5));
        InteractiveMapFragment map = laidOutMap();
        InteractiveMapViewModel viewModel = map.getInteractiveMapViewModel();
        RectF stand = null;
        for (ShapeItem figure : viewModel.getShapes().getValue()) {
            if (figure instanceof RectFigure) stand = figure.bounds;
        }

        // The user taps the middle of Stand A1.
        View surface = map.interactiveMapView;
        long now = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, stand.centerX(), stand.centerY(), 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, stand.centerX(), stand.centerY(), 0));
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        waitFor(() -> text(map, R.id.im_bottom_sheet_title).equals("Stand A1"));

        // The stand's exhibitors slide up once laid out; the user opens the first.
        RecyclerView.ViewHolder chairworks = row(map.requireView().findViewById(R.id.im_bottom_sheet_recycler_view), 0);
        map.requireView().getViewTreeObserver().dispatchOnGlobalLayout();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        tap(chairworks.itemView);
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.exhibitorDetailsFragment);
        Fragment details = shownScreen();
        waitFor(() -> text(details, R.id.exhibitor_details_name_text_view).equals("Chairworks"));
    }


    @Test
    public void anExhibitorsStandPickedFromItsDetailsOpensTheMapWithTheStandChosen() throws Exception {
        for (ShapeItem figure : mapOpenedOnChairworksSecondStand().getInteractiveMapViewModel().getShapes().getValue()) {
            assertEquals(figure.getLocationId() == 2, figure.isSelected());
        }
    }

    @Test
    public void aStandPickedFromItsExhibitorLiesWholeInTheMap() throws Exception {
        // Stand C2 lies right of the floor plan's middle (x 40 to 80): the map opens on it, the whole stand in view.
        InteractiveMapFragment map = mapOpenedOnChairworksSecondStand();
        View surface = map.interactiveMapView;
        for (ShapeItem figure : map.getInteractiveMapViewModel().getShapes().getValue()) {
            if (!figure.isSelected()) continue;
            RectF stand = figure.bounds;
            assertTrue("Stand C2 at " + stand + " lies outside the " + surface.getWidth() + " x " + surface.getHeight() + " map",
                    stand.left >= 0 && stand.top >= 0 && stand.right <= surface.getWidth() && stand.bottom <= surface.getHeight());
        }
    }

    /** From the exhibitors list, Chairworks' details pick the second of its two stands: the fair map opens with it chosen. */
    private InteractiveMapFragment mapOpenedOnChairworksSecondStand() throws Exception {
        // The fair map, once opened, holds the stands and who stands there.
        openFromSideMenu(component(15, "Fair map", "InteractiveMapComponent", 5));
        waitFor(() -> ((InteractiveMapFragment) shownScreen()).interactiveMapView != null);
        Fragment exhibitors = openFromSideMenu(component(13, "Exhibitors", "ExhibitorComponent", 3));
        tap(row(exhibitors.requireView().findViewById(R.id.bravano_recycler_view), 1).itemView);
        ShadowLooper.idleMainLooper();
        Fragment details = shownScreen();
        waitFor(() -> text(details, R.id.exhibitor_details_stands_text_view).equals("Stands Stand A1, Stand C2"));

        // Chairworks has two stands: the sheet lists them and the user picks the second.
        tap(details.requireView().findViewById(R.id.exhibitor_details_navigate_to_stand_button));
        ShadowLooper.idleMainLooper();
        Fragment sheet = details.getParentFragmentManager().findFragmentByTag("interactive_map_locations_dialog_fragment");
        assertEquals("Stands", text(sheet, R.id.bottom_sheet_im_locations_title_text_view).trim());
        RecyclerView.ViewHolder second = row(sheet.requireView().findViewById(R.id.bottom_sheet_im_locations_recycler_view), 1);
        assertEquals("Stand C2", text(second, R.id.item_im_location_title));
        tap(second.itemView);
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.interactiveMapFragment);
        return laidOutMap();
    }

    /** The user answers the launcher's open permission dialogs (the system's request screen): allows that permission, declines others. */
    private void allow(String permission) {
        for (ShadowActivity.IntentForResult dialog = shadowOf(activity).getNextStartedActivityForResult(); dialog != null;
                dialog = shadowOf(activity).getNextStartedActivityForResult()) {
            if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(dialog.intent.getAction())) continue;
            String[] names = dialog.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            boolean allowed = names[0].equals(permission);
            if (allowed) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            shadowOf(activity).receiveResult(dialog.intent, Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                            new int[]{allowed ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED}));
            if (allowed) return;
        }
    }

    /** The booth's first visit shows its onboarding, the platform's title and text: the user closes it with OK. */
    private void closeOnboarding() throws InterruptedException {
        if (navController.getCurrentDestination().getId() != R.id.privaRioOnboardingPopup) return;
        Fragment onboarding = null;
        for (Fragment shown : shownScreen().getParentFragmentManager().getFragments()) {
            if (shown instanceof com.quaderel.app.ui.event.privario.popup.PrivaRioOnBoardingDialogFragment) onboarding = shown;
        }
        assertEquals("Welcome to the photo booth", text(onboarding, R.id.photo_booth_onboarding_title_text_view));
        tap(onboarding.requireView().findViewById(R.id.photo_booth_onboarding_ok_button));
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.privaRioFragment);
    }

    /** Taps the add button and the add-photo sheet's row; the camera screen that the choice starts finishes with its photo. */
    private void addPhoto(PrivaRioFragment booth, int row, Uri picked) throws InterruptedException {
        allow(Manifest.permission.CAMERA);
        tap(booth.requireView().findViewById(R.id.photo_booth_add_photo_fab));
        allow(Manifest.permission.CAMERA);
        waitFor(() -> booth.getParentFragmentManager().findFragmentByTag("add_photo_dialog_fragment") != null);
        tap(booth.getParentFragmentManager().findFragmentByTag("add_photo_dialog_fragment").requireView().findViewById(row));
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        if (picked != null) {
            // The gallery's picker hands back the picture, which the camera screen takes.
            shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().setData(picked));
            started = shadowOf(activity).getNextStartedActivityForResult().intent;
        }
        assertEquals(CameraActivity.class.getName(), started.getComponent().getClassName());
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, started).setup().get();
        shadowOf(activity).receiveResult(started, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    @Test
    public void photosTakenWithTheCameraAndPickedFromTheGalleryAreUploadedAndListed() throws Exception {
        MeetingApi anna = signedIn("anna@example.com");
        // The booth opens with a photo in its grid.
        boothRow(postPhoto(signedIn("piotr@example.com")));
        int before = anna.getPrivaRioPhotos(1, 20).blockingGet().size();
        PrivaRioFragment booth = (PrivaRioFragment) shownScreen();
        RecyclerView photos = booth.requireView().findViewById(R.id.photo_booth_recycler_view);
        // Its add button's icon is in a colour apart from the button's.
        com.google.android.material.floatingactionbutton.FloatingActionButton add = booth.requireView().findViewById(R.id.photo_booth_add_photo_fab);
        assertTrue(add.getSupportImageTintList().getDefaultColor() != add.getBackgroundTintList().getDefaultColor());

        Uri picked = Uri.parse("content://media/external/images/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        int[] rows = {R.id.camera_text_view, R.id.gallery_text_view, R.id.camera_text_view};
        for (int i = 0; i < rows.length; i++) {
            // The garbage collector runs (and finalizes what reading the grid's rows left) before each upload.
            System.gc();
            System.runFinalization();
            addPhoto(booth, rows[i], rows[i] == R.id.gallery_text_view ? picked : null);
            int shown = before + i + 1;
            waitFor(() -> ((androidx.recyclerview.widget.ListAdapter<?, ?>) photos.getAdapter()).getCurrentList().size() == shown);
        }
        assertEquals(before + 3, anna.getPrivaRioPhotos(1, 20).blockingGet().size());
        // The grid draws them.
        com.quaderel.app.Finger.assertReachable(row(photos, 0).itemView.findViewById(R.id.photo_item_image_view));
    }

    /** The last names of the people the attendees screen lists. */
    private static java.util.List<String> lastNames(Fragment screen) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Object row : ((com.quaderel.app.ui.event.attendees.AttendeesFragment) screen).getViewModel().getSourceFilters().getValue()) {
            names.add((row instanceof PersonListItem ? ((PersonListItem) row).person : (IPerson) row).getLastName());
        }
        return names;
    }

    @Test
    public void theAttendeesAreListedFilteredByAProfileTagAndSearched() throws InterruptedException {
        Fragment attendees = openFromSideMenu(component(30, "Attendees", "AttendeesComponent", 20));
        assertEquals(R.id.attendeesFragment, navController.getCurrentDestination().getId());
        RecyclerView list = attendees.requireView().findViewById(R.id.attendees_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        assertEquals("[Kowalski, Lis, Nowak]", lastNames(attendees).toString());

        // The toolbar's filter opens the event's profile tags; the user keeps the visitors.
        activity.findViewById(R.id.appbar_filter_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.filterDialogFragment, navController.getCurrentDestination().getId());
        Fragment filters = null;
        for (Fragment shown : attendees.getParentFragmentManager().getFragments()) {
            if (shown instanceof FilterDialogFragment) filters = shown;
        }
        android.view.ViewGroup tags = filters.requireView().findViewById(R.id.filter_container_linear_layout);
        tags.getChildAt(1).findViewById(R.id.filter_root_relative_layout).performClick();
        filters.requireView().findViewById(R.id.filter_apply_button).performClick();
        ShadowLooper.idleMainLooper();
        waitFor(() -> lastNames(attendees).toString().equals("[Kowalski]"));

        // The toolbar's search finds a person by name and opens their profile.
        activity.findViewById(R.id.appbar_search_button).performClick();
        Intent search = shadowOf(activity).getNextStartedActivityForResult().intent;
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        ((EditText) screen.findViewById(R.id.search_box)).setText("Lis");
        RecyclerView results = screen.findViewById(R.id.search_recycler_view);
        row(results, 0).itemView.findViewById(R.id.item_person_avatar_layout).performClick();
        waitFor(screen::isFinishing);
        // The search hands its pick back to the screen that asked for it.
        attendees.onActivityResult(438, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.userProfileFragment, navController.getCurrentDestination().getId());
        assertEquals("5eed0000-0000-4000-8000-000000000003",
                navController.getCurrentBackStackEntry().getArguments().getString("extra_user_id_key"));
    }

    @Test
    public void aTagOnAPersonsProfileListsTheAttendeesWithThatTag() throws InterruptedException {
        Fragment attendees = openFromSideMenu(component(30, "Attendees", "AttendeesComponent", 20));
        visitorTagOfPiotr(attendees);
    }

    // After the toolbar's filter was applied (Organiser and Visitor), a profile's tag still lists just its people.
    @Test
    public void aTagOnAProfileAfterTheToolbarsFilterListsOnlyItsPeople() throws InterruptedException {
        Fragment attendees = openFromSideMenu(component(30, "Attendees", "AttendeesComponent", 20));
        RecyclerView list = attendees.requireView().findViewById(R.id.attendees_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        activity.findViewById(R.id.appbar_filter_button).performClick();
        ShadowLooper.idleMainLooper();
        Fragment filters = null;
        for (Fragment shown : attendees.getParentFragmentManager().getFragments()) {
            if (shown instanceof FilterDialogFragment) filters = shown;
        }
        android.view.ViewGroup tags = filters.requireView().findViewById(R.id.filter_container_linear_layout);
        tap(tags.getChildAt(0).findViewById(R.id.filter_root_relative_layout));
        tap(tags.getChildAt(1).findViewById(R.id.filter_root_relative_layout));
        tap(filters.requireView().findViewById(R.id.filter_apply_button));
        waitFor(() -> lastNames(attendees).toString().equals("[Kowalski, Nowak]"));
        Fragment tagged = visitorTagOfPiotr(attendees);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("[Kowalski]", lastNames(tagged).toString());
    }

    /** Piotr's row, then his profile's Visitor tag: the attendees screen it opens, once it lists him alone. */
    private Fragment visitorTagOfPiotr(Fragment attendees) throws InterruptedException {
        RecyclerView list = attendees.requireView().findViewById(R.id.attendees_recycler_view);
        waitFor(() -> findText(list, "Piotr Kowalski") != null);
        tap(clickable(findText(list, "Piotr Kowalski")));
        // His profile's tag (once the profile from the platform has drawn it again) opens the attendees with that tag.
        View[] tag = {null};
        int[] unchanged = {0};
        waitFor(() -> {
            View now = findText(activity.findViewById(R.id.person_profile_chip_group), "Visitor");
            unchanged[0] = now != null && now == tag[0] && now.isShown() ? unchanged[0] + 1 : 0;
            tag[0] = now;
            return unchanged[0] >= 25;
        });
        tap(clickable(tag[0]));
        waitFor(() -> shownScreen() != attendees && shownScreen() instanceof com.quaderel.app.ui.event.attendees.AttendeesFragment);
        Fragment tagged = shownScreen();
        waitFor(() -> ((com.quaderel.app.ui.event.attendees.AttendeesFragment) tagged).getViewModel().getSourceFilters()
                .getValue() != null && lastNames(tagged).toString().equals("[Kowalski]"));
        return tagged;
    }

    /** The platform's API as the given person sees it. */
    private MeetingApi signedIn(String email) {
        String token = api.signIn(email, "secret123", true).blockingGet().getToken();
        return new Retrofit.Builder().baseUrl(backend.baseUrl())
                .client(new OkHttpClient.Builder().addInterceptor(chain ->
                        chain.proceed(chain.request().newBuilder().header("Token", token).build())).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
    }

    /** Posts a photo to the photo booth (component 20) as the given person and returns its id. */
    private static int postPhoto(MeetingApi as) {
        int attachment = as.uploadAttachment(MultipartBody.Part.createFormData("file", "booth.png",
                RequestBody.create(new byte[]{1, 2, 3}, MediaType.get("image/png")))).blockingGet().getId();
        return as.uploadPrivaRio(1, 20, attachment).blockingGet().getId();
    }

    /** Opens the photo booth from the side menu, closes its onboarding and returns the row of the photo. */
    private RecyclerView.ViewHolder boothRow(int photoId) throws InterruptedException {
        // The booth shown, or opened from the side menu.
        Fragment booth = shownScreen() instanceof PrivaRioFragment ? shownScreen()
                : openFromSideMenu(component(20, "Photo booth", "PrivaRioComponent", 10));
        closeOnboarding();
        RecyclerView photos = booth.requireView().findViewById(R.id.photo_booth_recycler_view);
        waitFor(() -> {
            for (Object photo : ((androidx.recyclerview.widget.ListAdapter<?, ?>) photos.getAdapter()).getCurrentList()) {
                if (((PrivaRioDomainModel) photo).id == photoId) return true;
            }
            return false;
        });
        java.util.List<?> shown = ((androidx.recyclerview.widget.ListAdapter<?, ?>) photos.getAdapter()).getCurrentList();
        for (int i = 0; i < shown.size(); i++) {
            if (((PrivaRioDomainModel) shown.get(i)).id == photoId) return row(photos, i);
        }
        return null;
    }

    @Test
    public void thePhotoBoothListsAPhotoPostedThereAndOpensIt() throws InterruptedException {
        int piotrs = postPhoto(signedIn("piotr@example.com"));
        tap(boothRow(piotrs).itemView);
        ShadowLooper.idleMainLooper();

        assertEquals(R.id.photoFragment, navController.getCurrentDestination().getId());
        Fragment photo = shownScreen();
        waitFor(() -> text(photo, R.id.photo_user_name_text_view).equals("Piotr Kowalski"));
    }

    @Test
    public void aPhotoIsLikedReportedAndItsOwnerOpenedAndAnOwnPhotoIsDeleted() throws InterruptedException {
        int piotrs = postPhoto(signedIn("piotr@example.com"));
        MeetingApi anna = signedIn("anna@example.com");
        int annas = postPhoto(anna);
        tap(boothRow(piotrs).itemView);
        ShadowLooper.idleMainLooper();
        Fragment photo = shownScreen();
        waitFor(() -> text(photo, R.id.photo_like_counter_text_view).equals("0"));
        com.quaderel.app.Finger.assertReachable(photo.requireView().findViewById(R.id.photo_touch_image_view));

        tap(photo.requireView().findViewById(R.id.photo_like_unfilled_image_view));
        waitFor(() -> text(photo, R.id.photo_like_counter_text_view).equals("1"));
        tap(photo.requireView().findViewById(R.id.photo_options_button));
        View photoOptions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.GONE, photoOptions.findViewById(R.id.photo_booth_options_delete_button).getVisibility());
        tap(photoOptions.findViewById(R.id.photo_booth_options_report_button));
        // The platform no longer shows the reported photo to Anna.
        waitFor(() -> anna.getPrivaRioPhotos(1, 20).blockingGet().stream().noneMatch(p -> p.getId() == piotrs));
        // The owner's avatar opens their profile.
        tap(photo.requireView().findViewById(R.id.photo_avatar_view));
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.userProfileFragment, navController.getCurrentDestination().getId());

        // Anna's own photo offers delete instead of report; the options close (300 ms) and the
        // platform's answer closes the photo's screen.
        // Back on the photo, its close button leads back to the booth, the bottom bar with it: its first tab opens
        // the side menu. The booth, opened again after another screen, lists the reported photo no more.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        tap(shownScreen().requireView().findViewById(R.id.photo_exit_button));
        waitFor(() -> shownScreen() instanceof PrivaRioFragment);
        openFromSideMenu(component(12, "Speakers", "SpeakerComponent", 2));
        RecyclerView booth = openFromSideMenu(component(20, "Photo booth", "PrivaRioComponent", 10)).requireView()
                .findViewById(R.id.photo_booth_recycler_view);
        waitFor(() -> ((androidx.recyclerview.widget.ListAdapter<?, ?>) booth.getAdapter()).getCurrentList().stream()
                .anyMatch(shown -> ((PrivaRioDomainModel) shown).id == annas)
                && ((androidx.recyclerview.widget.ListAdapter<?, ?>) booth.getAdapter()).getCurrentList().stream()
                .noneMatch(shown -> ((PrivaRioDomainModel) shown).id == piotrs));
        tap(boothRow(annas).itemView);
        ShadowLooper.idleMainLooper();
        Fragment own = shownScreen();
        waitFor(() -> text(own, R.id.photo_like_counter_text_view).equals("0"));
        tap(own.requireView().findViewById(R.id.photo_options_button));
        View options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.GONE, options.findViewById(R.id.photo_booth_options_report_button).getVisibility());
        tap(options.findViewById(R.id.photo_booth_options_delete_button));
        for (int i = 0; i < 100 && navController.getCurrentDestination().getId() != R.id.privaRioFragment; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(R.id.privaRioFragment, navController.getCurrentDestination().getId());
        assertTrue(anna.getPrivaRioPhotos(1, 20).blockingGet().stream().noneMatch(p -> p.getId() == annas));
    }

    @Test
    public void aPartnerOpensWithItsContactPersonWhoCanBeMailedAndCalled() throws InterruptedException {
        Fragment partners = openFromSideMenu(component(14, "Partners", "PartnerComponent", 4));
        waitFor(() -> partners.requireView().findViewById(R.id.partners_category_recycler_view) != null);
        tap(row(partners.requireView().findViewById(R.id.partners_category_recycler_view), 0).itemView);
        ShadowLooper.idleMainLooper();

        assertEquals(R.id.partnerDetailsFragment, navController.getCurrentDestination().getId());
        Fragment details = shownScreen();
        waitFor(() -> text(details, R.id.partner_name_text_view).equals("Wood Institute"));
        assertEquals("info@example.invalid", text(details, R.id.partner_email_text_view));
        // The partner's phone opens the dialler with its number.
        tap(details.requireView().findViewById(R.id.partner_phone_number_text_view));
        assertEquals("tel:+48612345678", String.valueOf(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData()));
        tap(row(details.requireView().findViewById(R.id.partner_contact_persons_recycler_view), 0)
                .itemView.findViewById(R.id.item_person_avatar_layout));
        ShadowLooper.idleMainLooper();

        assertEquals(R.id.contactPersonFragment, navController.getCurrentDestination().getId());
        Fragment contact = shownScreen();
        assertEquals("karol@example.invalid", text(contact, R.id.person_profile_email_text_view));
        tap(contact.requireView().findViewById(R.id.person_profile_email_text_view));
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(mail), String.valueOf(mail.getData()).contains("karol@example.invalid"));
        // His phone opens the dialler with the number.
        tap(contact.requireView().findViewById(R.id.person_profile_phone_number_text_view));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+48600700800", String.valueOf(dial.getData()));
    }

    @Test
    public void theDownloadsListTheirFoldersOnceStored() throws InterruptedException {
        ComponentDomainModel downloads = component(17, "Downloads", "WwwResourcesComponent", 7);
        // The first visit fetches the folders and stores them, as the event's background fetch does on a phone.
        row(openFromSideMenu(downloads).requireView().findViewById(R.id.resources_categories_recycler_view), 0);
        openFromSideMenu(component(12, "Speakers", "SpeakerComponent", 2));
        // Opened again, Downloads list the stored folders.
        RecyclerView folders = openFromSideMenu(downloads).requireView().findViewById(R.id.resources_categories_recycler_view);
        assertEquals("Documents", text(row(folders, 0), R.id.resource_title_text_view));
    }

    @Test
    public void aResourcesLinkOpensTheResourceItNames() throws InterruptedException {
        // The Fair rules page's link, sent to the running launcher with the congress open, opens the page.
        launcher.newIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://eventapp.example/app/1/component/17/resources_category/1/resources/1")));
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.resourceDetailsWebViewFragment);
        WebView page = activity.findViewById(R.id.resource_web_view);
        // The page's screen (Robolectric's WebView itself measures to 0x0) shows, not covered by the side menu.
        com.quaderel.app.Finger.assertReachable(shownScreen().requireView());
        // The page is handed over as it is: its CSS colour's "#" does not cut it off (as a data URL's fragment would).
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<style>h1{color:#1e3a5f}</style></head><body><h1>Rules</h1><p>Be kind.</p>"));
        assertTrue("the side menu lies open over the page",
                ((app.ui.slidepanel.SlidingMenuLayout) activity.findViewById(R.id.sliding_menu_root_layout)).isMenuClosed());

        // The website's link opens it in the browser.
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        launcher.newIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://eventapp.example/app/1/component/17/resources_category/1/resources/2")));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.invalid/congress", String.valueOf(browser.getData()));
    }

    @Test
    public void aResourcesPhoneLinkWithNoAppForItKeepsThePageOpen() throws InterruptedException {
        // The Fair rules page, on a device where no app takes a phone link (a tablet without a dialler).
        launcher.newIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://eventapp.example/app/1/component/17/resources_category/1/resources/1")));
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.resourceDetailsWebViewFragment);
        WebView page = activity.findViewById(R.id.resource_web_view);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // A tapped phone link, as the web view hands it to its client: the page takes it and stays open.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:+48612345678"));
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.resourceDetailsWebViewFragment, navController.getCurrentDestination().getId());
    }
}

/*
 * Checks SocialMediaStorage for one news component against the local EventBackend, using an
 * in-memory Room database. Channels are loaded and observed directly. News is loaded through
 * GetSocialMediaNewsUseCase, so the result helper waits for it asynchronously. The component
 * counts as loaded only once news is stored, not after the channels alone. A second first-page
 * load must leave the stored count unchanged.
 */
package com.quaderel.data.storage.socialmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;
import androidx.room.Room;
import api.MeetingApi;
import app.schedulers.SchedulerProvider;
import app.socialmedia2.GetSocialMediaNewsDomainBody;
import app.socialmedia2.GetSocialMediaNewsUseCase;
import app.socialmedia2.LoadSocialMediaChannelsDomainBody;
import app.socialmedia2.SocialMediaChannelDomainModel;
import app.socialmedia2.SocialMediaNewsMetaDomainModel;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.component.model.ComponentIconDomainModel;
import component.domain.CheckIfComponentDataIsLoadedDomainBody;
import eventbackend.EventBackend;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// The news feed (NewsSocialMediaComponent): the component's channels are loaded from the platform (the backend
// stand-in) into the database and observed as the filter channels; its news are loaded page by page through
// the screen's use case, stored, and the page's meta data (oldest post, more pages) answered.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SocialMediaStorageTest {

    private static final int EVENT = 1;
    /**
     * Component id 18. The same id goes into the load bodies and into the descriptor built in
     * loaded.
     */
    private static final int NEWS = 18;

    private EventBackend backend;
    private RoomDB db;
    private SocialMediaStorage storage;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        // No interceptor is added, so requests carry no Token header.
        MeetingApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MeetingApi.class);
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDB.class)
                .allowMainThreadQueries().build();
        storage = new SocialMediaStorage(db, db.socialMediaChannelDao(), db.socialMediaNewsDao(), new RestApiManager(api));
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    /**
     * Waits for a Single that the use case may deliver on another thread or post to the main
     * looper. Robolectric runs posted work only when the looper is idled, so a blockingGet here
     * might never return.
     */
    private static Object result(Object single) {
        TestObserver<Object> observer = new TestObserver<>();
        @SuppressWarnings("unchecked")
        Single<Object> typed = (Single<Object>) single;
        typed.subscribe(observer);
        // Polls at most 500 times, idling the looper and sleeping 10 ms each round, roughly 5 s in
        // all. If nothing arrives, values().get(0) throws IndexOutOfBoundsException.
        for (int i = 0; i < 500 && observer.valueCount() + observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // An error emitted by the Single fails the test here, before a value is read.
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    private int storedNews() {
        // A plain count of every news row, for any component.
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM social_media_news", null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private boolean loaded() {
        // Type "NewsSocialMediaComponent" with id 18; the loaded check goes by this descriptor.
        ComponentDomainModel news = new ComponentDomainModel(NEWS, EVENT, "News", "NewsSocialMediaComponent", 8, false, true,
                "c0000000-0000-4000-8000-000000000018", new ComponentIconDomainModel(8, null), "{}");
        return (Boolean) storage.isComponentDataLoaded(new CheckIfComponentDataIsLoadedDomainBody(news)).blockingGet();
    }

    @Test
    public void theChannelsAreStoredAndObservedAsTheFeedsFilters() {
        LoadSocialMediaChannelsDomainBody body = new LoadSocialMediaChannelsDomainBody(EVENT, NEWS);
        // The load returns TRUE once the platform's channels are stored.
        assertEquals(Boolean.TRUE, storage.loadSocialMediaChannels(body).blockingGet());

        @SuppressWarnings("unchecked")
        List<SocialMediaChannelDomainModel> channels =
                (List<SocialMediaChannelDomainModel>) storage.observeSocialMediaChannels(body).blockingFirst();
        // Both channels come back from the database, the first tagged with component 18 and type
        // twitter.
        assertEquals(2, channels.size());
        assertEquals("Congress news", channels.get(0).name);
        assertEquals(NEWS, channels.get(0).componentId);
        assertEquals("twitter", channels.get(0).channelType);
    }

    @Test
    public void aPageOfNewsIsStoredAndItsOldestPostIsTheNextCursor() {
        storage.loadSocialMediaChannels(new LoadSocialMediaChannelsDomainBody(EVENT, NEWS)).blockingGet();
        // Channels are stored but no news yet, so the component is still not loaded.
        assertFalse(loaded());

        GetSocialMediaNewsUseCase useCase = new GetSocialMediaNewsUseCase(storage, new SchedulerProvider());
        // The null third argument asks for the first page, as the repeat load below also does.
        SocialMediaNewsMetaDomainModel meta = (SocialMediaNewsMetaDomainModel)
                result(useCase.loadNews(new GetSocialMediaNewsDomainBody(EVENT, NEWS, null)));

        // One page holds everything, so there are no more pages. The cursor for the next page is
        // the oldest post's time, parsed as an ISO instant and compared in milliseconds.
        assertFalse(meta.hasMoreItems);
        assertEquals(Long.valueOf(org.joda.time.DateTime.parse("2025-01-01T09:00:00.000Z").getMillis()), meta.lastNewsTimestamp);
        // All four posts are stored, and that alone marks the component as loaded.
        assertEquals(4, storedNews());
        assertTrue(loaded());

        // A second load of the first page replaces the stored page: nothing is doubled.
        result(useCase.loadNews(new GetSocialMediaNewsDomainBody(EVENT, NEWS, null)));
        // Still four rows, so the second first-page load replaced the stored posts instead of
        // adding to them.
        assertEquals(4, storedNews());
    }
}

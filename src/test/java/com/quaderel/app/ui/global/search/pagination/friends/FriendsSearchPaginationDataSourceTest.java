/*
 * Builds a FriendsSearchPaginationDataSource over SearchFriendsUseCase and RestApiManager, using a
 * Retrofit client pointed at a fresh EventBackend that signs in each time a source is built.
 * loadFirstPage calls loadInitial with a callback that records the rows, then polls the main
 * looper until that callback or the error lambda fires. Tests check the matching contact's row and
 * key, that a non-matching phrase gives an empty page, and that a stopped backend yields one error
 * and no rows.
 */
package com.quaderel.app.ui.global.search.pagination.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.paging.ItemKeyedDataSource;

import api.MeetingApi;

import app.schedulers.SchedulerProvider;
import app.search.ListItem;
import app.search.PersonResult;

import com.quaderel.data.rest.RestApiManager;

import eventbackend.EventBackend;

import friends.SearchFriendsUseCase;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import search.SearchArguments;

// The friend search of the search screen: its paged source asks the platform (the backend
// stand-in, signed in as Anna, whose one contact is Piotr) for the contacts matching the phrase;
// a failed page goes to the error callback and leaves the page unanswered.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FriendsSearchPaginationDataSourceTest {
    /**
     * The matching contact's user id, which getKey must return for that contact's row.
     */
    private static final String PIOTR = "5eed0000-0000-4000-8000-000000000002";

    private EventBackend backend;
    /**
     * The interceptor reads this on every request; each call to source() signs in again and
     * overwrites it.
     */
    private String token;
    /**
     * page, errors and answered are shared by every load in a test, so a second load has to clear
     * them first.
     */
    private final List<ListItem> page = new ArrayList<>();
    private final List<Throwable> errors = new ArrayList<>();
    private boolean answered;

    @Before
    public void setUp() {
        backend = EventBackend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private FriendsSearchPaginationDataSource source(String phrase) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("Token", token).build()))
                .build();
        MeetingApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        // Sign-in happens while building the source, so a backend stopped afterwards fails only
        // the search request.
        token = api.signIn("anna@example.com", "secret123", true).blockingGet().getToken();
        SearchFriendsUseCase useCase = new SearchFriendsUseCase(new SchedulerProvider(), new RestApiManager(api));
        return new FriendsSearchPaginationDataSource(useCase, new SearchArguments(phrase, 20, null),
                new CompositeDisposable(), error -> {
                    errors.add(error);
                    return Unit.INSTANCE;
                });
    }

    private void loadFirstPage(FriendsSearchPaginationDataSource source) {
        // A null key with a requested size of 20 and placeholders disabled loads the first page.
        source.loadInitial(new ItemKeyedDataSource.LoadInitialParams<>(null, 20, false),
                new ItemKeyedDataSource.LoadInitialCallback<ListItem>() {
                    // The three-argument form forwards to the one-argument form, so rows are
                    // recorded whichever one the source calls.
                    @Override
                    public void onResult(List<ListItem> data, int position, int totalCount) {
                        onResult(data);
                    }

                    @Override
                    public void onResult(List<ListItem> data) {
                        page.addAll(data);
                        answered = true;
                    }
                });
        // The loop stops on an answer, on an error, or after 500 rounds; a timeout fails nothing
        // here and only shows in the test's assertions.
        for (int i = 0; i < 500 && !answered && errors.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void aMatchingPhraseGivesTheContactAsAPersonRow() {
        FriendsSearchPaginationDataSource source = source("Piotr");
        loadFirstPage(source);

        assertTrue(errors.isEmpty());
        assertEquals(1, page.size());
        PersonResult row = (PersonResult) page.get(0);
        // getKey on the row gives the contact's user id.
        assertEquals(PIOTR, source.getKey(row));

        // A phrase that no contact's name holds gives an empty page.
        page.clear();
        // Reset so that the loop waits for the new load instead of stopping at once on the earlier
        // answer.
        answered = false;
        loadFirstPage(source("Zbigniew"));
        // answered shows the callback ran with an empty list, as opposed to never running.
        assertTrue(answered);
        assertTrue(page.isEmpty());
    }

    @Test
    public void anUnreachablePlatformGoesToTheErrorCallback() {
        FriendsSearchPaginationDataSource source = source("Piotr");
        // Stopped after sign-in, so only the page request can fail.
        backend.stop();
        loadFirstPage(source);

        // Exactly one error arrives, and the result callback never runs, so page stays empty.
        assertEquals(1, errors.size());
        assertNotNull(errors.get(0));
        assertTrue(page.isEmpty());
    }
}

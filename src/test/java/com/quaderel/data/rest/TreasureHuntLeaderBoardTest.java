/*
 * Signs three users in turn, has each scan one treasure, then fetches the hunt's leaderboard and
 * runs it through TreasureHuntLeaderBoardMapping to check places, names and points. A fresh
 * backend is started before each test and stopped after it. The token field links scanAs to the
 * interceptor built in setUp: the interceptor adds a Token header only while the field is
 * non-empty, so each sign-in and the final leaderboard fetch go out without it.
 */
package com.quaderel.data.rest;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import api.MeetingApi;
import com.quaderel.data.rest.model.auth.LoginResponse;
import com.quaderel.domain.treasurehunt.model.TreasureHuntLeaderBoardEntryDomainModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import eventbackend.EventBackend;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// The treasure hunt's leaderboard job: attendees scan treasures, the platform sums their points and
// the REST layer's leaderboard mapper ranks them. Equal points share a place, the next place skips
// the shared ones (10, 10, 5 rank 1, 1, 3), and ties are listed by first name.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TreasureHuntLeaderBoardTest {

    private static final int EVENT = 1;
    private static final int TREASURE_HUNT = 22;
    /**
     * Both treasure ids are sent unchanged; the final assertion shows that a scan of the first
     * counts 10 points and a scan of the second counts 5.
     */
    private static final String TEN_POINTS = "7e000000-0000-4000-8000-000000000001";
    private static final String FIVE_POINTS = "7e000000-0000-4000-8000-000000000002";

    private EventBackend backend;
    private MeetingApi api;
    private String token = "";

    @Before
    public void setUp() {
        // A new backend per test, stopped in tearDown, so scans made in one test never reach
        // another test's leaderboard.
        backend = EventBackend.start();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> token.isEmpty()
                        ? chain.proceed(chain.request())
                        : chain.proceed(chain.request().newBuilder().header("Token", token).build()))
                .build();
        api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MeetingApi.class);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Signs in, keeps the token only for the scan, then clears it, so the next sign-in and the
     * leaderboard call carry no user's header.
     */
    private void scanAs(String email, String treasure) {
        LoginResponse login = api.signIn(email, "secret123", null).blockingGet();
        token = login.getToken();
        api.scanTreasureHuntTreasure(EVENT, TREASURE_HUNT, treasure).blockingGet();
        token = "";
    }

    @Test
    public void tiedHuntersShareAPlaceAndTheNextPlaceSkipsThem() {
        scanAs("piotr@example.com", TEN_POINTS);
        scanAs("maria@example.com", FIVE_POINTS);
        scanAs("anna@example.com", TEN_POINTS);

        // Places come from the mapper, not from the server list: the two 10-point rows share place
        // 1 and the 5-point row gets 3, because two rows rank above it.
        List<TreasureHuntLeaderBoardEntryDomainModel> board = new TreasureHuntLeaderBoardMapping()
                .invoke(api.getTreasureHuntLeaderboard(EVENT, TREASURE_HUNT).blockingGet());

        List<String> rows = new ArrayList<>();
        for (TreasureHuntLeaderBoardEntryDomainModel entry : board) {
            rows.add(entry.getPlace() + " " + entry.getUser().getFirstName() + " " + entry.getPoints());
        }
        // The tied pair is listed alphabetically by first name even though they scanned in the
        // opposite order, so the order is not scan order.
        assertEquals(List.of("1 Anna 10", "1 Piotr 10", "3 Maria 5"), rows);
    }
}

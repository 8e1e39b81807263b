/*
 * Checks that a partner and its contact persons reach PartnerDetailsViewModel's LiveData. The data
 * comes from a real in-memory Room database that is filled over HTTP. setUp builds a Retrofit
 * MeetingApi against a newly started EventBackend and wraps it in RestApiManager. PartnersStorage
 * gets that client plus the database and three of its DAOs, and the view model sees only that
 * storage. The test blocks on the load before it asks the view model anything, so the rows are
 * stored first. Each answer is then awaited by running the main looper until the LiveData holds a
 * value.
 */
package partnerdetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import api.MeetingApi;
import app.domain.users.PersonListItem;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.partners.PartnersStorage;
import com.quaderel.domain.partners.model.PartnerDomainModel;
import domain.partners.LoadPartnersDomainBody;
import eventbackend.EventBackend;
import io.reactivex.Single;

import java.util.List;
import java.util.function.Predicate;

import okhttp3.OkHttpClient;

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

// Partner details, through the screen's own view model: the partners of the sample event's
// component 14 come from the platform (the backend stand-in) into the database; the screen reads the
// chosen partner and its contact persons from there.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PartnerDetailsViewModelTest {
    /**
     * Event id and component id sent in LoadPartnersDomainBody; the partner and contact expected
     * below are the ones EventBackend returns for this pair.
     */
    private static final int EVENT = 1;
    private static final int PARTNERS = 14;

    /**
     * Recreated in setUp for each test and released in tearDown, so no server or database state
     * carries from one test to the next.
     */
    private EventBackend backend;
    private RoomDB db;
    private PartnersStorage partners;
    private PartnerDetailsViewModel viewModel;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        // Gson turns the JSON bodies into objects, and the RxJava2 adapter lets MeetingApi methods
        // return Single, which the blocking load in the test relies on.
        MeetingApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        Application context = RuntimeEnvironment.getApplication();
        // The in-memory database disappears once closed. allowMainThreadQueries is needed because
        // under Robolectric the test and the looper tasks run on the main thread, where Room
        // otherwise rejects queries.
        db = Room.inMemoryDatabaseBuilder(context, RoomDB.class).allowMainThreadQueries().build();
        partners = new PartnersStorage(db, db.partnersCategoryDao(), db.partnerContactPersonDao(), db.partnerDaoImpl(),
                new RestApiManager(api));
        viewModel = new PartnerDetailsViewModel(partners);
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    // Runs the main thread (where the view model delivers) until the live data holds a value that
    // passes the check.
    @SuppressWarnings("unchecked")
    private static <T> T await(LiveData<?> liveData, Predicate<T> check) throws InterruptedException {
        // At most 500 rounds with a 10 ms sleep each, about five seconds, before giving up.
        for (int i = 0; i < 500; i++) {
            // idle() runs the tasks already queued on the main looper, which is how values handed
            // to it reach the LiveData.
            shadowOf(Looper.getMainLooper()).idle();
            Object value = liveData.getValue();
            // A null value means nothing has been delivered yet. The cast to T is unchecked, so a
            // value of another type would surface as a ClassCastException in the check or at the
            // caller.
            if (value != null && check.test((T) value)) {
                return (T) value;
            }
            Thread.sleep(10);
        }
        // The last value seen goes into the message, so a failure shows whether nothing arrived or
        // a value failed the check.
        throw new AssertionError("no matching value, last: " + liveData.getValue());
    }

    @Test
    public void theChosenPartnerAndItsContactPersonsAreShown() throws Exception {
        ((Single<?>) partners.loadPartners(new LoadPartnersDomainBody(EVENT, PARTNERS))).blockingGet();

        // The answer is not taken from this call; it is read later from partnerDetails.
        viewModel.getPartnerDetails(1);
        // p -> true accepts the first non-null value, so the first partner delivered is the one
        // checked.
        PartnerDomainModel partner = await(viewModel.partnerDetails, p -> true);
        assertEquals("Wood Institute", partner.name);
        assertEquals("info@example.invalid", partner.email);

        // Contact persons are requested separately, after the details, and arrive on their own
        // LiveData.
        viewModel.getContactPersons(1);
        List<?> persons = await(viewModel.contactPersons, list -> true);
        assertEquals(1, persons.size());
        // await returns List<?> here, so the item is cast to PersonListItem to reach its person.
        PersonListItem contact = (PersonListItem) persons.get(0);
        assertEquals("Karol", contact.person.getFirstName());
    }
}

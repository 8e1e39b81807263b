/*
 * Runs DeleteAvatarUseCase against an EventBackend over Retrofit and an in-memory Room database.
 * withAvatar() uploads an image, sets it as the signed-in user's avatar through UserStorage, and
 * checks that the stored copy has it. delete() then calls the use case with an attachment id and
 * pumps the main looper until it finishes. The tests check the emitted value and the stored user's
 * avatar afterwards. For the success case they also check that the backend rejects a second delete
 * of the same attachment.
 */
package com.quaderel.domain.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Base64;

import androidx.room.Room;

import api.MeetingApi;

import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;

import attachment.domain.AttachmentDataUseCase;
import attachment.domain.AttachmentIdDomainBody;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.users.UserStorage;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.common.rx.Optional;

import eventbackend.EventBackend;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import profile.UpdateUserDomainBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Removing one's avatar (edit profile): the photo's attachment is deleted on the platform (the
// backend stand-in), then the stored signed-in user loses the avatar; when the platform refuses the
// delete, the stored avatar stays.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeleteAvatarUseCaseTest {
    /**
     * Image bytes uploaded as the avatar, decoded once with Android's Base64, which Robolectric
     * provides.
     */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==",
            Base64.DEFAULT);

    private EventBackend backend;
    /**
     * Null until setUp signs in; the interceptor adds the Token header only once it is set.
     */
    private String token;
    private RoomDB db;
    private RestApiManager rest;
    private UserStorage users;
    private DeleteAvatarUseCase useCase;

    @Before
    public void setUp() {
        backend = EventBackend.start();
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
        token = api.signIn("anna@example.com", "secret123", true).blockingGet().getToken();
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDB.class)
                .allowMainThreadQueries().build();
        // Kept in a field because withAvatar uploads through it directly, and the use case shares
        // it.
        rest = new RestApiManager(api);
        users = new UserStorage(db.getUserDao(), db.getFriendDao(), rest,
                new PreferencesStorage(RuntimeEnvironment.getApplication(), db), db.getUserSpecificFieldsDao());
        SchedulerProvider schedulers = new SchedulerProvider();
        // AttachmentDataUseCase gets the same RestApiManager, so deletes reach the same backend
        // the photo was uploaded to.
        useCase = new DeleteAvatarUseCase(users, new AttachmentDataUseCase(schedulers, rest), schedulers);
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Object single) {
        return ((Single<T>) single).blockingGet();
    }

    @SuppressWarnings("unchecked")
    private UserDomainModel storedUser() {
        // The value inside the Optional that holds the locally stored current user.
        return ((Optional<UserDomainModel>) get(users.getLocalCurrentUserWithDetails())).value;
    }

    /** Uploads a photo and makes it the signed-in user's avatar, as the edit-profile screen does. */
    private AttachmentDomainModel withAvatar() {
        // Loading the user also stores it locally, which both storedUser() and the use case read.
        UserDomainModel user = get(users.loadCurrentlyLoggedInUser());
        AttachmentDomainModel photo = get(rest.uploadAttachment(PNG));
        // copy receives every field of the user unchanged except the avatar, which becomes the
        // uploaded photo.
        UserDomainModel edited = user.copy(user.getId(), user.getFirstName(), user.getLastName(), user.getEmail(),
                user.getQrCode(), user.getCheckedIn(), user.getVip(), user.getShowContactDetails(), photo,
                user.getPosition(), user.getCompany(), user.getTags(), user.getCountry(), user.getBiography(),
                user.getPhoneNumber(), user.getWhatIOffer(), user.getWhatINeed(), user.getFacebookProfile(),
                user.getTwitterProfile(), user.getLinkedInProfile(), user.getYoutubeProfile(),
                user.getInstagramProfile(), user.getExternalUuid(), user.getUserGroupTags(), user.getTicketName(),
                user.getPelraVanFilterTags());
        get(users.updateCurrentlyLoggedInUser(new UpdateUserDomainBody(edited, null)));
        // Precondition for both tests: the stored copy has an avatar before anything is deleted.
        assertNotNull(storedUser().getAvatarAttachment());
        return photo;
    }

    /**
     * Returns the observer without asserting, so tests can check for errors. Polls up to 300
     * rounds of 10 ms, idling the main looper until the use case delivers.
     */
    private TestObserver<Object> delete(int attachmentId) {
        TestObserver<Object> observer = new TestObserver<>();
        ((Single<Object>) (Single<?>) useCase.deleteAvatar(new AttachmentIdDomainBody(attachmentId))).subscribe(observer);
        for (int i = 0; i < 300 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return observer;
    }

    @Test
    public void theAvatarIsDeletedOnThePlatformAndFromTheStoredUser() {
        AttachmentDomainModel photo = withAvatar();
        // The id of the uploaded photo, which is now the avatar.
        TestObserver<Object> observer = delete(photo.getId());
        observer.assertNoErrors();
        // TRUE reports success, and the stored user's avatar must be cleared along with it.
        assertEquals(Boolean.TRUE, observer.values().get(0));
        assertNull(storedUser().getAvatarAttachment());
        // The attachment is gone on the platform: deleting it again is refused.
        assertEquals(1, delete(photo.getId()).errorCount());
    }

    @Test
    public void aRefusedDeleteKeepsTheStoredAvatar() {
        AttachmentDomainModel photo = withAvatar();
        // An id 1000 above the photo's, which the backend refuses. The use case then errors and
        // leaves the stored avatar in place.
        assertEquals(1, delete(photo.getId() + 1000).errorCount());
        assertNotNull(storedUser().getAvatarAttachment());
    }
}

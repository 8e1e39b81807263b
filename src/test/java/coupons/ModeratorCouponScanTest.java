/*
 * Drives the moderator's coupon scan against a local EventBackend server that each test starts and
 * stops. A scanned link is first normalized and checked with MeetingResponseConverter and DbUtil,
 * which pull the event id and coupon id out of it. Those ids then go through
 * ScanEventCouponUseCase to load the coupon and through RedeemEventCouponUseCase to redeem it.
 * Each request is authorized by a token taken from a sign-in made in setUp, and answer() waits for
 * each asynchronous Single while idling the Robolectric main looper.
 */
package coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import api.MeetingApi;
import app.context.ContextHolder;
import app.schedulers.SchedulerProvider;
import app.utils.DbUtil;
import app.utils.MeetingResponseConverter;
import belrarix.BelraRix;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.exceptions.RestApiException;
import domain.coupon.RedeemBelraRixDomainBody;
import eventbackend.EventBackend;
import java.util.concurrent.atomic.AtomicReference;
import network.interceptor.ApiErrorInterceptor;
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

// A moderator scans an attendee's event coupon (the QR reader's coupon mode): the coupon's app link names
// the event and the coupon, the coupon is loaded from the platform (the backend stand-in) to be shown,
// and redeeming it works once; the same coupon redeemed again is refused.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModeratorCouponScanTest {

    /**
     * The coupon id placed in the scanned link; the server knows it as a coupon named "10% off
     * chairs", as the first test asserts.
     */
    private static final String UUID = "c0c00000-0000-4000-8000-000000000001";

    private EventBackend backend;
    /**
     * Read by the header interceptor at request time: it is still null during the sign-in call and
     * is set right after it, so only later requests carry the header.
     */
    private String token;
    private RestApiManager rest;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        // ApiErrorInterceptor is added before the header interceptor, so it sees the request with
        // the Token header attached and turns error responses into the RestApiException types the
        // tests check for.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ApiErrorInterceptor(new ContextHolder(RuntimeEnvironment.getApplication())))
                .addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("Token", token).build()))
                .build();
        MeetingApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        // blockingGet runs the sign-in synchronously before any use case is built, so every call
        // the tests make is already authorized.
        token = api.signIn("piotr@example.com", "secret123", true).blockingGet().getToken();
        rest = new RestApiManager(api);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Subscribes and runs the main looper until the single answers; the value or the error. */
    private static Object answer(io.reactivex.Single<?> single) {
        // The success and error consumers write to the same reference, so it ends up holding
        // either the value or the Throwable; null means no answer yet.
        AtomicReference<Object> result = new AtomicReference<>();
        single.subscribe(result::set, result::set);
        // Polls for about three seconds at most (300 rounds of 10 ms), idling the main looper so
        // that work posted to it runs; if nothing arrives, the null it returns fails the checks
        // that follow.
        for (int i = 0; i < 300 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle runs anything posted in the same round that delivered the result.
        shadowOf(Looper.getMainLooper()).idle();
        return result.get();
    }

    @Test
    public void aScannedCouponLinkLoadsTheCouponAndRedeemsItOnce() {
        // The full https link with a query string goes through normalize first; only the
        // normalized form is fed to the DbUtil parsers.
        String path = MeetingResponseConverter.normalize("https://eventapp.example/app/event/1/event_coupon/" + UUID + "?src=qr");
        assertTrue(DbUtil.isCouponCode(path));
        assertFalse(MeetingResponseConverter.isInvalid(path));
        int eventId = DbUtil.parseEventId(path);
        String couponUuid = DbUtil.parseCouponId(path);
        assertEquals(1, eventId);
        assertEquals(UUID, couponUuid);

        SchedulerProvider schedulers = new SchedulerProvider();
        Object coupon = answer(new ScanEventCouponUseCase(rest, schedulers).execute(eventId, couponUuid));
        assertEquals("10% off chairs", ((BelraRix) coupon).name);

        RedeemEventCouponUseCase redeem = new RedeemEventCouponUseCase(rest, schedulers);
        RedeemBelraRixDomainBody body = new RedeemBelraRixDomainBody(eventId, couponUuid);
        // prepare wraps the repository's redeem Single the way the use case runs it; the first
        // redeem must come back as a value, not a Throwable.
        Object first = answer(redeem.prepare(redeem.repository.redeemUserCoupon(body)));
        assertFalse(String.valueOf(first), first instanceof Throwable);
        // The same body is sent a second time, so the server sees the same coupon again.
        Object second = answer(redeem.prepare(redeem.repository.redeemUserCoupon(body)));
        // The refusal is a request error, the kind whose code the QR reader reads to say the coupon was used.
        assertTrue(String.valueOf(second), second instanceof RestApiException.RequestException);
    }

    @Test
    public void otherCodesAreNoCouponsAndAnUnknownCouponIsNotFound() {
        // A user link is not a coupon, an event segment that is not a number makes the link
        // invalid, and a coupon path with nothing after "event_coupon/" yields a null coupon id.
        String userLink = MeetingResponseConverter.normalize("https://eventapp.example/app/event/1/users/42");
        assertFalse(DbUtil.isCouponCode(userLink));
        String noEvent = MeetingResponseConverter.normalize("https://eventapp.example/app/event/x/event_coupon/" + UUID);
        assertTrue(MeetingResponseConverter.isInvalid(noEvent));
        assertNull(DbUtil.parseCouponId("1/event_coupon/"));

        // This id differs from UUID only in its last group, so the server does not know it.
        Object unknown = answer(new ScanEventCouponUseCase(rest, new SchedulerProvider())
                .execute(1, "c0c00000-0000-4000-8000-00000000ffff"));
        // Not found: the QR reader shows "coupon not found" for it.
        assertTrue(String.valueOf(unknown), unknown instanceof RestApiException.NotFoundException);
    }
}

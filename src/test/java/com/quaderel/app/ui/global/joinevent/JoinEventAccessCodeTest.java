package com.quaderel.app.ui.global.joinevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import androidx.lifecycle.ViewModelProvider;

import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.data.database.RoomDB;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.event.model.EventDomainModel;
import com.squareup.picasso.Picasso;

import eventbackend.EventBackend;

import joinevent.AccessCodeRequired;
import joinevent.JoinEventIdleAction;
import joinevent.JoinEventRetryAction;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import r7.ClientModule;

// Joining an event that asks for an access code, through the join view model that the launcher's
// view model factory (the AppComponent's) builds, against the backend stand-in: without a stored
// code the join asks for one; the platform checks a typed code, a right one is kept for the event
// and the join goes on (a signed-out user is then sent to sign in), a wrong one asks again with
// its error.
@RunWith(RobolectricTestRunner.class)
public class JoinEventAccessCodeTest {

    private static EventBackend backend;

    private JoinEventViewModel viewModel;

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
    public void setUp() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "device-1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        viewModel = new ViewModelProvider(activity, activity.viewModelFactory).get(JoinEventViewModel.class);
    }

    @After
    public void tearDown() throws Exception {
        com.quaderel.app.TestTeardown.closeApp();
    }

    /** The sample's workshop day (event 2): open, entered with the code from the invitation. */
    private static EventDomainModel workshopDay() {
        EventColorsDomainModel colors = new EventColorsDomainModel("#1e3a5f", "#1e3a5f", "#ffffff", "#333333",
                "#ffffff", "#1e3a5f", "#f4f4f4", "#ffffff");
        return new EventDomainModel(2, "Design Workshop Day", "", 0L, 0L, "", "", "Wierzbiecice 1", false, false, null,
                null, null, 52.3925, 16.9266, "open", true, "event:2", "Europe/Warsaw", null, false, null, null, null,
                null, null, colors);
    }

    private Object stateOnceChanged(Object before) throws InterruptedException {
        for (int i = 0; i < 250 && viewModel.joinState.getValue() == before; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return viewModel.joinState.getValue();
    }

    @Test
    public void theRightCodeIsKeptAndTheJoinGoesOn() throws InterruptedException {
        viewModel.joinEvent(workshopDay(), false);
        ShadowLooper.idleMainLooper();
        Object asked = viewModel.joinState.getValue();
        assertEquals(new AccessCodeRequired(false), asked);

        viewModel.validateAccessCode(2, "2030");
        assertSame(JoinEventIdleAction.instance, stateOnceChanged(asked));

        viewModel.joinEvent(workshopDay(), false);
        ShadowLooper.idleMainLooper();
        assertSame(JoinEventRetryAction.INSTANCE, viewModel.joinState.getValue());
    }

    @Test
    public void aWrongCodeIsAskedForAgainWithItsError() throws InterruptedException {
        viewModel.validateAccessCode(2, "1111");

        Object asked = stateOnceChanged(null);
        assertTrue(String.valueOf(asked), asked instanceof AccessCodeRequired);
        assertTrue(((AccessCodeRequired) asked).withErrorMessage);
    }
}

package app.navigation3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;

import app.gdpr.GdprFragmentArgs;

import com.quaderel.app.firebase.analytics.ViewTag;
import com.quaderel.app.ui.global.authorize.gdpr.GdprSourceType;
import com.quaderel.kongresmeblarstwa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// A sign-in refused for terms not yet accepted goes to the consent screen with the unfinished
// sign-in, which the consent screen repeats: the credentials must reach it whole, also after the
// arguments have been through a parcel (as when the app is restored).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginToGdprActionTest {

    @Test
    public void consentScreenGetsTheUnfinishedSignIn() {
        GdprSourceType signIn = new GdprSourceType.EmailLogin("anna@example.com", "secret123");
        LoginToGdprAction action = new LoginToGdprAction(ViewTag.LoginViewTag.INSTANCE, signIn);
        assertEquals(R.id.action_loginFragment_to_gdprFragment, action.getActionId());

        Parcel parcel = Parcel.obtain();
        action.getArguments().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        restored.setClassLoader(getClass().getClassLoader());
        parcel.recycle();

        GdprFragmentArgs args = GdprFragmentArgs.fromBundle(restored);
        assertEquals(signIn, args.gdprSourceType);
        assertSame(ViewTag.LoginViewTag.INSTANCE, args.sourceViewTag);

        // A registration's optional event id comes through too.
        GdprSourceType registration = new GdprSourceType.Registration("Anna", "Nowak", "anna@example.com", "secret123", 7);
        parcel = Parcel.obtain();
        new LoginToGdprAction(null, registration).getArguments().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        restored = Bundle.CREATOR.createFromParcel(parcel);
        restored.setClassLoader(getClass().getClassLoader());
        parcel.recycle();
        assertEquals(Integer.valueOf(7), ((GdprSourceType.Registration) GdprFragmentArgs.fromBundle(restored).gdprSourceType).getEventId());
    }
}

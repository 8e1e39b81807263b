/*
 * Drives RegistrationViewModel's GDPR consent checks through two real CheckBox widgets. setUp
 * wraps each box's change stream in a CheckBoxValidationInput and hands both to
 * observeGDPRCredentials. Each test flips boxes through check and then reads the view model's
 * states. The storage stub answers null to all three of its queries.
 */
package com.quaderel.app.ui.global.authorize.gdpr;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.test.core.app.ApplicationProvider;

import app.binding.CheckBoxValidationInput;
import app.gdpr.GdprConfirmEvent;
import app.gdpr.GdprErrorEvent;
import app.gdpr.GdprLoadEvent;
import app.gdpr.RegistrationViewModel;

import com.quaderel.domain.validation.CredentialsValidationUseCase;
import com.quaderel.domain.validation.usecase.GdprCheckBoxValidationUseCase;
import com.quaderel.domain.validation.usecase.TermsCheckBoxValidationUseCase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import widget.CheckBoxChangesKt;

// Accepting the terms and the GDPR consent before the account is made: RegistrationViewModel
// checks the two boxes of the GDPR screen as they change; the register button is enabled only by
// the confirm event, which comes once both boxes are checked.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GdprConsentTest {

    private CheckBox terms;
    private CheckBox gdpr;
    private RegistrationViewModel viewModel;

    @Before
    public void setUp() {
        terms = new CheckBox(ApplicationProvider.getApplicationContext());
        gdpr = new CheckBox(ApplicationProvider.getApplicationContext());
        viewModel = new RegistrationViewModel(new storage.StorageRepository() {
            @Override
            public String getCurrentEventTimezone() {
                return null;
            }

            @Override
            public String getCurrentLoggedInUserId() {
                return null;
            }

            @Override
            public com.quaderel.domain.event.model.EventColorsDomainModel getCurrentEventColors() {
                return null;
            }
        }, new CredentialsValidationUseCase(), new TermsCheckBoxValidationUseCase(), new GdprCheckBoxValidationUseCase());
        // The wiring sits in setUp so that every toggle a test makes comes after the view model is
        // observing both boxes.
        GdprNamesKt.observeGDPRCredentials(viewModel,
                new CheckBoxValidationInput(CheckBoxChangesKt.checkBoxChanges(terms)),
                new CheckBoxValidationInput(CheckBoxChangesKt.checkBoxChanges(gdpr)));
    }

    /**
     * Runs what is queued on the main looper after the change, so the view model's reaction has
     * landed before a state is read. Android's setChecked fires no listener when the box already
     * holds that state.
     */
    private void check(CheckBox box, boolean checked) {
        box.setChecked(checked);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bothBoxesCheckedConfirmTheConsent() {
        check(terms, true);
        check(gdpr, true);
        // assertSame compares identity with the Kotlin object's single INSTANCE, so an equal copy
        // would not pass.
        assertSame(GdprConfirmEvent.INSTANCE, viewModel.gdprState.getValue());
    }

    @Test
    public void anUncheckedBoxKeepsTheButtonOff() {
        check(terms, true);
        check(gdpr, true);
        // After both boxes were checked, unchecking gdpr is expected to put the load event on
        // credentialsState. Unchecking terms next is expected to put the error event on
        // termsState.
        check(gdpr, false);
        assertSame(GdprLoadEvent.INSTANCE, viewModel.credentialsState.getValue());
        check(terms, false);
        assertSame(GdprErrorEvent.INSTANCE, viewModel.termsState.getValue());
    }

    @Test
    public void oneBoxAloneConfirmsNothing() {
        check(terms, true);
        // assertNotSame also passes while gdprState still holds null, so this proves only that one
        // checked box never yields the confirm event.
        assertNotSame(GdprConfirmEvent.INSTANCE, viewModel.gdprState.getValue());
    }
}

/*
 * Builds a per-fragment injector for one of 27 fragment and dialog types, with the type chosen by
 * an integer index fixed when the provider is constructed. A caller first passes the fragment to
 * b, which casts it to the type for that index and keeps it. Then a casts the kept fragment the
 * same way, hands it with its class to u4.a_2.c, and returns a new SubFragmentInjector over the
 * shared component. Indexes 0 to 25 each name one type, and every other value falls to the
 * WhiteListDialogFragment default. So b must run before a, and the index must not change between
 * the two calls.
 */
package app.di;

import androidx.fragment.app.Fragment;

import com.quaderel.app.ui.event.agenda.session.SessionDescriptionFragment;
import com.quaderel.app.ui.event.agenda.session.discussion.AlreNorFragment;
import com.quaderel.app.ui.event.agenda.session.rating.SessionRatingFragment;
import com.quaderel.app.ui.event.quiz.popup.SurveyCompletionDialog;
import com.quaderel.app.ui.event.quiz.uncompleted.UncompletedQuizFragment;
import com.quaderel.app.ui.event.socialmedia.SocialMediaFragment;
import com.quaderel.app.ui.event.speakers.SpeakerProfileFragment;
import com.quaderel.app.ui.event.speakers.SpeakersFragment;
import com.quaderel.app.ui.event.taxi.TaxiFragment;
import com.quaderel.app.ui.event.taxi.order.ZallaVikFragment;
import com.quaderel.app.ui.event.taxi.popup.TaxiOnBoardingDialogFragment;
import com.quaderel.app.ui.event.taxi.summary.ZallaVikSummaryFragment;
import com.quaderel.app.ui.event.tickets.TicketsFragment;
import com.quaderel.app.ui.event.tickets.melrovio.UserMelroVioFragment;
import com.quaderel.app.ui.event.tickets.popup.TicketDialog;
import com.quaderel.app.ui.event.tickets.session.SessionTicketsFragment;
import com.quaderel.app.ui.event.treasurehunt.TreasureHuntFragment;
import com.quaderel.app.ui.event.treasurehunt.onboarding.TreasureHuntOnboardingDialog;
import com.quaderel.app.ui.event.treasurehunt.prizes.TreasureHuntPrizesDialog;
import com.quaderel.app.ui.event.venues.VenuesCategoriesFragment;
import com.quaderel.app.ui.event.venues.map.VenueDetailsDialogFragment;
import com.quaderel.app.ui.event.venues.map.VenuesMapFragment;
import com.quaderel.app.ui.global.dashboard.seeall.SeeAllEventsFragment;
import com.quaderel.app.ui.global.joinevent.whitelist.WhiteListDialogFragment;
import com.quaderel.app.ui.global.profile.userprofile.UserProfileFragment;
import com.quaderel.app.ui.global.settings.SettingsFragment;
import com.quaderel.app.ui.widget.sort.SortDialogFragment;

public final class FragmentSwitchingProvider extends xq.a_2 {

    /**
     * Shared dependency graph; every injector returned by a is built on this same instance, and
     * being final it is never reassigned.
     */
    public final AppComponent component;
    /**
     * Fragment handed to b and held so that a can cast it and pass it on; it stays null until a
     * call to b succeeds, and each later successful call replaces it.
     */
    public Fragment fragment;
    /**
     * Selects the fragment type in both switches, which use the same numbering. It is public and
     * mutable, so changing it after b could make a cast the stored fragment to a type it does not
     * have, which throws ClassCastException.
     */
    public int switchIndex;

    /**
     * Keeps the index as given, with no range check; any value outside 0 to 25, negative ones
     * included, reaches the default branches.
     */
    public FragmentSwitchingProvider(AppComponent component, int switchIndex) {
        this.component = component;
        this.switchIndex = switchIndex;
    }

    /**
     * Clamps the index: values 1 to 26 pass through and anything else becomes 0. For example, 26
     * stays 26 and reaches the WhiteListDialogFragment default, while 27 or -1 becomes 0 and
     * selects SeeAllEventsFragment.
     */
    public FragmentSwitchingProvider(AppComponent appComponent, int i10, int n10) {
        this(appComponent, (i10 >= 1 && i10 <= 26) ? i10 : 0);
    }

    /**
     * Casts the argument to the index's type and stores it. A wrong type throws ClassCastException
     * at the cast, and a null argument throws NullPointerException at getClass, both before the
     * field is written, so the previous fragment stays in place. For example, with index 5 a
     * SettingsFragment is stored, but a SpeakersFragment is rejected.
     */
    @Override
    public final void b(Object fragment) {
        switch (switchIndex) {
            case 0: {
                // Every case follows this pattern: cast, a null check through getClass, then
                // storing the fragment as a plain Fragment.
                SeeAllEventsFragment result = (SeeAllEventsFragment) fragment;
                result.getClass();
                this.fragment = result;
                break;
            }
            case 1: {
                SessionDescriptionFragment result = (SessionDescriptionFragment) fragment;
                result.getClass();
                this.fragment = result;
                break;
            }
            case 2: {
                AlreNorFragment result = (AlreNorFragment) fragment;
                result.getClass();
                this.fragment = result;
                break;
            }
            case 3: {
                SessionRatingFragment result = (SessionRatingFragment) fragment;
                result.getClass();
                this.fragment = result;
                break;
            }
            case 4: {
                SessionTicketsFragment result = (SessionTicketsFragment) fragment;
                result.getClass();
                this.fragment = result;
                break;
            }
            case 5: {
                SettingsFragment result = (SettingsFragment) fragment;
                result.getClass();
                this.fragment = result;
                break;
            }
            case 6: {
                SocialMediaFragment result = (SocialMediaFragment) fragment;
                result.getClass();
                this.fragment = result;
                break;
            }
            case 7: {
                SortDialogFragment result = (SortDialogFragment) fragment;
                result.getClass();
                this.fragment = result;
                break;
            }
            case 8: {
                SpeakerProfileFragment result = (SpeakerProfileFragment) fragment;
                result.getClass();
                this.fragment = result;
                break;
            }
            case 9: {
                SpeakersFragment result = (SpeakersFragment) fragment;
                result.getClass();
                this.fragment = result;
                break;
            }
            case 10: {
                SurveyCompletionDialog result = (SurveyCompletionDialog) fragment;
                result.getClass();
                this.fragment = result;
                break;
            }
            case 11: {
                TaxiFragment result = (TaxiFragment) fragment;
                result.getClass();
                this.fragment = result;
                break;
            }
            case 12: {
                TaxiOnBoardingDialogFragment result = (TaxiOnBoardingDialogFragment) fragment;
                result.getClass();
                this.fragment = result;
                break;
            }
            case 13: {
                ZallaVikFragment result = (ZallaVikFragment) fragment;
                result.getClass();
                this.fragment = result;
                break;
            }
            case 14: {
                ZallaVikSummaryFragment result = (ZallaVikSummaryFragment) fragment;
                result.getClass();
                this.fragment = result;
                break;
            }
            case 15: {
                TicketDialog result = (TicketDialog) fragment;
                result.getClass();
                this.fragment = result;
                break;
            }
            case 16: {
                TicketsFragment result = (TicketsFragment) fragment;
                result.getClass();
                this.fragment = result;
                break;
            }
            case 17: {
                TreasureHuntFragment result = (TreasureHuntFragment) fragment;
                result.getClass();
                this.fragment = result;
                break;
            }
            case 18: {
                TreasureHuntOnboardingDialog result = (TreasureHuntOnboardingDialog) fragment;
                result.getClass();
                this.fragment = result;
                break;
            }
            case 19: {
                TreasureHuntPrizesDialog result = (TreasureHuntPrizesDialog) fragment;
                result.getClass();
                this.fragment = result;
                break;
            }
            case 20: {
                UncompletedQuizFragment result = (UncompletedQuizFragment) fragment;
                result.getClass();
                this.fragment = result;
                break;
            }
            case 21: {
                UserMelroVioFragment result = (UserMelroVioFragment) fragment;
                result.getClass();
                this.fragment = result;
                break;
            }
            case 22: {
                UserProfileFragment result = (UserProfileFragment) fragment;
                result.getClass();
                this.fragment = result;
                break;
            }
            case 23: {
                VenueDetailsDialogFragment result = (VenueDetailsDialogFragment) fragment;
                result.getClass();
                this.fragment = result;
                break;
            }
            case 24: {
                VenuesCategoriesFragment result = (VenuesCategoriesFragment) fragment;
                result.getClass();
                this.fragment = result;
                break;
            }
            case 25: {
                VenuesMapFragment result = (VenuesMapFragment) fragment;
                result.getClass();
                this.fragment = result;
                break;
            }
            // Reached for index 26 and for any index outside 0 to 25 set through the two-argument
            // constructor.
            default: {
                WhiteListDialogFragment result = (WhiteListDialogFragment) fragment;
                result.getClass();
                this.fragment = result;
                break;
            }
        }
    }

    /**
     * Builds the injector for the fragment stored by b. Each case first casts the stored field to
     * the index's type, so a fragment of the wrong type throws ClassCastException before any
     * injector exists. Then the fragment and its class go to u4.a_2.c, and a new
     * SubFragmentInjector is returned on every call, never a cached one.
     */
    @Override
    public final xq.b_2 a() {
        // Reads the same index as b, and the casts in matching cases show that both switches
        // number the types identically.
        switch (this.switchIndex) {
            case 0:
                u4.a_2.c((SeeAllEventsFragment) this.fragment, SeeAllEventsFragment.class);
                // Only this case uses the one-argument constructor; the others pass a second
                // argument whose static type picks the overload.
                return new SubFragmentInjector(component);
            case 1:
                u4.a_2.c((SessionDescriptionFragment) this.fragment, SessionDescriptionFragment.class);
                // Java resolves an overload from the argument's static type, so the int 0 here and
                // each cast null below pick a different constructor; changing a cast type changes
                // which constructor runs.
                return new SubFragmentInjector(component, 0);
            case 2:
                u4.a_2.c((AlreNorFragment) this.fragment, AlreNorFragment.class);
                // The Object cast pins the Object overload; a bare null could be ambiguous among
                // the reference-typed overloads.
                return new SubFragmentInjector(component, (Object) null);
            case 3:
                u4.a_2.c((SessionRatingFragment) this.fragment, SessionRatingFragment.class);
                // FragmentViewHelpers appears only as the static type of a null argument, so no
                // instance of it is created here.
                return new SubFragmentInjector(component, (FragmentViewHelpers) null);
            case 4:
                u4.a_2.c((SessionTicketsFragment) this.fragment, SessionTicketsFragment.class);
                // From here on, each case uses its own empty abstract Subcomponent type the same
                // way.
                return new SubFragmentInjector(component, (SessionTicketsSubcomponent) null);
            case 5:
                u4.a_2.c((SettingsFragment) this.fragment, SettingsFragment.class);
                return new SubFragmentInjector(component, (SettingsSubcomponent) null);
            case 6:
                u4.a_2.c((SocialMediaFragment) this.fragment, SocialMediaFragment.class);
                return new SubFragmentInjector(component, (SocialMediaSubcomponent) null);
            case 7:
                u4.a_2.c((SortDialogFragment) this.fragment, SortDialogFragment.class);
                return new SubFragmentInjector(component, (SortDialogSubcomponent) null);
            case 8:
                u4.a_2.c((SpeakerProfileFragment) this.fragment, SpeakerProfileFragment.class);
                return new SubFragmentInjector(component, (SpeakerProfileSubcomponent) null);
            case 9:
                u4.a_2.c((SpeakersFragment) this.fragment, SpeakersFragment.class);
                return new SubFragmentInjector(component, (SpeakersSubcomponent) null);
            case 10:
                u4.a_2.c((SurveyCompletionDialog) this.fragment, SurveyCompletionDialog.class);
                return new SubFragmentInjector(component, (SurveyCompletionSubcomponent) null);
            case 11:
                u4.a_2.c((TaxiFragment) this.fragment, TaxiFragment.class);
                return new SubFragmentInjector(component, (TaxiSubcomponent) null);
            case 12:
                u4.a_2.c((TaxiOnBoardingDialogFragment) this.fragment, TaxiOnBoardingDialogFragment.class);
                return new SubFragmentInjector(component, (TaxiOnBoardingSubcomponent) null);
            case 13:
                u4.a_2.c((ZallaVikFragment) this.fragment, ZallaVikFragment.class);
                return new SubFragmentInjector(component, (ZallaVikSubcomponent) null);
            case 14:
                u4.a_2.c((ZallaVikSummaryFragment) this.fragment, ZallaVikSummaryFragment.class);
                return new SubFragmentInjector(component, (ZallaVikSummarySubcomponent) null);
            case 15:
                u4.a_2.c((TicketDialog) this.fragment, TicketDialog.class);
                return new SubFragmentInjector(component, (TicketDialogSubcomponent) null);
            case 16:
                u4.a_2.c((TicketsFragment) this.fragment, TicketsFragment.class);
                return new SubFragmentInjector(component, (TicketsSubcomponent) null);
            case 17:
                u4.a_2.c((TreasureHuntFragment) this.fragment, TreasureHuntFragment.class);
                return new SubFragmentInjector(component, (TreasureHuntSubcomponent) null);
            case 18:
                u4.a_2.c((TreasureHuntOnboardingDialog) this.fragment, TreasureHuntOnboardingDialog.class);
                return new SubFragmentInjector(component, (TreasureHuntOnboardingSubcomponent) null);
            case 19:
                u4.a_2.c((TreasureHuntPrizesDialog) this.fragment, TreasureHuntPrizesDialog.class);
                return new SubFragmentInjector(component, (TreasureHuntPrizesSubcomponent) null);
            case 20:
                u4.a_2.c((UncompletedQuizFragment) this.fragment, UncompletedQuizFragment.class);
                return new SubFragmentInjector(component, (UncompletedQuizSubcomponent) null);
            case 21:
                u4.a_2.c((UserMelroVioFragment) this.fragment, UserMelroVioFragment.class);
                return new SubFragmentInjector(component, (UserMelroVioSubcomponent) null);
            case 22:
                u4.a_2.c((UserProfileFragment) this.fragment, UserProfileFragment.class);
                return new SubFragmentInjector(component, (UserProfileSubcomponent) null);
            case 23:
                u4.a_2.c((VenueDetailsDialogFragment) this.fragment, VenueDetailsDialogFragment.class);
                return new SubFragmentInjector(component, (VenueDetailsDialogSubcomponent) null);
            case 24:
                u4.a_2.c((VenuesCategoriesFragment) this.fragment, VenuesCategoriesFragment.class);
                return new SubFragmentInjector(component, (VenuesCategoriesSubcomponent) null);
            case 25:
                u4.a_2.c((VenuesMapFragment) this.fragment, VenuesMapFragment.class);
                return new SubFragmentInjector(component, (VenuesMapSubcomponent) null);
            // Mirrors the default in b, so index 26 and every out-of-range value expect a
            // WhiteListDialogFragment.
            default:
                u4.a_2.c((WhiteListDialogFragment) this.fragment, WhiteListDialogFragment.class);
                return new SubFragmentInjector(component, (WhiteListDialogSubcomponent) null);
        }
    }
}

/*
 * Works like FragmentInjector for a second set of screens. A constructor overload, chosen by the
 * static type of its second argument, fixes caseIndex. a(Object) then casts the instance to the
 * matching class and assigns its view model factory from the shared AppComponent. No branch here
 * sets any other field, and seven branches (10, 12, 15, 16, 18, 19 and 23) only cast. The module
 * arguments are never read.
 */
package app.di;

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

/**
 * Index meanings are defined twice, in the switch and in the overloads, and both must change
 * together.
 */
public final class SubFragmentInjector implements xq.b_2 {
  /**
   * Supplies the factory on every call to a(Object); this object caches nothing.
   */
  public final AppComponent component;
  /**
   * Values 0 to 25 each select one class. 26, which the WhiteListModule overload sets, and any
   * other value fall to the default WhiteListDialogFragment branch. The field is public and
   * mutable, so it can be changed between calls.
   */
  public int caseIndex;

  /**
   * Every overload delegates here. The unused third parameter keeps this signature apart from the
   * two-argument int overload.
   */
  public SubFragmentInjector(AppComponent component, int caseIndex, int ignored) {
    this.caseIndex = caseIndex;
    this.component = component;
  }

  /**
   * Casts first, then writes. Example: built with VenuesMapModule, caseIndex is 25, so a
   * VenuesMapFragment gets a factory; passing any other type throws ClassCastException before any
   * assignment.
   */
  @Override
  public final void a(Object instance) {
    switch (caseIndex) {
      case 0:
        SeeAllEventsFragment seeAllEventsFragment = (SeeAllEventsFragment) instance;
        // A fresh request goes to the component per injection, so screens injected through the
        // same object each trigger their own call.
        seeAllEventsFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 1:
        SessionDescriptionFragment sessionDescriptionFragment = (SessionDescriptionFragment) instance;
        sessionDescriptionFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 2:
        AlreNorFragment alreNorFragment = (AlreNorFragment) instance;
        alreNorFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 3:
        SessionRatingFragment sessionRatingFragment = (SessionRatingFragment) instance;
        sessionRatingFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 4:
        SessionTicketsFragment sessionTicketsFragment = (SessionTicketsFragment) instance;
        sessionTicketsFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 5:
        SettingsFragment settingsFragment = (SettingsFragment) instance;
        settingsFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 6:
        SocialMediaFragment socialMediaFragment = (SocialMediaFragment) instance;
        socialMediaFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 7:
        SortDialogFragment sortDialogFragment = (SortDialogFragment) instance;
        sortDialogFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 8:
        SpeakerProfileFragment speakerProfileFragment = (SpeakerProfileFragment) instance;
        speakerProfileFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 9:
        SpeakersFragment speakersFragment = (SpeakersFragment) instance;
        speakersFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 10:
        SurveyCompletionDialog surveyCompletionDialog = (SurveyCompletionDialog) instance;
        // Cast-only branch: the instance's type is checked but nothing is assigned. Cases 12, 15,
        // 16, 18, 19 and 23 behave the same.
        break;
      case 11:
        TaxiFragment taxiFragment = (TaxiFragment) instance;
        taxiFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 12:
        TaxiOnBoardingDialogFragment taxiOnBoardingDialogFragment = (TaxiOnBoardingDialogFragment) instance;
        break;
      case 13:
        ZallaVikFragment zallaVikFragment = (ZallaVikFragment) instance;
        zallaVikFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 14:
        ZallaVikSummaryFragment zallaVikSummaryFragment = (ZallaVikSummaryFragment) instance;
        zallaVikSummaryFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 15:
        TicketDialog ticketDialog = (TicketDialog) instance;
        break;
      case 16:
        // Unlike SessionTicketsFragment and UserMelroVioFragment, TicketsFragment receives no
        // factory from this injector.
        TicketsFragment ticketsFragment = (TicketsFragment) instance;
        break;
      case 17:
        TreasureHuntFragment treasureHuntFragment = (TreasureHuntFragment) instance;
        treasureHuntFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 18:
        TreasureHuntOnboardingDialog treasureHuntOnboardingDialog = (TreasureHuntOnboardingDialog) instance;
        break;
      case 19:
        TreasureHuntPrizesDialog treasureHuntPrizesDialog = (TreasureHuntPrizesDialog) instance;
        break;
      case 20:
        UncompletedQuizFragment uncompletedQuizFragment = (UncompletedQuizFragment) instance;
        uncompletedQuizFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 21:
        UserMelroVioFragment userMelroVioFragment = (UserMelroVioFragment) instance;
        userMelroVioFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 22:
        UserProfileFragment userProfileFragment = (UserProfileFragment) instance;
        userProfileFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 23:
        VenueDetailsDialogFragment venueDetailsDialogFragment = (VenueDetailsDialogFragment) instance;
        break;
      case 24:
        VenuesCategoriesFragment venuesCategoriesFragment = (VenuesCategoriesFragment) instance;
        venuesCategoriesFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 25:
        VenuesMapFragment venuesMapFragment = (VenuesMapFragment) instance;
        venuesMapFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      // Reached for index 26 and for any index outside 0 to 25. An injector with a stray index
      // therefore rejects every instance except a WhiteListDialogFragment.
      default:
        WhiteListDialogFragment whiteListDialogFragment = (WhiteListDialogFragment) instance;
        whiteListDialogFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
    }
  }

  // The overloads below differ only by module type; each selects the injection target.
  public SubFragmentInjector(AppComponent component, SettingsModule module) {
    // The module argument is discarded; only its compile-time type picks index 5,
    // SettingsFragment.
    this(component, 5, 0);
  }

  /**
   * Subcomponent-typed parameters are matched the same way as module types;
   * UserProfileSubcomponent gives index 22.
   */
  public SubFragmentInjector(AppComponent component, UserProfileSubcomponent module) {
    this(component, 22, 0);
  }

  public SubFragmentInjector(AppComponent component, TicketsSubcomponent module) {
    this(component, 16, 0);
  }

  public SubFragmentInjector(AppComponent component, SessionTicketsModule module) {
    this(component, 4, 0);
  }

  public SubFragmentInjector(AppComponent component, SpeakersModule module) {
    this(component, 9, 0);
  }

  public SubFragmentInjector(AppComponent component) {
    // With no module argument the index is 0, SeeAllEventsFragment.
    this(component, 0, 0);
  }

  public SubFragmentInjector(AppComponent component, SpeakerProfileModule module) {
    this(component, 8, 0);
  }

  public SubFragmentInjector(AppComponent component, int module) {
    // Any int value picks index 1, SessionDescriptionFragment. For example, new
    // SubFragmentInjector(component, 0) lands here, giving case 1, not case 0.
    this(component, 1, 0);
  }

  public SubFragmentInjector(AppComponent component, SharedModule module) {
    // SharedModule also feeds FragmentInjector, where the same index 3 means LoginFragment instead
    // of SessionRatingFragment.
    this(component, 3, 0);
  }

  public SubFragmentInjector(AppComponent component, Object module) {
    // Fallback for arguments whose static type matches no more specific overload, such as a plain
    // Object; it gives index 2, AlreNorFragment.
    this(component, 2, 0);
  }

  public SubFragmentInjector(AppComponent component, UncompletedQuizModule module) {
    this(component, 20, 0);
  }

  public SubFragmentInjector(AppComponent component, VenuesCategoriesModule module) {
    this(component, 24, 0);
  }

  public SubFragmentInjector(AppComponent component, VenuesMapModule module) {
    this(component, 25, 0);
  }

  public SubFragmentInjector(AppComponent component, SocialMediaModule module) {
    this(component, 6, 0);
  }

  public SubFragmentInjector(AppComponent component, TreasureHuntModule module) {
    this(component, 17, 0);
  }

  public SubFragmentInjector(AppComponent component, TaxiFragmentModule module) {
    this(component, 11, 0);
  }

  public SubFragmentInjector(AppComponent component, ZallaVikSubcomponent module) {
    // Index 13 targets ZallaVikFragment, and the summary screen uses 14 through the next overload.
    this(component, 13, 0);
  }

  public SubFragmentInjector(AppComponent component, ZallaVikSummarySubcomponent module) {
    this(component, 14, 0);
  }

  public SubFragmentInjector(AppComponent component, UserMelroVioSubcomponent module) {
    this(component, 21, 0);
  }

  public SubFragmentInjector(AppComponent component, SurveyCompletionSubcomponent module) {
    // Index 10 is cast-only, so SurveyCompletionDialog receives nothing from this injector.
    this(component, 10, 0);
  }

  public SubFragmentInjector(AppComponent component, TicketDialogSubcomponent module) {
    this(component, 15, 0);
  }

  public SubFragmentInjector(AppComponent component, SortDialogSubcomponent module) {
    this(component, 7, 0);
  }

  public SubFragmentInjector(AppComponent component, WhiteListModule module) {
    // Index 26 has no case label and is served by the default branch.
    this(component, 26, 0);
  }

  public SubFragmentInjector(AppComponent component, TreasureHuntOnboardingSubcomponent module) {
    this(component, 18, 0);
  }

  public SubFragmentInjector(AppComponent component, TreasureHuntPrizeDialogSubcomponent module) {
    // TreasureHuntPrizeDialogSubcomponent selects index 19, a cast-only branch, while
    // TreasureHuntModule selects 17, which does assign a factory.
    this(component, 19, 0);
  }

  public SubFragmentInjector(AppComponent component, VenueDetailsDialogModule module) {
    this(component, 23, 0);
  }

  public SubFragmentInjector(AppComponent component, TaxiOnBoardingSubcomponent module) {
    // Index 12 is a cast-only branch, so TaxiOnBoardingDialogFragment gets no fields from this
    // injector.
    this(component, 12, 0);
  }
}

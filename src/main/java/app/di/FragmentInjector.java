/*
 * Fills the injected fields of one screen class per instance. A constructor overload, chosen by
 * the static type of its second argument, fixes caseIndex. Each later call to a(Object) casts its
 * argument to the class that index names and writes that class's fields. Most branches assign a
 * view model factory obtained from the shared AppComponent. A few also set a camera presenter, a
 * LinkedIn token use case or a fragment dispatching injector, and some only cast. The module
 * arguments are never read, so the argument's type alone decides the target.
 */
package app.di;

import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleFragment;
import com.quaderel.app.ui.event.bralavo.post.PostBralaVoThreadFragment;
import com.quaderel.app.ui.event.moderator.ModeratorFragment;
import com.quaderel.app.ui.event.moderator.coupons.ModeratorCouponsFragment;
import com.quaderel.app.ui.event.partners.PartnersFragment;
import com.quaderel.app.ui.event.partners.details.PartnerDetailsFragment;
import com.quaderel.app.ui.event.privario.PrivaRioFragment;
import com.quaderel.app.ui.event.privario.details.PhotoFragment;
import com.quaderel.app.ui.event.privario.popup.PrivaRioOnBoardingDialogFragment;
import com.quaderel.app.ui.event.qrcode.QrCodeFragment;
import com.quaderel.app.ui.event.qrcode.popup.QrCodeUserGroupsSuccessDialog;
import com.quaderel.app.ui.event.quiz.popup.QuizCompletionDialog;
import com.quaderel.app.ui.event.quiz.question.QuizQuestionFragment;
import com.quaderel.app.ui.event.resources.ResourcesFragment;
import com.quaderel.app.ui.event.resources.category.ResourcesCategoryFragment;
import com.quaderel.app.ui.event.resources.detail.ResourceDetailsWebViewFragment;
import com.quaderel.app.ui.global.authorize.LinkedInActivity;
import com.quaderel.app.ui.global.authorize.login.LoginFragment;
import com.quaderel.app.ui.global.authorize.register.RegisterFragment;
import com.quaderel.app.ui.global.friends.invitations.InvitationsFragment;
import com.quaderel.app.ui.global.friends.myfriends.MyFriendsFragment;
import com.quaderel.app.ui.global.joinevent.JoinEventActivity;
import com.quaderel.app.ui.global.notifications.NotificationsFragment;
import com.quaderel.app.ui.global.notifications.details.NotificationDetailsFragment;
import com.quaderel.app.ui.global.onboarding.OnboardingActivity;
import com.quaderel.app.ui.global.profile.myprofile.MyProfileFragment;
import com.quaderel.app.ui.global.qrcode.QrCodeDialogFragment;
import com.quaderel.app.ui.global.search.SearchActivity;
import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.app.ui.widget.filter.MultipleFilterDialogFragment;
import app.logout.GetLinkedInAccessTokenUseCase;

import java.util.Collections;

/**
 * One instance serves one target class. The constructor-to-index pairs below and the switch cases
 * in a(Object) must change together when a target is added or moved.
 */
public final class FragmentInjector implements xq.b_2 {
  /**
   * Source of every value that a(Object) writes; it is read on each call.
   */
  public final AppComponent component;
  /**
   * Selects the switch branch in a(Object). Values 0 to 28 each name one class, while 29 and any
   * other value fall to the default SearchActivity branch. The field is public and not final, so
   * writing it after construction changes what later calls cast to.
   */
  public int caseIndex;

  /**
   * Every overload delegates here. The third parameter is never read; without it this signature
   * would clash with the two-argument int overload.
   */
  public FragmentInjector(AppComponent component, int caseIndex, int ignored) {
    this.caseIndex = caseIndex;
    this.component = component;
  }

  /**
   * Casts instance to the class named by caseIndex, then assigns its fields; a wrong type throws
   * ClassCastException at the cast, before any field is written. Example: an injector built with a
   * PrivaRioModule has caseIndex 15, so a PrivaRioFragment receives a view model factory and the
   * component's camera presenter.
   */
  @Override
  public final void a(Object instance) {
    switch (caseIndex) {
      case 0:
        InvitationsFragment invitationsFragment = (InvitationsFragment) instance;
        // The factory is requested from the component on every injection; this object keeps no
        // copy between calls.
        invitationsFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 1:
        JoinEventActivity joinEventActivity = (JoinEventActivity) instance;
        joinEventActivity.viewModelFactory = AppComponent.createViewModelFactory(component);
        // Besides the factory, this activity gets a dispatching injector built from the
        // component's class-keyed injector map. The string-keyed map is empty, so lookups for its
        // child fragments depend only on the class-keyed entries.
        joinEventActivity.fragmentDispatchingAndroidInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(component.createActivityInjectors(), Collections.emptyMap());
        break;
      case 2:
        LinkedInActivity linkedInActivity = (LinkedInActivity) instance;
        // The use case is constructed here on every injection from the current values of the
        // component's scheduler and event providers, not obtained through a factory.
        linkedInActivity.getLinkedInAccessTokenUseCase = new GetLinkedInAccessTokenUseCase(component.schedulerProvider.get(), component.eventProvider.get());
        break;
      case 3:
        LoginFragment loginFragment = (LoginFragment) instance;
        loginFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 4:
        ModeratorCouponsFragment moderatorCouponsFragment = (ModeratorCouponsFragment) instance;
        moderatorCouponsFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 5:
        ModeratorFragment moderatorFragment = (ModeratorFragment) instance;
        moderatorFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 6:
        MultipleFilterDialogFragment multipleFilterDialogFragment = (MultipleFilterDialogFragment) instance;
        multipleFilterDialogFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 7:
        MyFriendsFragment myFriendsFragment = (MyFriendsFragment) instance;
        myFriendsFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 8:
        MyProfileFragment myProfileFragment = (MyProfileFragment) instance;
        myProfileFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 9:
        MyScheduleFragment myScheduleFragment = (MyScheduleFragment) instance;
        myScheduleFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 10:
        NotificationDetailsFragment notificationDetailsFragment = (NotificationDetailsFragment) instance;
        notificationDetailsFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 11:
        NotificationsFragment notificationsFragment = (NotificationsFragment) instance;
        notificationsFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 12:
        // Cast-only branch: no field is set, but an instance of the wrong type still fails here.
        // Cases 16, 21 and 23 behave the same.
        OnboardingActivity onboardingActivity = (OnboardingActivity) instance;
        break;
      case 13:
        PartnerDetailsFragment partnerDetailsFragment = (PartnerDetailsFragment) instance;
        partnerDetailsFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 14:
        PartnersFragment partnersFragment = (PartnersFragment) instance;
        partnersFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 15:
        PrivaRioFragment privaRioFragment = (PrivaRioFragment) instance;
        privaRioFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        // This fragment and PostBralaVoThreadFragment (case 18, field cameraCache) both draw from
        // the same cameraPresenter provider of the component.
        privaRioFragment.cameraPresenter = component.cameraPresenter.get();
        break;
      case 16:
        PrivaRioOnBoardingDialogFragment privaRioOnBoardingDialogFragment = (PrivaRioOnBoardingDialogFragment) instance;
        break;
      case 17:
        PhotoFragment photoFragment = (PhotoFragment) instance;
        photoFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 18:
        PostBralaVoThreadFragment postBralaVoThreadFragment = (PostBralaVoThreadFragment) instance;
        postBralaVoThreadFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        postBralaVoThreadFragment.cameraCache = component.cameraPresenter.get();
        break;
      case 19:
        QrCodeDialogFragment qrCodeDialogFragment = (QrCodeDialogFragment) instance;
        qrCodeDialogFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 20:
        QrCodeFragment qrCodeFragment = (QrCodeFragment) instance;
        qrCodeFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 21:
        QrCodeUserGroupsSuccessDialog qrCodeUserGroupsSuccessDialog = (QrCodeUserGroupsSuccessDialog) instance;
        break;
      case 22:
        QrReaderActivity qrReaderActivity = (QrReaderActivity) instance;
        qrReaderActivity.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 23:
        QuizCompletionDialog quizCompletionDialog = (QuizCompletionDialog) instance;
        break;
      case 24:
        QuizQuestionFragment quizQuestionFragment = (QuizQuestionFragment) instance;
        quizQuestionFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 25:
        RegisterFragment registerFragment = (RegisterFragment) instance;
        registerFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 26:
        ResourceDetailsWebViewFragment resourceDetailsWebViewFragment = (ResourceDetailsWebViewFragment) instance;
        resourceDetailsWebViewFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 27:
        ResourcesCategoryFragment resourcesCategoryFragment = (ResourcesCategoryFragment) instance;
        resourcesCategoryFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      case 28:
        ResourcesFragment resourcesFragment = (ResourcesFragment) instance;
        resourcesFragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        break;
      // Reached for index 29, which the SearchModule overload sets, and for any index outside 0 to
      // 28. An unexpected index therefore surfaces as a ClassCastException unless the instance is
      // a SearchActivity.
      default:
        SearchActivity searchActivity = (SearchActivity) instance;
        searchActivity.viewModelFactory = AppComponent.createViewModelFactory(component);
    }
  }

  // The overloads below differ only by module type; each selects the injection target.
  public FragmentInjector(AppComponent component, SearchModule module) {
    // The module argument is discarded; only its static type, resolved at compile time, picks the
    // index, here 29.
    this(component, 29, 0);
  }

  public FragmentInjector(AppComponent component, int module) {
    // Any int value picks index 1 (JoinEventActivity). For example, new
    // FragmentInjector(component, 5) resolves to this overload, not to the three-argument one, so
    // it targets case 1, not case 5.
    this(component, 1, 0);
  }

  public FragmentInjector(AppComponent component, OnboardingModule module) {
    this(component, 12, 0);
  }

  public FragmentInjector(AppComponent component, QrReaderModule module) {
    this(component, 22, 0);
  }

  public FragmentInjector(AppComponent component, Object module) {
    // Catches arguments whose static type matches no more specific overload, such as a plain
    // Object, and yields index 2 (LinkedInActivity).
    this(component, 2, 0);
  }

  public FragmentInjector(AppComponent component, SharedModule module) {
    // SharedModule gives index 3 (LoginFragment) here. In SubFragmentInjector the same type also
    // gives index 3, which there means SessionRatingFragment, so the screen chosen depends on
    // which injector is built.
    this(component, 3, 0);
  }

  public FragmentInjector(AppComponent component, RegisterModule module) {
    this(component, 25, 0);
  }

  public FragmentInjector(AppComponent component, NotificationsModule module) {
    this(component, 11, 0);
  }

  public FragmentInjector(AppComponent component, NotificationDetailsModule module) {
    this(component, 10, 0);
  }

  public FragmentInjector(AppComponent component, MyFriendsModule module) {
    this(component, 7, 0);
  }

  public FragmentInjector(AppComponent component) {
    // Without a module argument the index is 0, which targets InvitationsFragment.
    this(component, 0, 0);
  }

  public FragmentInjector(AppComponent component, MyProfileModule module) {
    this(component, 8, 0);
  }

  public FragmentInjector(AppComponent component, MyScheduleModule module) {
    this(component, 9, 0);
  }

  public FragmentInjector(AppComponent component, PostBralaVoThreadFragmentModule module) {
    this(component, 18, 0);
  }

  public FragmentInjector(AppComponent component, PartnersModule module) {
    this(component, 14, 0);
  }

  public FragmentInjector(AppComponent component, PartnerDetailsModule module) {
    this(component, 13, 0);
  }

  public FragmentInjector(AppComponent component, QuizQuestionModule module) {
    this(component, 24, 0);
  }

  public FragmentInjector(AppComponent component, ResourcesModule module) {
    this(component, 28, 0);
  }

  public FragmentInjector(AppComponent component, ResourcesCategoryModule module) {
    this(component, 27, 0);
  }

  public FragmentInjector(AppComponent component, ResourceDetailsWebViewFragmentModule module) {
    this(component, 26, 0);
  }

  public FragmentInjector(AppComponent component, PrivaRioModule module) {
    this(component, 15, 0);
  }

  public FragmentInjector(AppComponent component, PhotoModule module) {
    this(component, 17, 0);
  }

  public FragmentInjector(AppComponent component, QrCodeFragmentModule module) {
    this(component, 20, 0);
  }

  public FragmentInjector(AppComponent component, ModeratorModule module) {
    this(component, 5, 0);
  }

  public FragmentInjector(AppComponent component, ModeratorCouponsFragmentModule module) {
    this(component, 4, 0);
  }

  public FragmentInjector(AppComponent component, QrCodeDialogModule module) {
    this(component, 19, 0);
  }

  public FragmentInjector(AppComponent component, QuizCompletionModule module) {
    this(component, 23, 0);
  }

  public FragmentInjector(AppComponent component, MultipleFilterModule module) {
    this(component, 6, 0);
  }

  public FragmentInjector(AppComponent component, PrivaRioOnBoardingModule module) {
    // Index 16 selects a cast-only branch, so injecting a PrivaRioOnBoardingDialogFragment writes
    // no fields.
    this(component, 16, 0);
  }

  public FragmentInjector(AppComponent component, QrCodeUserGroupsSuccessModule module) {
    this(component, 21, 0);
  }
}

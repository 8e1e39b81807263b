/*
 * Maps an integer index to one of thirty screen classes, covering cases 0 through 28 plus a
 * default branch. For that screen it stores an instance and builds a FragmentInjector bound to the
 * shared AppComponent. Callers first pass the screen object to b, which casts it to the type
 * chosen by index and keeps it in instance. A later call to a casts instance the same way and
 * hands it with its class to u4.a_2.c. It then returns a FragmentInjector whose constructor is
 * picked by the typed argument of each branch. Both switches share one index-to-type table, so b
 * and a must see the same index value.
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

// Holds the seeded screen instance and builds its injector; index selects the screen type.
public final class SwitchingProvider2 extends xq.a_2 {
    /**
     * Set only by b and read back by a. If a runs before any b, this is null, and the casts in a
     * let null through to u4.a_2.c.
     */
    public Object instance;
    /**
     * Selects the branch in both a and b. Values 0 to 28 pick their matching case, and any other
     * value, including negatives and 29, falls to the SearchActivity default.
     */
    public int index;
    /**
     * Passed unchanged into every FragmentInjector built by a, so all injectors from this provider
     * share one component.
     */
    public final AppComponent component;

    /**
     * Normalises the requested index so that anything below 1 or above 29 becomes 0, the
     * InvitationsFragment case. For example, i10 = 30 or i10 = -5 yields 0, while i10 = 29 is kept
     * and lands in the default SearchActivity branch.
     */
    public SwitchingProvider2(AppComponent appComponent, int i10, int i11) {
        this(appComponent, (i10 < 1 || i10 > 29) ? 0 : i10);
    }

    /**
     * Stores the index as given, with no range check. Unlike the three-argument form, a value such
     * as 30 is not mapped to 0 here and reaches the default branch instead.
     */
    public SwitchingProvider2(AppComponent appComponent, int i10) {
        super();
        this.index = i10;
        this.component = appComponent;
    }

    /**
     * Builds the injector for the seeded screen. The cast on instance throws ClassCastException if
     * b stored an object of another type. Then u4.a_2.c receives the instance and the class
     * literal for this index. Each branch calls a FragmentInjector constructor chosen by Java
     * overload resolution on the static type of its second argument, so changing or dropping a
     * cast on a null can silently switch which constructor runs.
     */
    @Override
    public final xq.b_2 a() {
        // Read once into a local so every branch passes the same component reference.
        AppComponent appComponent = this.component;
        switch (this.index) {
            // Besides an explicit 0, this branch also receives every out-of-range value normalised
            // by the three-argument constructor. It is the only branch using the single-argument
            // FragmentInjector constructor.
            case 0:
                u4.a_2.c((InvitationsFragment) this.instance, InvitationsFragment.class);
                return new FragmentInjector(appComponent);
            case 1:
                u4.a_2.c((JoinEventActivity) this.instance, JoinEventActivity.class);
                // Here the integer literal 0, not a typed null, drives the overload choice.
                return new FragmentInjector(appComponent, 0);
            case 2:
                u4.a_2.c((LinkedInActivity) this.instance, LinkedInActivity.class);
                // The cast to Object restricts the match to a constructor whose second parameter
                // is declared as Object.
                return new FragmentInjector(appComponent, (Object) null);
            case 3:
                u4.a_2.c((LoginFragment) this.instance, LoginFragment.class);
                // From here on, each branch casts null to a distinct module type so that each
                // screen reaches its own constructor overload.
                return new FragmentInjector(appComponent, (AddInboxThreadFragmentModule) null);
            case 4:
                u4.a_2.c((ModeratorCouponsFragment) this.instance, ModeratorCouponsFragment.class);
                return new FragmentInjector(appComponent, (ModeratorCouponsModule) null);
            case 5:
                u4.a_2.c((ModeratorFragment) this.instance, ModeratorFragment.class);
                return new FragmentInjector(appComponent, (ModeratorModule) null);
            case 6:
                u4.a_2.c((MultipleFilterDialogFragment) this.instance, MultipleFilterDialogFragment.class);
                return new FragmentInjector(appComponent, (MultipleFilterModule) null);
            case 7:
                u4.a_2.c((MyFriendsFragment) this.instance, MyFriendsFragment.class);
                return new FragmentInjector(appComponent, (MyFriendsModule) null);
            case 8:
                u4.a_2.c((MyProfileFragment) this.instance, MyProfileFragment.class);
                return new FragmentInjector(appComponent, (MyProfileModule) null);
            case 9:
                u4.a_2.c((MyScheduleFragment) this.instance, MyScheduleFragment.class);
                return new FragmentInjector(appComponent, (UnusedSubcomponentOne) null);
            case 10:
                u4.a_2.c((NotificationDetailsFragment) this.instance, NotificationDetailsFragment.class);
                return new FragmentInjector(appComponent, (NotificationDetailsModule) null);
            case 11:
                u4.a_2.c((NotificationsFragment) this.instance, NotificationsFragment.class);
                return new FragmentInjector(appComponent, (NotificationsModule) null);
            case 12:
                u4.a_2.c((OnboardingActivity) this.instance, OnboardingActivity.class);
                return new FragmentInjector(appComponent, (OnboardingModule) null);
            case 13:
                u4.a_2.c((PartnerDetailsFragment) this.instance, PartnerDetailsFragment.class);
                // PartnerDetailsModule is the empty abstract type declared alongside this class;
                // its null only serves to pick this overload.
                return new FragmentInjector(appComponent, (PartnerDetailsModule) null);
            case 14:
                u4.a_2.c((PartnersFragment) this.instance, PartnersFragment.class);
                return new FragmentInjector(appComponent, (PartnersModule) null);
            case 15:
                u4.a_2.c((PrivaRioFragment) this.instance, PrivaRioFragment.class);
                return new FragmentInjector(appComponent, (PrivaRioModule) null);
            case 16:
                u4.a_2.c((PrivaRioOnBoardingDialogFragment) this.instance, PrivaRioOnBoardingDialogFragment.class);
                return new FragmentInjector(appComponent, (PrivaRioOnBoardingModule) null);
            case 17:
                u4.a_2.c((PhotoFragment) this.instance, PhotoFragment.class);
                return new FragmentInjector(appComponent, (PhotoModule) null);
            case 18:
                u4.a_2.c((PostBralaVoThreadFragment) this.instance, PostBralaVoThreadFragment.class);
                return new FragmentInjector(appComponent, (PostBralaVoThreadModule) null);
            case 19:
                u4.a_2.c((QrCodeDialogFragment) this.instance, QrCodeDialogFragment.class);
                return new FragmentInjector(appComponent, (QrCodeDialogModule) null);
            case 20:
                u4.a_2.c((QrCodeFragment) this.instance, QrCodeFragment.class);
                return new FragmentInjector(appComponent, (QrCodeModule) null);
            case 21:
                u4.a_2.c((QrCodeUserGroupsSuccessDialog) this.instance, QrCodeUserGroupsSuccessDialog.class);
                return new FragmentInjector(appComponent, (QrCodeUserGroupsModule) null);
            case 22:
                u4.a_2.c((QrReaderActivity) this.instance, QrReaderActivity.class);
                return new FragmentInjector(appComponent, (QrReaderModule) null);
            case 23:
                u4.a_2.c((QuizCompletionDialog) this.instance, QuizCompletionDialog.class);
                return new FragmentInjector(appComponent, (QuizCompletionModule) null);
            case 24:
                u4.a_2.c((QuizQuestionFragment) this.instance, QuizQuestionFragment.class);
                return new FragmentInjector(appComponent, (QuizQuestionModule) null);
            case 25:
                u4.a_2.c((RegisterFragment) this.instance, RegisterFragment.class);
                return new FragmentInjector(appComponent, (RegisterModule) null);
            case 26:
                u4.a_2.c((ResourceDetailsWebViewFragment) this.instance, ResourceDetailsWebViewFragment.class);
                return new FragmentInjector(appComponent, (ResourceDetailsWebViewModule) null);
            case 27:
                u4.a_2.c((ResourcesCategoryFragment) this.instance, ResourcesCategoryFragment.class);
                return new FragmentInjector(appComponent, (ResourcesCategoryModule) null);
            case 28:
                u4.a_2.c((ResourcesFragment) this.instance, ResourcesFragment.class);
                return new FragmentInjector(appComponent, (ResourcesModule) null);
            // Reached by index 29 and by any index outside 0 to 28 set through the two-argument
            // constructor. The cast throws if instance is not a SearchActivity.
            default:
                u4.a_2.c((SearchActivity) this.instance, SearchActivity.class);
                return new FragmentInjector(appComponent, (SearchModule) null);
        }
    }

    /**
     * Seeds the provider with the screen object and must run before a. The cast makes a mismatched
     * object fail here with ClassCastException rather than later in a. A second call replaces the
     * stored object, and a null obj passes every cast and is stored as null.
     */
    @Override
    public final void b(Object obj) {
        // Case order mirrors a, so the type checked here is exactly the type a will cast instance
        // to when it reads it back.
        switch (this.index) {
            case 0:
                InvitationsFragment invitationsFragment = (InvitationsFragment) obj;
                // Only the reference is kept. Nothing else about the object is read or changed
                // here.
                this.instance = invitationsFragment;
                return;
            case 1:
                JoinEventActivity joinEventActivity = (JoinEventActivity) obj;
                this.instance = joinEventActivity;
                return;
            case 2:
                LinkedInActivity linkedInActivity = (LinkedInActivity) obj;
                this.instance = linkedInActivity;
                return;
            case 3:
                LoginFragment loginFragment = (LoginFragment) obj;
                this.instance = loginFragment;
                return;
            case 4:
                ModeratorCouponsFragment moderatorCouponsFragment = (ModeratorCouponsFragment) obj;
                this.instance = moderatorCouponsFragment;
                return;
            case 5:
                ModeratorFragment moderatorFragment = (ModeratorFragment) obj;
                this.instance = moderatorFragment;
                return;
            case 6:
                MultipleFilterDialogFragment multipleFilterDialogFragment = (MultipleFilterDialogFragment) obj;
                this.instance = multipleFilterDialogFragment;
                return;
            case 7:
                MyFriendsFragment myFriendsFragment = (MyFriendsFragment) obj;
                this.instance = myFriendsFragment;
                return;
            case 8:
                MyProfileFragment myProfileFragment = (MyProfileFragment) obj;
                this.instance = myProfileFragment;
                return;
            case 9:
                MyScheduleFragment myScheduleFragment = (MyScheduleFragment) obj;
                this.instance = myScheduleFragment;
                return;
            case 10:
                NotificationDetailsFragment notificationDetailsFragment = (NotificationDetailsFragment) obj;
                this.instance = notificationDetailsFragment;
                return;
            case 11:
                NotificationsFragment notificationsFragment = (NotificationsFragment) obj;
                this.instance = notificationsFragment;
                return;
            case 12:
                OnboardingActivity onboardingActivity = (OnboardingActivity) obj;
                this.instance = onboardingActivity;
                return;
            case 13:
                PartnerDetailsFragment partnerDetailsFragment = (PartnerDetailsFragment) obj;
                this.instance = partnerDetailsFragment;
                return;
            case 14:
                PartnersFragment partnersFragment = (PartnersFragment) obj;
                this.instance = partnersFragment;
                return;
            case 15:
                PrivaRioFragment privaRioFragment = (PrivaRioFragment) obj;
                this.instance = privaRioFragment;
                return;
            case 16:
                PrivaRioOnBoardingDialogFragment privaRioOnBoardingDialogFragment = (PrivaRioOnBoardingDialogFragment) obj;
                this.instance = privaRioOnBoardingDialogFragment;
                return;
            case 17:
                PhotoFragment photoFragment = (PhotoFragment) obj;
                this.instance = photoFragment;
                return;
            case 18:
                PostBralaVoThreadFragment postBralaVoThreadFragment = (PostBralaVoThreadFragment) obj;
                this.instance = postBralaVoThreadFragment;
                return;
            case 19:
                QrCodeDialogFragment qrCodeDialogFragment = (QrCodeDialogFragment) obj;
                this.instance = qrCodeDialogFragment;
                return;
            case 20:
                QrCodeFragment qrCodeFragment = (QrCodeFragment) obj;
                this.instance = qrCodeFragment;
                return;
            case 21:
                QrCodeUserGroupsSuccessDialog qrCodeUserGroupsSuccessDialog = (QrCodeUserGroupsSuccessDialog) obj;
                this.instance = qrCodeUserGroupsSuccessDialog;
                return;
            case 22:
                QrReaderActivity qrReaderActivity = (QrReaderActivity) obj;
                this.instance = qrReaderActivity;
                return;
            case 23:
                QuizCompletionDialog quizCompletionDialog = (QuizCompletionDialog) obj;
                this.instance = quizCompletionDialog;
                return;
            case 24:
                QuizQuestionFragment quizQuestionFragment = (QuizQuestionFragment) obj;
                this.instance = quizQuestionFragment;
                return;
            case 25:
                RegisterFragment registerFragment = (RegisterFragment) obj;
                this.instance = registerFragment;
                return;
            case 26:
                ResourceDetailsWebViewFragment resourceDetailsWebViewFragment = (ResourceDetailsWebViewFragment) obj;
                this.instance = resourceDetailsWebViewFragment;
                return;
            case 27:
                ResourcesCategoryFragment resourcesCategoryFragment = (ResourcesCategoryFragment) obj;
                this.instance = resourcesCategoryFragment;
                return;
            case 28:
                ResourcesFragment resourcesFragment = (ResourcesFragment) obj;
                this.instance = resourcesFragment;
                return;
            // Same catch-all as in a: any index not in 0 to 28 treats obj as a SearchActivity.
            default:
                SearchActivity searchActivity = (SearchActivity) obj;
                this.instance = searchActivity;
                return;
        }
    }
}

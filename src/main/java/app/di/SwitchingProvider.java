/*
 * Picks one of thirty screen classes by the integer id spid and runs a two-step exchange for it. A
 * caller first hands the screen instance to b, which casts it to the class for that id, rejects
 * null and stores it in injectTarget. Then a reads that stored instance back, casts it to the same
 * class, passes it with its class literal to u4.a_2.c and returns a new ScreenInjector built from
 * the shared AppComponent. Both switches map ids to classes in the same order: ids 0 to 28 each
 * name a class, and every other value maps to CheckInFragment. The id therefore must not change
 * between the two calls.
 */
package app.di;

import com.quaderel.app.ui.camera.CameraActivity;
import com.quaderel.app.ui.event.admin.AdminPanelFragment;
import com.quaderel.app.ui.event.admin.checkin.agenda.NorvoBexFragment;
import com.quaderel.app.ui.event.admin.checkin.event.CheckInFragment;
import com.quaderel.app.ui.event.agenda.session.discussion.question.AddDiscussionQuestionFragment;
import com.quaderel.app.ui.event.agenda.session.discussion.question.AddDiscussionQuestionModerationDialog;
import com.quaderel.app.ui.event.attendees.AttendeesFragment;
import com.quaderel.app.ui.event.jalvetec.JalveTecFragment;
import com.quaderel.app.ui.event.jalvetec.category.JalveTecCategoryFragment;
import com.quaderel.app.ui.event.jalvetec.photogallery.JalveTecPhotoGalleryFragment;
import com.quaderel.app.ui.event.jalvetec.photoviewer.JalveTecPhotoViewerFragment;
import com.quaderel.app.ui.event.availability.AvailabilityFragment;
import com.quaderel.app.ui.event.banner.BannerActivity;
import com.quaderel.app.ui.event.booking.BookingAcceptedFragment;
import com.quaderel.app.ui.event.booking.BookingFragment;
import com.quaderel.app.ui.event.booking.BookingPendingFragment;
import com.quaderel.app.ui.event.booking.popup.BookingOnBoardingDialogFragment;
import com.quaderel.app.ui.event.booking.reservation.BookingReservationFragment;
import com.quaderel.app.ui.event.pelravan.PelraVanAcceptedFragment;
import com.quaderel.app.ui.event.pelravan.PelraVanFragment;
import com.quaderel.app.ui.event.pelravan.PelraVanPendingFragment;
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragment;
import com.quaderel.app.ui.event.pelravan.person.PelraVanChoosePersonFragment;
import com.quaderel.app.ui.event.pelravan.popup.PelraVanOnBoardingDialogFragment;
import com.quaderel.app.ui.global.authorize.AuthorizeActivity;
import com.quaderel.app.ui.global.inbox.add_thread.AddInboxThreadFragment;
import com.quaderel.app.ui.global.profile.avatar.AvatarDialogFragment;
import com.quaderel.app.ui.global.settings.about.AboutApplicationFragment;
import com.quaderel.app.ui.global.settings.email.ChangeEmailFragment;
import com.quaderel.app.ui.global.settings.password.ChangePasswordFragment;

/**
 * Each instance holds one id and one target. Reusing an instance for another screen means setting
 * spid and calling b again before calling a.
 */
public final class SwitchingProvider extends xq.a_2 {
    /**
     * Only b sets this in this class, and only a reads it. It stays null until b runs, and because
     * it is public, an outside write skips the type check and null check that b performs.
     */
    public Object injectTarget;
    /**
     * Selects the case in both a and b. Changing it after b has stored a target makes a cast that
     * target to a different class, which throws ClassCastException. For example, storing a
     * BookingFragment under id 16 and then switching to id 15 fails in a.
     */
    public int spid;

    /**
     * Takes any int without a range check. Ids 0 to 28 pick their named screen, and anything else,
     * such as 29, 42 or -3, reaches the default branch for CheckInFragment. The three-argument
     * constructor differs, since it turns 30 into 0 and so gives AboutApplicationFragment.
     */
    public SwitchingProvider(AppComponent component, int spid) {
        this.spid = spid;
        this.component = component;
    }

    /**
     * Final, so every injector this provider creates in a receives the same component object.
     */
    public final AppComponent component;

    /**
     * Builds a fresh ScreenInjector on every call rather than caching one, so two calls return two
     * injectors. Each branch first casts injectTarget, so a target of the wrong class throws
     * ClassCastException before u4.a_2.c runs or any injector is made. A null target passes the
     * cast and goes unchanged into u4.a_2.c.
     */
    @Override
    public final xq.b_2 a() {
        // The typed null argument only selects the matching injector constructor.
        switch (this.spid) {
            // Id 0 is the only branch that passes the component alone. It is also the value the
            // three-argument constructor falls back to for groups out of range.
            case 0:
                u4.a_2.c((AboutApplicationFragment) this.injectTarget, AboutApplicationFragment.class);
                return new ScreenInjector(this.component);

            // Here the extra argument is the int 0 rather than a null reference, and in case 2 it
            // is a null cast to Object. From case 3 on, each branch passes null cast to its own
            // tag type.
            case 1:
                u4.a_2.c((AddDiscussionQuestionFragment) this.injectTarget, AddDiscussionQuestionFragment.class);
                return new ScreenInjector(this.component, 0);

            case 2:
                u4.a_2.c((AddDiscussionQuestionModerationDialog) this.injectTarget, AddDiscussionQuestionModerationDialog.class);
                return new ScreenInjector(this.component, (Object) null);

            case 3:
                u4.a_2.c((AddInboxThreadFragment) this.injectTarget, AddInboxThreadFragment.class);
                return new ScreenInjector(this.component, (AddInboxThreadInjectorTag) null);

            case 4:
                u4.a_2.c((AdminPanelFragment) this.injectTarget, AdminPanelFragment.class);
                return new ScreenInjector(this.component, (AdminPanelInjectorTag) null);

            case 5:
                u4.a_2.c((NorvoBexFragment) this.injectTarget, NorvoBexFragment.class);
                return new ScreenInjector(this.component, (NorvoBexInjectorTag) null);

            case 6:
                u4.a_2.c((AttendeesFragment) this.injectTarget, AttendeesFragment.class);
                return new ScreenInjector(this.component, (AttendeesInjectorTag) null);

            case 7:
                u4.a_2.c((JalveTecCategoryFragment) this.injectTarget, JalveTecCategoryFragment.class);
                return new ScreenInjector(this.component, (JalveTecCategoryInjectorTag) null);

            case 8:
                u4.a_2.c((JalveTecFragment) this.injectTarget, JalveTecFragment.class);
                return new ScreenInjector(this.component, (JalveTecInjectorTag) null);

            case 9:
                u4.a_2.c((JalveTecPhotoGalleryFragment) this.injectTarget, JalveTecPhotoGalleryFragment.class);
                return new ScreenInjector(this.component, (JalveTecPhotoGalleryInjectorTag) null);

            case 10:
                u4.a_2.c((JalveTecPhotoViewerFragment) this.injectTarget, JalveTecPhotoViewerFragment.class);
                return new ScreenInjector(this.component, (JalveTecPhotoViewerInjectorTag) null);

            // Ids 11, 14 and 26 hold classes named as activities rather than fragments, yet they
            // follow the same steps as every other id.
            case 11:
                u4.a_2.c((AuthorizeActivity) this.injectTarget, AuthorizeActivity.class);
                return new ScreenInjector(this.component, (AuthorizeInjectorTag) null);

            case 12:
                u4.a_2.c((AvailabilityFragment) this.injectTarget, AvailabilityFragment.class);
                return new ScreenInjector(this.component, (AvailabilityInjectorTag) null);

            case 13:
                u4.a_2.c((AvatarDialogFragment) this.injectTarget, AvatarDialogFragment.class);
                return new ScreenInjector(this.component, (AvatarDialogInjectorTag) null);

            case 14:
                u4.a_2.c((BannerActivity) this.injectTarget, BannerActivity.class);
                return new ScreenInjector(this.component, (BannerInjectorTag) null);

            case 15:
                u4.a_2.c((BookingAcceptedFragment) this.injectTarget, BookingAcceptedFragment.class);
                return new ScreenInjector(this.component, (BookingAcceptedInjectorTag) null);

            case 16:
                u4.a_2.c((BookingFragment) this.injectTarget, BookingFragment.class);
                return new ScreenInjector(this.component, (BookingInjectorTag) null);

            case 17:
                u4.a_2.c((BookingOnBoardingDialogFragment) this.injectTarget, BookingOnBoardingDialogFragment.class);
                return new ScreenInjector(this.component, (BookingOnBoardingInjectorTag) null);

            case 18:
                u4.a_2.c((BookingPendingFragment) this.injectTarget, BookingPendingFragment.class);
                return new ScreenInjector(this.component, (BookingPendingInjectorTag) null);

            case 19:
                u4.a_2.c((BookingReservationFragment) this.injectTarget, BookingReservationFragment.class);
                return new ScreenInjector(this.component, (BookingReservationInjectorTag) null);

            case 20:
                u4.a_2.c((PelraVanAcceptedFragment) this.injectTarget, PelraVanAcceptedFragment.class);
                return new ScreenInjector(this.component, (PelraVanAcceptedInjectorTag) null);

            case 21:
                u4.a_2.c((PelraVanChoosePersonFragment) this.injectTarget, PelraVanChoosePersonFragment.class);
                return new ScreenInjector(this.component, (PelraVanChoosePersonInjectorTag) null);

            case 22:
                u4.a_2.c((PelraVanFragment) this.injectTarget, PelraVanFragment.class);
                return new ScreenInjector(this.component, (PelraVanInjectorTag) null);

            case 23:
                u4.a_2.c((PelraVanMeetingFragment) this.injectTarget, PelraVanMeetingFragment.class);
                return new ScreenInjector(this.component, (PelraVanMeetingInjectorTag) null);

            case 24:
                u4.a_2.c((PelraVanOnBoardingDialogFragment) this.injectTarget, PelraVanOnBoardingDialogFragment.class);
                return new ScreenInjector(this.component, (PelraVanOnBoardingInjectorTag) null);

            case 25:
                u4.a_2.c((PelraVanPendingFragment) this.injectTarget, PelraVanPendingFragment.class);
                return new ScreenInjector(this.component, (PelraVanPendingInjectorTag) null);

            case 26:
                u4.a_2.c((CameraActivity) this.injectTarget, CameraActivity.class);
                return new ScreenInjector(this.component, (CameraInjectorTag) null);

            case 27:
                u4.a_2.c((ChangeEmailFragment) this.injectTarget, ChangeEmailFragment.class);
                return new ScreenInjector(this.component, (ChangeEmailInjectorTag) null);

            // Each numbered case here must map to the same class as the case with that number in
            // b. Adding a screen means a new case in both switches with matching numbers and
            // casts.
            case 28:
                u4.a_2.c((ChangePasswordFragment) this.injectTarget, ChangePasswordFragment.class);
                return new ScreenInjector(this.component, (ChangePasswordInjectorTag) null);

            // Reached by id 29 and by every value outside 0 to 28, so an out-of-range id from the
            // two-argument constructor ends up here instead of failing. A stored target of any
            // other class then fails the cast with ClassCastException.
            default:
                u4.a_2.c((CheckInFragment) this.injectTarget, CheckInFragment.class);
                return new ScreenInjector(this.component, (CheckInInjectorTag) null);
        }
    }

    /**
     * Stores the object to be injected for the current id. The cast checks its runtime class
     * against the class for spid and throws ClassCastException on a mismatch before injectTarget
     * changes. A failed call therefore leaves the earlier target in place.
     */
    @Override
    public final void b(Object injectedObject) {
        // Uses the same id-to-class table as a, but in this direction the cast guards the incoming
        // argument rather than the stored field.
        switch (this.spid) {
            case 0:
                AboutApplicationFragment component0 = (AboutApplicationFragment) injectedObject;
                // The result of getClass is discarded. The call only serves to throw
                // NullPointerException for a null argument, since the cast alone lets null
                // through, and every case repeats this pair of steps.
                component0.getClass();
                // Overwrites any earlier target, so a sees only the object from the latest call to
                // b.
                this.injectTarget = component0;
                break;

            case 1:
                AddDiscussionQuestionFragment component1 = (AddDiscussionQuestionFragment) injectedObject;
                component1.getClass();
                this.injectTarget = component1;
                break;

            case 2:
                AddDiscussionQuestionModerationDialog component2 = (AddDiscussionQuestionModerationDialog) injectedObject;
                component2.getClass();
                this.injectTarget = component2;
                break;

            case 3:
                AddInboxThreadFragment component3 = (AddInboxThreadFragment) injectedObject;
                component3.getClass();
                this.injectTarget = component3;
                break;

            case 4:
                AdminPanelFragment component4 = (AdminPanelFragment) injectedObject;
                component4.getClass();
                this.injectTarget = component4;
                break;

            case 5:
                NorvoBexFragment component5 = (NorvoBexFragment) injectedObject;
                component5.getClass();
                this.injectTarget = component5;
                break;

            case 6:
                AttendeesFragment component6 = (AttendeesFragment) injectedObject;
                component6.getClass();
                this.injectTarget = component6;
                break;

            case 7:
                JalveTecCategoryFragment component7 = (JalveTecCategoryFragment) injectedObject;
                component7.getClass();
                this.injectTarget = component7;
                break;

            case 8:
                JalveTecFragment component8 = (JalveTecFragment) injectedObject;
                component8.getClass();
                this.injectTarget = component8;
                break;

            case 9:
                JalveTecPhotoGalleryFragment component9 = (JalveTecPhotoGalleryFragment) injectedObject;
                component9.getClass();
                this.injectTarget = component9;
                break;

            case 10:
                JalveTecPhotoViewerFragment component10 = (JalveTecPhotoViewerFragment) injectedObject;
                component10.getClass();
                this.injectTarget = component10;
                break;

            case 11:
                AuthorizeActivity component11 = (AuthorizeActivity) injectedObject;
                component11.getClass();
                this.injectTarget = component11;
                break;

            case 12:
                AvailabilityFragment component12 = (AvailabilityFragment) injectedObject;
                component12.getClass();
                this.injectTarget = component12;
                break;

            case 13:
                AvatarDialogFragment component13 = (AvatarDialogFragment) injectedObject;
                component13.getClass();
                this.injectTarget = component13;
                break;

            case 14:
                BannerActivity component14 = (BannerActivity) injectedObject;
                component14.getClass();
                this.injectTarget = component14;
                break;

            case 15:
                BookingAcceptedFragment component15 = (BookingAcceptedFragment) injectedObject;
                component15.getClass();
                this.injectTarget = component15;
                break;

            case 16:
                BookingFragment component16 = (BookingFragment) injectedObject;
                component16.getClass();
                this.injectTarget = component16;
                break;

            case 17:
                BookingOnBoardingDialogFragment component17 = (BookingOnBoardingDialogFragment) injectedObject;
                component17.getClass();
                this.injectTarget = component17;
                break;

            case 18:
                BookingPendingFragment component18 = (BookingPendingFragment) injectedObject;
                component18.getClass();
                this.injectTarget = component18;
                break;

            case 19:
                BookingReservationFragment component19 = (BookingReservationFragment) injectedObject;
                component19.getClass();
                this.injectTarget = component19;
                break;

            case 20:
                PelraVanAcceptedFragment component20 = (PelraVanAcceptedFragment) injectedObject;
                component20.getClass();
                this.injectTarget = component20;
                break;

            case 21:
                PelraVanChoosePersonFragment component21 = (PelraVanChoosePersonFragment) injectedObject;
                component21.getClass();
                this.injectTarget = component21;
                break;

            case 22:
                PelraVanFragment component22 = (PelraVanFragment) injectedObject;
                component22.getClass();
                this.injectTarget = component22;
                break;

            case 23:
                PelraVanMeetingFragment component23 = (PelraVanMeetingFragment) injectedObject;
                component23.getClass();
                this.injectTarget = component23;
                break;

            case 24:
                PelraVanOnBoardingDialogFragment component24 = (PelraVanOnBoardingDialogFragment) injectedObject;
                component24.getClass();
                this.injectTarget = component24;
                break;

            case 25:
                PelraVanPendingFragment component25 = (PelraVanPendingFragment) injectedObject;
                component25.getClass();
                this.injectTarget = component25;
                break;

            case 26:
                CameraActivity component26 = (CameraActivity) injectedObject;
                component26.getClass();
                this.injectTarget = component26;
                break;

            case 27:
                ChangeEmailFragment component27 = (ChangeEmailFragment) injectedObject;
                component27.getClass();
                this.injectTarget = component27;
                break;

            case 28:
                ChangePasswordFragment component28 = (ChangePasswordFragment) injectedObject;
                component28.getClass();
                this.injectTarget = component28;
                break;

            // Mirrors the default in a: id 29 and every out-of-range id expect a CheckInFragment
            // here, so both methods agree on which class such ids stand for.
            default:
                CheckInFragment component29 = (CheckInFragment) injectedObject;
                component29.getClass();
                this.injectTarget = component29;
                break;
        }
    }

    // Ids outside 1..29 fall back to 0; the last parameter only distinguishes this overload.
    public SwitchingProvider(AppComponent component, int group, int spid) {
        // Worked examples: group 5 gives spid 5, NorvoBexFragment. Group 29 gives
        // CheckInFragment. Group 0, 30 or -1 gives 0, AboutApplicationFragment. Id 0 itself is
        // never kept by this check, but the clamp still lands on it.
        this(component,
                (group >= 1 && group <= 29)
                        ? group
                        : 0);
    }
}

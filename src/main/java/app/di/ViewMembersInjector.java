/*
 * Fills the injectable fields of Android activities and fragments, choosing the target class by an
 * integer id fixed at construction. Each constructor overload maps one module type, or no module,
 * to an id from 0 to 29 and forwards to the three-argument constructor, which stores that id with
 * the shared AppComponent. Later, a(Object) switches on the id, casts the given object to the
 * matching class and assigns a view-model factory taken from the component. Two activities also
 * receive extra fields.
 */
package app.di;

import com.quaderel.app.ui.camera.CameraActivity;
import com.quaderel.app.ui.event.admin.AdminPanelFragment;
import com.quaderel.app.ui.event.admin.checkin.agenda.NorvoBexFragment;
import com.quaderel.app.ui.event.admin.checkin.event.CheckInFragment;
import com.quaderel.app.ui.event.agenda.session.discussion.question.AddDiscussionQuestionFragment;
import com.quaderel.app.ui.event.attendees.AttendeesFragment;
import com.quaderel.app.ui.event.jalvetec.JalveTecFragment;
import com.quaderel.app.ui.event.jalvetec.category.JalveTecCategoryFragment;
import com.quaderel.app.ui.event.jalvetec.photogallery.JalveTecPhotoGalleryFragment;
import com.quaderel.app.ui.event.jalvetec.photoviewer.JalveTecPhotoViewerFragment;
import com.quaderel.app.ui.event.availability.AvailabilityFragment;
import com.quaderel.app.ui.event.banner.BannerActivity;
import com.quaderel.app.ui.event.booking.BookingAcceptedFragment;
import com.quaderel.app.ui.event.booking.BookingPendingFragment;
import com.quaderel.app.ui.event.booking.reservation.BookingReservationFragment;
import com.quaderel.app.ui.event.pelravan.PelraVanAcceptedFragment;
import com.quaderel.app.ui.event.pelravan.PelraVanFragment;
import com.quaderel.app.ui.event.pelravan.PelraVanPendingFragment;
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragment;
import com.quaderel.app.ui.event.pelravan.person.PelraVanChoosePersonFragment;
import com.quaderel.app.ui.global.authorize.AuthorizeActivity;
import com.quaderel.app.ui.global.inbox.add_thread.AddInboxThreadFragment;
import com.quaderel.app.ui.global.settings.about.AboutApplicationFragment;
import com.quaderel.app.ui.global.settings.email.ChangeEmailFragment;
import com.quaderel.app.ui.global.settings.password.ChangePasswordFragment;

import camera.CameraDependency;

import java.util.Collections;
import java.util.Map;

/**
 * One instance serves one target class: the stored id, not the argument's runtime class, decides
 * which cast a performs.
 */
public final class ViewMembersInjector implements xq.b_2 {
    // selects which target type a(Object) fills in
    public int injectorId;
    /**
     * Source of every injected value; a reads the factory, the injector factories and the camera
     * provider from it on each call rather than caching them.
     */
    public final AppComponent component;

    /**
     * The no-module overload selects id 0, the about-application fragment.
     */
    public ViewMembersInjector(AppComponent component) {
        this(component, 0, 0);
    }

    /**
     * The marker value is not stored; this overload selects id 1 whatever integer is passed.
     */
    public ViewMembersInjector(AppComponent component, int marker) {
        this(component, 1, 0);
    }

    /**
     * An Object argument selects id 2, whose branch injects nothing. Overload resolution picks the
     * most specific parameter type, so only arguments not statically typed as one of the listed
     * modules land here.
     */
    public ViewMembersInjector(AppComponent component, Object module) {
        this(component, 2, 0);
    }

    /**
     * From here on, each overload ignores its module argument; only the declared parameter type
     * matters, selecting ids 3 through 29 in order.
     */
    public ViewMembersInjector(AppComponent component, AddInboxThreadFragmentModule module) {
        this(component, 3, 0);
    }

    public ViewMembersInjector(AppComponent component, AdminPanelFragmentModule module) {
        this(component, 4, 0);
    }

    public ViewMembersInjector(AppComponent component, NorvoBexFragmentModule module) {
        this(component, 5, 0);
    }

    public ViewMembersInjector(AppComponent component, AttendeesFragmentModule module) {
        this(component, 6, 0);
    }

    public ViewMembersInjector(AppComponent component, JalveTecCategoryFragmentModule module) {
        this(component, 7, 0);
    }

    public ViewMembersInjector(AppComponent component, JalveTecFragmentModule module) {
        this(component, 8, 0);
    }

    public ViewMembersInjector(AppComponent component, JalveTecPhotoGalleryFragmentModule module) {
        this(component, 9, 0);
    }

    public ViewMembersInjector(AppComponent component, JalveTecPhotoViewerFragmentModule module) {
        this(component, 10, 0);
    }

    public ViewMembersInjector(AppComponent component, AuthorizeActivityModule module) {
        this(component, 11, 0);
    }

    public ViewMembersInjector(AppComponent component, AvailabilityFragmentModule module) {
        this(component, 12, 0);
    }

    /**
     * Id 13 maps to a branch with no injection, as do ids 17 and 24 below.
     */
    public ViewMembersInjector(AppComponent component, AvatarDialogFragmentModule module) {
        this(component, 13, 0);
    }

    public ViewMembersInjector(AppComponent component, BannerActivityModule module) {
        this(component, 14, 0);
    }

    public ViewMembersInjector(AppComponent component, BookingAcceptedFragmentModule module) {
        this(component, 15, 0);
    }

    /**
     * Id 16 reaches a branch that never casts or writes to the instance.
     */
    public ViewMembersInjector(AppComponent component, BookingFragmentModule module) {
        this(component, 16, 0);
    }

    public ViewMembersInjector(AppComponent component, BookingOnBoardingDialogFragmentModule module) {
        this(component, 17, 0);
    }

    public ViewMembersInjector(AppComponent component, BookingPendingFragmentModule module) {
        this(component, 18, 0);
    }

    public ViewMembersInjector(AppComponent component, BookingReservationFragmentModule module) {
        this(component, 19, 0);
    }

    public ViewMembersInjector(AppComponent component, PelraVanAcceptedFragmentModule module) {
        this(component, 20, 0);
    }

    public ViewMembersInjector(AppComponent component, PelraVanChoosePersonFragmentModule module) {
        this(component, 21, 0);
    }

    public ViewMembersInjector(AppComponent component, PelraVanFragmentModule module) {
        this(component, 22, 0);
    }

    public ViewMembersInjector(AppComponent component, PelraVanMeetingFragmentModule module) {
        this(component, 23, 0);
    }

    public ViewMembersInjector(AppComponent component, PelraVanOnBoardingDialogFragmentModule module) {
        this(component, 24, 0);
    }

    public ViewMembersInjector(AppComponent component, PelraVanPendingFragmentModule module) {
        this(component, 25, 0);
    }

    public ViewMembersInjector(AppComponent component, CameraActivityModule module) {
        this(component, 26, 0);
    }

    public ViewMembersInjector(AppComponent component, ChangeEmailFragmentModule module) {
        this(component, 27, 0);
    }

    public ViewMembersInjector(AppComponent component, ChangePasswordFragmentModule module) {
        this(component, 28, 0);
    }

    public ViewMembersInjector(AppComponent component, CheckInFragmentModule module) {
        this(component, 29, 0);
    }

    /**
     * All overloads funnel into this constructor, and the third argument is never read. Ids
     * outside 0 to 29 are accepted here and fall to the default branch of a.
     */
    public ViewMembersInjector(AppComponent component, int injectorId, int unused) {
        this.injectorId = injectorId;
        this.component = component;
    }

    /**
     * Each casting branch throws ClassCastException if the object is not the expected class. A
     * null instance passes the cast but then throws NullPointerException on the field write.
     * Branches 2, 13, 16, 17 and 24 never touch the instance, so they accept any object, including
     * null.
     */
    @Override
    public final void a(Object instance) {
        // Example: an instance built with a CheckInFragmentModule holds id 29, matches no listed
        // case and reaches default, which casts to CheckInFragment.
        switch (injectorId) {
            // AppComponent.viewModelFactory is called once per injection, so each target receives
            // the result of its own call.
            case 0 -> ((AboutApplicationFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
            case 1 -> ((AddDiscussionQuestionFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
            case 2 -> {
                // nothing to inject
            }
            case 3 -> ((AddInboxThreadFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
            case 4 -> ((AdminPanelFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
            case 5 -> ((NorvoBexFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
            case 6 -> ((AttendeesFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
            case 7 -> ((JalveTecCategoryFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
            case 8 -> ((JalveTecFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
            case 9 -> ((JalveTecPhotoGalleryFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
            case 10 -> ((JalveTecPhotoViewerFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
            case 11 -> {
                AuthorizeActivity activity = (AuthorizeActivity) instance;
                // Class-keyed injector factories from the component feed the dispatching injector,
                // so the activity can in turn dispatch member injection for the classes in that
                // map.
                Map map = component.injectorFactories();
                // The second, string-keyed factory map is passed empty, so lookups can match only
                // by class.
                Map emptyMap = Collections.emptyMap();
                activity.androidInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(map, emptyMap);
                // Both fields go onto the same cast object, and neither assignment reads the
                // other, so their order does not matter.
                activity.viewModelFactory = AppComponent.viewModelFactory(component);
            }
            case 12 -> ((AvailabilityFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
            case 13 -> {
                // nothing to inject
            }
            case 14 -> ((BannerActivity) instance).viewModelFactory = AppComponent.viewModelFactory(component);
            case 15 -> ((BookingAcceptedFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
            // the factory is created but not stored
            case 16 -> AppComponent.viewModelFactory(component);
            case 17 -> {
                // nothing to inject
            }
            case 18 -> ((BookingPendingFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
            case 19 -> ((BookingReservationFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
            case 20 -> ((PelraVanAcceptedFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
            case 21 -> ((PelraVanChoosePersonFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
            case 22 -> ((PelraVanFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
            case 23 -> ((PelraVanMeetingFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
            case 24 -> {
                // nothing to inject
            }
            case 25 -> ((PelraVanPendingFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
            case 26 -> {
                CameraActivity activity = (CameraActivity) instance;
                activity.viewModelFactory = AppComponent.viewModelFactory(component);
                // The provider result is cast to CameraDependency, so a provider yielding another
                // type throws ClassCastException here, after viewModelFactory has already been
                // assigned.
                activity.cameraDependency = (CameraDependency) component.cameraDependencyProvider.get();
            }
            case 27 -> ((ChangeEmailFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
            case 28 -> ((ChangePasswordFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
            // Default has no guard, so any other value written to the public injectorId field also
            // casts to CheckInFragment.
            default -> ((CheckInFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
        }
    }
}

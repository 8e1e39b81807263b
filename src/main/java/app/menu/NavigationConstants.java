/*
 * Static lookup tables for navigation: a set of fourteen destination ids, and a map from
 * component-name strings to destination ids. Both are filled once, when the class initialises. The
 * class is abstract and holds only these two static fields, with nothing to implement.
 */
package app.menu;

import com.quaderel.kongresmeblarstwa.R;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public abstract class NavigationConstants {

    /**
     * Holds the fourteen destination ids listed in the static block, which are passed through a
     * helper to form the set.
     */
    public static final Set fragmentIds;
    /**
     * Keys are component type names, and each maps to one destination id. Names and ids do not
     * always match (ExhibitorComponent goes to bravanoFragment), so look them up here rather than
     * by name.
     */
    public static final Map componentIdMap;

    static {
        Integer[] numArr = new Integer[14];
        numArr[0] = R.id.friendsFragment;
        numArr[1] = R.id.inboxFragment;
        numArr[2] = R.id.notificationsFragment;
        numArr[3] = R.id.myProfileFragment;
        numArr[4] = R.id.settingsFragment;
        numArr[5] = R.id.changeEmailFragment;
        numArr[6] = R.id.changePasswordFragment;
        numArr[7] = R.id.editProfileFragment;
        numArr[8] = R.id.seeAllEventsFragment;
        numArr[9] = R.id.inboxThreadFragment;
        numArr[10] = R.id.addInboxThreadFragment;
        numArr[11] = R.id.aboutApplicationFragment;
        numArr[12] = R.id.licensesFragment;
        numArr[13] = R.id.userProfileFragment;
        fragmentIds = qr.b_2.L(numArr);
        // There are twenty-three entries, all with distinct keys. A duplicate key would let the
        // later pair replace the earlier one.
        componentIdMap = kotlin.collections.MapsKt.mapOf(new Pair[]{
                new Pair("AgendaComponent", R.id.agendaFragment),
                new Pair("SpeakerComponent", R.id.speakersFragment),
                new Pair("AttendeesComponent", R.id.attendeesFragment),
                new Pair("AudioVisualComponent", R.id.jalveTecFragment),
                new Pair("NewsSocialMediaComponent", R.id.socialMediaFragment),
                new Pair("InteractiveMapComponent", R.id.interactiveMapFragment),
                new Pair("SurveyQuizComponent", R.id.quizFragment),
                new Pair("PrivaRioComponent", R.id.privaRioFragment),
                new Pair("GamificationComponent", R.id.gamificationFragment),
                new Pair("TreasureHuntComponent", R.id.treasureHuntFragment),
                new Pair("BralaVoComponent", R.id.bralaVoFragment),
                new Pair("PartnerComponent", R.id.partnersFragment),
                new Pair("WwwResourcesComponent", R.id.resourcesFragment),
                new Pair("ExhibitorComponent", R.id.bravanoFragment),
                new Pair("VenueComponent", R.id.venuesCategoriesFragment),
                new Pair("EventInfoComponent", R.id.eventInfoFragment),
                new Pair("QrCodeComponent", R.id.qrCodeFragment),
                new Pair("PelraVanComponent", R.id.pelraVanFragment),
                new Pair("TaxiComponent", R.id.taxiFragment),
                new Pair("BookingComponent", R.id.bookingFragment),
                new Pair("HelpDeskComponent", R.id.helpDeskFragment),
                new Pair("ModeratorComponent", R.id.moderatorFragment),
                new Pair("FormComponent", R.id.formsFragment)
        });
    }
}

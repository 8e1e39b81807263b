/*
 * Builds stored rows by hand and runs them through DataModelMapper's static converters, checking
 * the friends screen's item list and an event's fields and colours. The invitation helper gives
 * each invitation one user whose id is also the invitation's key, so every result can be traced
 * back by id. The item lists mix singleton markers, compared by identity, with per-user items that
 * are cast to their class.
 */
package com.quaderel.data.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.db.user.UserDB;
import app.facebook.BannerPlacement;
import app.friends.FriendInvitationDb;
import app.friends.FriendInvitationWithUserDb;

import com.quaderel.data.database.model.event.Event;
import com.quaderel.domain.event.model.EventDomainModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import solrirel.AcceptedInvitation;
import solrirel.DeclinedInvitation;
import solrirel.PendingInvitation;
import solrirel.ReceivedInvitation;
import solrirel.RequestedInvitation;
import solrirel.SentInvitation;

// The stored rows as the screens get them: the friends screen's invitation list (who invited me, then whom I
// invited, each group sorted by name) and the stored event with the colours its screens are drawn in.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataModelMapperTest {

    private static FriendInvitationWithUserDb invitation(String userId, BannerPlacement kind, String firstName, String lastName) {
        // Only the id and names matter to these checks; the other user fields are empty or null.
        UserDB user = new UserDB(userId, firstName, lastName, "qr-" + userId, null, null, new ArrayList<>(), new ArrayList<>(), null);
        return new FriendInvitationWithUserDb(new FriendInvitationDb(userId, kind),
                new ArrayList<>(Collections.singletonList(user)));
    }

    @Test
    public void invitationsAreGroupedReceivedThenSentEachSortedByName() {
        // u1 is the only RequestedInvitation and comes out as a SentInvitation; u2 and u3 are
        // PendingInvitation and come out as ReceivedInvitation.
        List<FriendInvitationWithUserDb> stored = Arrays.asList(
                invitation("u1", RequestedInvitation.instance, "Zoe", "Adams"),
                invitation("u2", PendingInvitation.instance, "Ann", "Young"),
                invitation("u3", PendingInvitation.instance, "Bob", "Baker"));

        List<?> items = DataModelMapper.toInvitationItems(stored);

        // Five items: a marker, two received invitations, a marker and one sent invitation.
        assertEquals(5, items.size());
        assertSame(AcceptedInvitation.instance, items.get(0));
        // Bob Baker comes before Ann Young, so the sort uses the last name (Baker before Young)
        // rather than the first name, which would put Ann first.
        assertEquals("u3", ((ReceivedInvitation) items.get(1)).user.getId());
        assertEquals("u2", ((ReceivedInvitation) items.get(2)).user.getId());
        assertSame(DeclinedInvitation.instance, items.get(3));
        assertEquals("u1", ((SentInvitation) items.get(4)).user.getId());
    }

    @Test
    public void noSentInvitationsMeansNoSentGroup() {
        List<?> items = DataModelMapper.toInvitationItems(
                Collections.singletonList(invitation("u2", PendingInvitation.instance, "Ann", "Young")));

        // Only two items: the marker and one received invitation. DeclinedInvitation is absent
        // along with the empty sent group.
        assertEquals(2, items.size());
        assertTrue(items.get(1) instanceof ReceivedInvitation);
    }

    @Test
    public void storedEventKeepsItsDataAndDerivesItsColours() {
        // The last six strings are colours, starting with the main colour and ending with the
        // side-menu background.
        Event stored = new Event(7, "Furniture Congress", "Trade fair", "Hall A, Poznan", "code", true,
                1_700_000_000_000L, 1_700_086_400_000L, "2023-11-01", "14-15 Nov", true, false, null, null, null,
                52.4, 16.9, "QR7", "Europe/Warsaw", "https://example.org", false, null, null, null, null, null,
                "#80FF0000", "#FFFFFF", "#000000", "#111111", "#222222", "#333333");

        EventDomainModel event = DataModelMapper.toEventDomainModel(stored);

        assertEquals(7, event.id);
        assertEquals("Furniture Congress", event.title);
        assertEquals("Hall A, Poznan", event.getPlaceAddress());
        assertEquals("Europe/Warsaw", event.timezone);
        assertEquals(1_700_000_000_000L, event.startDateTimestamp);
        assertEquals("#80FF0000", event.getUiColors().mainColor);
        // the disabled colour drops the alpha, the pressed one is the colour blended halfway with black
        assertEquals("#FF0000", event.getUiColors().mainColorDisabled);
        // Red 0xFF halved is 0x7F (127), while green and blue stay 0.
        assertEquals("#7F0000", event.getUiColors().mainColorPressed);
        assertEquals("#333333", event.getUiColors().sideMenuBackgroundColor);
    }
}

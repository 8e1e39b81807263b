/*
 * Supplies the full-row UPDATE for the events table and binds one Event into its 54 placeholders.
 * b() returns the SQL, and d() walks the Event's fields in the same order as the SET list, so each
 * bind index must match its column's position. EventDao keeps an instance as its update adapter.
 */
package app.component.dao;

import app.bralavo.HashUtils;

import com.quaderel.data.database.model.event.Event;

import h1.t_2;

public final class EventUpdateAdapter extends h1.b_2 {


    /**
     * The 53 SET columns plus event_id in the WHERE clause make 54 placeholders. Adding or
     * reordering a column means renumbering every bind after it in d().
     */
    @Override
    public final String b() {
        return "UPDATE OR ABORT `events` SET `event_id` = ?,`title` = ?,`description` = ?,`placeAddress` = ?,`accessModeType` = ?,`accessCodeRequired` = ?,`startDateTimestamp` = ?,`endDateTimestamp` = ?,`updatedAt` = ?,`formattedDate` = ?,`entranceWithTicket` = ?,`hasUserTags` = ?,`lat` = ?,`lon` = ?,`qrCode` = ?,`timezone` = ?,`website` = ?,`highlighted` = ?,`facebookProfile` = ?,`twitterProfile` = ?,`linkedInProfile` = ?,`instagramProfile` = ?,`youtubeProfile` = ?,`mainColor` = ?,`mainTextColor` = ?,`menuItemTextColor` = ?,`selectedMenuItemTextColor` = ?,`selectedMenuItemBackgroundColor` = ?,`sideMenuBackgroundColor` = ?,`logo_id` = ?,`logo_fileUrl` = ?,`logo_thumbnail200Url` = ?,`logo_thumbnail750Url` = ?,`logo_contentType` = ?,`logo_height` = ?,`logo_width` = ?,`logo_size` = ?,`banner_id` = ?,`banner_fileUrl` = ?,`banner_thumbnail200Url` = ?,`banner_thumbnail750Url` = ?,`banner_contentType` = ?,`banner_height` = ?,`banner_width` = ?,`banner_size` = ?,`mobile_side_menu_id` = ?,`mobile_side_menu_fileUrl` = ?,`mobile_side_menu_thumbnail200Url` = ?,`mobile_side_menu_thumbnail750Url` = ?,`mobile_side_menu_contentType` = ?,`mobile_side_menu_height` = ?,`mobile_side_menu_width` = ?,`mobile_side_menu_size` = ? WHERE `event_id` = ?";
    }

    /**
     * Package-private, so only classes in this package, such as EventDao, can create it.
     */
    EventUpdateAdapter(t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void d(n1.g_2 supportSQLiteStatement, Object obj) {
        Event event = (Event) obj;
        // Index 1 rewrites event_id with the same value that index 54 uses for the WHERE match, so
        // the row's id stays as it was.
        supportSQLiteStatement.m(1, (long) event.eventId);
        // Each nullable string follows one pattern: null goes through u(index) and any other value
        // through w(index, value), so every index is bound whatever the field holds.
        if (event.title == null) {
            supportSQLiteStatement.u(2);
        } else {
            supportSQLiteStatement.w(2, event.title);
        }
        if (event.description == null) {
            supportSQLiteStatement.u(3);
        } else {
            supportSQLiteStatement.w(3, event.description);
        }
        if (event.placeAddress == null) {
            supportSQLiteStatement.u(4);
        } else {
            supportSQLiteStatement.w(4, event.placeAddress);
        }
        if (event.accessModeType == null) {
            supportSQLiteStatement.u(5);
        } else {
            supportSQLiteStatement.w(5, event.accessModeType);
        }
        // Booleans are stored as 1 or 0 through m(). startDateTimestamp and endDateTimestamp at 7
        // and 8 are passed without a null branch.
        supportSQLiteStatement.m(6, event.accessCodeRequired ? 1 : 0);
        supportSQLiteStatement.m(7, event.startDateTimestamp);
        supportSQLiteStatement.m(8, event.endDateTimestamp);
        if (event.updatedAt == null) {
            supportSQLiteStatement.u(9);
        } else {
            supportSQLiteStatement.w(9, event.updatedAt);
        }
        if (event.formattedDate == null) {
            supportSQLiteStatement.u(10);
        } else {
            supportSQLiteStatement.w(10, event.formattedDate);
        }
        supportSQLiteStatement.m(11, event.entranceWithTicket ? 1 : 0);
        supportSQLiteStatement.m(12, event.hasUserTags ? 1 : 0);
        // The coordinates go through c(), the same call used for the attachment sizes at 37, 45
        // and 53.
        supportSQLiteStatement.c(13, event.lat);
        supportSQLiteStatement.c(14, event.lon);
        if (event.qrCode == null) {
            supportSQLiteStatement.u(15);
        } else {
            supportSQLiteStatement.w(15, event.qrCode);
        }
        if (event.timezone == null) {
            supportSQLiteStatement.u(16);
        } else {
            supportSQLiteStatement.w(16, event.timezone);
        }
        if (event.website == null) {
            supportSQLiteStatement.u(17);
        } else {
            supportSQLiteStatement.w(17, event.website);
        }
        supportSQLiteStatement.m(18, event.highlighted ? 1 : 0);
        if (event.facebookProfile == null) {
            supportSQLiteStatement.u(19);
        } else {
            supportSQLiteStatement.w(19, event.facebookProfile);
        }
        if (event.twitterProfile == null) {
            supportSQLiteStatement.u(20);
        } else {
            supportSQLiteStatement.w(20, event.twitterProfile);
        }
        if (event.linkedInProfile == null) {
            supportSQLiteStatement.u(21);
        } else {
            supportSQLiteStatement.w(21, event.linkedInProfile);
        }
        if (event.instagramProfile == null) {
            supportSQLiteStatement.u(22);
        } else {
            supportSQLiteStatement.w(22, event.instagramProfile);
        }
        if (event.youtubeProfile == null) {
            supportSQLiteStatement.u(23);
        } else {
            supportSQLiteStatement.w(23, event.youtubeProfile);
        }
        if (event.mainColor == null) {
            supportSQLiteStatement.u(24);
        } else {
            supportSQLiteStatement.w(24, event.mainColor);
        }
        if (event.mainTextColor == null) {
            supportSQLiteStatement.u(25);
        } else {
            supportSQLiteStatement.w(25, event.mainTextColor);
        }
        if (event.menuItemTextColor == null) {
            supportSQLiteStatement.u(26);
        } else {
            supportSQLiteStatement.w(26, event.menuItemTextColor);
        }
        if (event.selectedMenuItemTextColor == null) {
            supportSQLiteStatement.u(27);
        } else {
            supportSQLiteStatement.w(27, event.selectedMenuItemTextColor);
        }
        if (event.selectedMenuItemBackgroundColor == null) {
            supportSQLiteStatement.u(28);
        } else {
            supportSQLiteStatement.w(28, event.selectedMenuItemBackgroundColor);
        }
        if (event.sideMenuBackgroundColor == null) {
            supportSQLiteStatement.u(29);
        } else {
            supportSQLiteStatement.w(29, event.sideMenuBackgroundColor);
        }
        // The logo fills indexes 30 to 37: attachment id, three URLs, content type, then height,
        // width and size.
        if (event.logo != null) {
            supportSQLiteStatement.m(30, event.logo.attachmentId);
            if (event.logo.fileUrl == null) {
                supportSQLiteStatement.u(31);
            } else {
                supportSQLiteStatement.w(31, event.logo.fileUrl);
            }
            if (event.logo.thumbnail200Url == null) {
                supportSQLiteStatement.u(32);
            } else {
                supportSQLiteStatement.w(32, event.logo.thumbnail200Url);
            }
            if (event.logo.thumbnail750Url == null) {
                supportSQLiteStatement.u(33);
            } else {
                supportSQLiteStatement.w(33, event.logo.thumbnail750Url);
            }
            if (event.logo.contentType == null) {
                supportSQLiteStatement.u(34);
            } else {
                supportSQLiteStatement.w(34, event.logo.contentType);
            }
            // Height and width are widened to long, so a logo that is present always writes
            // numbers into 35 and 36, even when they are zero.
            supportSQLiteStatement.m(35, (long) event.logo.height);
            supportSQLiteStatement.m(36, (long) event.logo.width);
            supportSQLiteStatement.c(37, event.logo.size);
        } else {
            // With no logo, all eight of its indexes, 30 to 37, are passed to HashUtils.bindNulls
            // four at a time, so every later index stays in step.
            HashUtils.bindNulls(supportSQLiteStatement, 30, 31, 32, 33);
            HashUtils.bindNulls(supportSQLiteStatement, 34, 35, 36, 37);
        }
        // The banner repeats the logo layout eight places later, at indexes 38 to 45.
        if (event.banner != null) {
            supportSQLiteStatement.m(38, event.banner.attachmentId);
            if (event.banner.fileUrl == null) {
                supportSQLiteStatement.u(39);
            } else {
                supportSQLiteStatement.w(39, event.banner.fileUrl);
            }
            if (event.banner.thumbnail200Url == null) {
                supportSQLiteStatement.u(40);
            } else {
                supportSQLiteStatement.w(40, event.banner.thumbnail200Url);
            }
            if (event.banner.thumbnail750Url == null) {
                supportSQLiteStatement.u(41);
            } else {
                supportSQLiteStatement.w(41, event.banner.thumbnail750Url);
            }
            if (event.banner.contentType == null) {
                supportSQLiteStatement.u(42);
            } else {
                supportSQLiteStatement.w(42, event.banner.contentType);
            }
            supportSQLiteStatement.m(43, (long) event.banner.height);
            supportSQLiteStatement.m(44, (long) event.banner.width);
            supportSQLiteStatement.c(45, event.banner.size);
        } else {
            // The same eight-slot fallback for a missing banner, covering 38 to 45.
            HashUtils.bindNulls(supportSQLiteStatement, 38, 39, 40, 41);
            HashUtils.bindNulls(supportSQLiteStatement, 42, 43, 44, 45);
        }
        // The mobile side menu image takes the last block, indexes 46 to 53.
        if (event.mobileSideMenu != null) {
            supportSQLiteStatement.m(46, event.mobileSideMenu.attachmentId);
            if (event.mobileSideMenu.fileUrl == null) {
                supportSQLiteStatement.u(47);
            } else {
                supportSQLiteStatement.w(47, event.mobileSideMenu.fileUrl);
            }
            if (event.mobileSideMenu.thumbnail200Url == null) {
                supportSQLiteStatement.u(48);
            } else {
                supportSQLiteStatement.w(48, event.mobileSideMenu.thumbnail200Url);
            }
            if (event.mobileSideMenu.thumbnail750Url == null) {
                supportSQLiteStatement.u(49);
            } else {
                supportSQLiteStatement.w(49, event.mobileSideMenu.thumbnail750Url);
            }
            if (event.mobileSideMenu.contentType == null) {
                supportSQLiteStatement.u(50);
            } else {
                supportSQLiteStatement.w(50, event.mobileSideMenu.contentType);
            }
            supportSQLiteStatement.m(51, (long) event.mobileSideMenu.height);
            supportSQLiteStatement.m(52, (long) event.mobileSideMenu.width);
            supportSQLiteStatement.c(53, event.mobileSideMenu.size);
        } else {
            // The same fallback for a missing side menu image, covering 46 to 53.
            HashUtils.bindNulls(supportSQLiteStatement, 46, 47, 48, 49);
            HashUtils.bindNulls(supportSQLiteStatement, 50, 51, 52, 53);
        }
        // The WHERE key: only the row whose event_id equals the event's id is matched, so an id
        // that is not in the table updates nothing.
        supportSQLiteStatement.m(54, (long) event.eventId);
    }
}

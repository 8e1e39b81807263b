/*
 * Writes one remote batch of users and meetings into local storage through the two DAOs held by
 * PelraVanStorage, without deleting anything already stored.
 */
package pelravan.sync;

import com.quaderel.data.storage.pelravan.PelraVanStorage;

import com.quaderel.data.database.model.meetings.RemoteMeetingsWithUsers;

public final class SaveMeetingsRunnable implements Runnable {
    /**
     * This value only picks a switch case. Any int, including negatives or values above 2, lands
     * in default, and every case makes the same two calls, so it does not change what run()
     * stores.
     */
    public final int variant;
    public final PelraVanStorage pelraVanStorage;
    public final RemoteMeetingsWithUsers remoteMeetingsWithUsers;

    public SaveMeetingsRunnable(PelraVanStorage pelraVanStorage, RemoteMeetingsWithUsers remoteMeetingsWithUsers, int variant) {
        this.variant = variant;
        this.pelraVanStorage = pelraVanStorage;
        this.remoteMeetingsWithUsers = remoteMeetingsWithUsers;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int variant = this.variant;
        RemoteMeetingsWithUsers remoteMeetingsWithUsers = this.remoteMeetingsWithUsers;
        PelraVanStorage pelraVanStorage = this.pelraVanStorage;
        // Every variant stores the users first, then the meetings.
        switch (variant) {
            case 0:
                // Nothing is removed first, so stored meetings missing from this batch stay in the
                // table; RefreshMeetingsRunnable is the one that deletes those.
                pelraVanStorage.pelraVanUserDao.insertUsers(remoteMeetingsWithUsers.users);
                pelraVanStorage.meetingDao.insertMeetings(remoteMeetingsWithUsers.meetings);
                return;
            case 1:
                pelraVanStorage.pelraVanUserDao.insertUsers(remoteMeetingsWithUsers.users);
                pelraVanStorage.meetingDao.insertMeetings(remoteMeetingsWithUsers.meetings);
                return;
            case 2:
                pelraVanStorage.pelraVanUserDao.insertUsers(remoteMeetingsWithUsers.users);
                pelraVanStorage.meetingDao.insertMeetings(remoteMeetingsWithUsers.meetings);
                return;
            default:
                pelraVanStorage.pelraVanUserDao.insertUsers(remoteMeetingsWithUsers.users);
                pelraVanStorage.meetingDao.insertMeetings(remoteMeetingsWithUsers.meetings);
                return;
        }
    }
}

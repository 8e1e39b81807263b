package pageloader

import app.model.PagedCheckInUsersDB
import com.quaderel.data.storage.checkin.CheckInStorage
import userlist.UserPageRequest

/**
 * Saves one fetched page of the admin check-in list into the check_in_users table, inside the
 * storage's transaction: the first page (no last id) replaces the whole list, later pages add to
 * it; a user already stored is updated in place.
 */
class CheckInUsersPageLoader(
    private val page: UserPageRequest,
    private val storage: CheckInStorage,
    private val result: PagedCheckInUsersDB
) : Runnable {

    override fun run() {
        val dao = storage.dao
        if (page.lastId == null) {
            storage.database.openHelper.writableDatabase.execSQL("DELETE FROM `check_in_users`")
        }
        // The DAO's deleteAll is its upsert of many rows (app.db.base.BaseInsertDao)
        dao.deleteAll(result.users)
    }
}

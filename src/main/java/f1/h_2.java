package f1;

import android.database.Cursor;
import androidx.paging.DataSource;
import app.data.friends.FriendDao;
import app.db.core.AttachmentDB;
import app.db.user.UserDB;
import converters.Converters;
import java.util.ArrayList;
import java.util.List;

/**
 * The DAOs' paged queries as data-source factories (Room's generated DataSource.Factory of each
 * query, under the short name the storages use), chosen by kind:
 * - 0: another factory (source) with each item passed through a function (extra), as map() does;
 * - 1: the signed-in user's contacts, rows of users (FriendDao source, the query extra), watching
 *   the users and friends tables.
 * - 3: a component's photo booth photos with their users (PrivaRioPhotoDao source, the query extra), watching the
 *   photos and users tables.
 * g is map.
 */
public class h_2 extends a3.k_2 {

    public final int kind;
    public final Object source;
    public final Object extra;

    public h_2(int kind, Object source, Object extra) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
    }

    /** map: the same pages with each item passed through the function. */
    public h_2 g(Object function) {
        return new h_2(0, this, function);
    }

    @Override
    public j_2 d() {
        switch (kind) {
            case 1: {
                FriendDao dao = (FriendDao) source;
                return new j1.a_2<UserDB>(dao.__db, (h1.x_2) extra, false, new String[] {"users", "friends"}) {
                    @Override
                    public List<UserDB> j(Cursor cursor) {
                        return readUsers(cursor);
                    }
                };
            }
            case 3: {
                fentelor.PrivaRioPhotoDao dao = (fentelor.PrivaRioPhotoDao) source;
                return new j1.a_2<privario.PrivaRioPhotoWithUser>(dao.database, (h1.x_2) extra, false,
                        new String[] {"photo_booth_photos", "users"}) {
                    @Override
                    @SuppressWarnings("unchecked")
                    public List<privario.PrivaRioPhotoWithUser> j(Cursor cursor) {
                        // The reader gets a query of its own: its finalize() puts that query back into Room's pool,
                        // while the paged list goes on using the shared one.
                        fentelor.PrivaRioPhotoQueryCallable rows = new fentelor.PrivaRioPhotoQueryCallable(dao, h1.x_2.b(0, ""), 0);
                        rows.cursor = cursor;
                        return rows.execute();
                    }
                };
            }
            case 0:
                throw new UnsupportedOperationException("A mapped factory's sources come from asFactory()");
            default:
                throw new IllegalArgumentException("No paged query of kind " + kind);
        }
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public DataSource.Factory asFactory() {
        if (kind == 0) {
            return ((a3.k_2) source).asFactory().map(asArchFunction(extra));
        }
        return super.asFactory();
    }

    /** The rows of a `SELECT users.*` query as stored users. */
    static List<UserDB> readUsers(Cursor cursor) {
        int id = cursor.getColumnIndexOrThrow("id");
        int firstName = cursor.getColumnIndexOrThrow("firstName");
        int lastName = cursor.getColumnIndexOrThrow("lastName");
        int qrCode = cursor.getColumnIndexOrThrow("qrCode");
        int position = cursor.getColumnIndexOrThrow("position");
        int company = cursor.getColumnIndexOrThrow("company");
        int tags = cursor.getColumnIndexOrThrow("tags");
        int filterTags = cursor.getColumnIndexOrThrow("pelraVanFilterTags");
        int attachmentId = cursor.getColumnIndexOrThrow("attachment_id");
        int fileUrl = cursor.getColumnIndexOrThrow("attachment_fileUrl");
        int thumbnail200 = cursor.getColumnIndexOrThrow("attachment_thumbnail200Url");
        int thumbnail750 = cursor.getColumnIndexOrThrow("attachment_thumbnail750Url");
        int contentType = cursor.getColumnIndexOrThrow("attachment_contentType");
        int height = cursor.getColumnIndexOrThrow("attachment_height");
        int width = cursor.getColumnIndexOrThrow("attachment_width");
        int size = cursor.getColumnIndexOrThrow("attachment_size");
        List<UserDB> users = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // The avatar is there when its id or file is stored (a cleared avatar nulls both).
            AttachmentDB avatar = cursor.isNull(attachmentId) && cursor.isNull(fileUrl) ? null
                    : new AttachmentDB(cursor.getInt(attachmentId), cursor.getString(fileUrl),
                            cursor.getString(thumbnail200), cursor.getString(thumbnail750),
                            cursor.getString(contentType), cursor.getInt(height), cursor.getInt(width),
                            cursor.getDouble(size));
            users.add(new UserDB(cursor.getString(id), cursor.getString(firstName), cursor.getString(lastName),
                    cursor.getString(qrCode), cursor.getString(position), cursor.getString(company),
                    Converters.stringToTags(cursor.getString(tags)),
                    Converters.stringToFilterTags(cursor.getString(filterTags)), avatar));
        }
        return users;
    }
}

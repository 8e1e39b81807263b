package utils;

import java.util.List;

/** The app's view helpers (views.ViewUtils) under this package's name, with the inbox DAO's upsert. */
public class ViewUtils extends views.ViewUtils {
    /**
     * Stores each inbox message: inserted when new, its row rewritten when a message with its id is
     * stored already.
     */
    public static void performUpsert(app.inbox.InboxDao dao, List<?> messages) {
        for (Object message : messages) {
            if (dao.threadUpsertAdapter.insertAndReturnId(message) == -1L) {
                dao.threadUpdateAdapter.e(message);
            }
        }
    }
}

/*
 * Reads and writes partners-category data. loadPartners attaches partner rows to categories by id.
 * The write methods insert or update PartnersCategoryDB entities through a MultiTableInsertAdapter
 * and PartnersCategoryUpdateAdapter, both bound to the same t_2 instance. PartnersCategoryCallable
 * reads the public database field and calls loadPartners with a map from category ids to empty
 * lists, which loadPartners fills in place. Each write method brackets its helper call the same
 * way: b and c first (saveAll calls only c), the call, l only after it returns, and h in finally.
 */
package app.partners;

import android.database.Cursor;

import app.data.form.MultiTableInsertAdapter;
import app.db.core.AttachmentDB;
import app.db.dao.BaseInsertDao;
import app.partner.model.PartnerDB;
import app.partner.model.PartnersCategoryDB;
import app.util.ViewInflater;

import h1.t_2;
import h1.x_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PartnersCategoryDao extends BaseInsertDao {
    /**
     * PartnersCategoryCallable runs its queries on this same instance.
     */
    public final t_2 database;

    public final MultiTableInsertAdapter insertAdapter;

    public final PartnersCategoryUpdateAdapter updateAdapter;

    // Loads the partners of the keyed categories into their lists, in batches of at most 999 keys.
    public final void loadPartners(androidx.collection.LongSparseArray _map) {
        // An empty map returns at once without building a query.
        if (!_map.isEmpty()) {
            // Larger maps are split so that no single statement binds more than 999 keys. For
            // 2,100 keys the loop makes recursive calls with 999, 999 and 102 keys, and each of
            // those takes the small-map branch.
            if (_map.size() > 999) {
                androidx.collection.LongSparseArray _tmpInnerMap_r = new androidx.collection.LongSparseArray(999);
                int _mapIndex_r = 0;
                int _tmpIndex_r = 0;
                int _limit_r = _map.size();

                do {
                    long _key_r = _map.keyAt(_mapIndex_r);
                    ArrayList _list_r = (ArrayList) _map.valueAt(_mapIndex_r);
                    // The inner map stores the caller's own list objects, so partners added during
                    // the recursive call end up in the original map's lists.
                    _tmpInnerMap_r.put(_key_r, _list_r);
                    ++_mapIndex_r;
                    ++_tmpIndex_r;
                    if (_tmpIndex_r == 999) {
                        this.loadPartners(_tmpInnerMap_r);
                        _tmpInnerMap_r = new androidx.collection.LongSparseArray(999);
                        _tmpIndex_r = 0;
                    }
                } while (_mapIndex_r < _limit_r);

                // Sends the remainder. When the size is an exact multiple of 999, _tmpIndex_r is 0
                // here and no empty batch is sent.
                if (_tmpIndex_r > 0) {
                    this.loadPartners(_tmpInnerMap_r);
                }

            } else {
                StringBuilder _stringBuilder_r = ViewInflater.newStringBuilder("SELECT `id`,`partnersCategoryId`,`order`,`name`,`subname`,`description`,`forLoggedContact`,`phone`,`email`,`www`,`forLoggedSocialMedia`,`facebookProfile`,`twitterProfile`,`googleProfile`,`linkedProfile`,`youtubeProfile`,`instagramProfile`,`picture_id`,`picture_fileUrl`,`picture_thumbnail200Url`,`picture_thumbnail750Url`,`picture_contentType`,`picture_height`,`picture_width`,`picture_size` FROM `partners` WHERE `partnersCategoryId` IN (");
                // The return value of appendKeyPlaceholders becomes the argument count for x_2.b.
                // Nothing beyond the keys is bound.
                int _argCount_r = ViewInflater.appendKeyPlaceholders(_map, _stringBuilder_r, ")") + 0;
                String _sql_r = _stringBuilder_r.toString();
                x_2 _stmt_r = x_2.b(_argCount_r, _sql_r);
                int _argIndex_r = 1;

                // Binds one key per map entry in index order, starting at argument 1. bindKeyAt's
                // return value is the next argument index.
                for (int _i_r = 0; _i_r < _map.size(); ++_i_r) {
                    _argIndex_r = ViewInflater.bindKeyAt(_map, _i_r, _stmt_r, _argIndex_r, _argIndex_r, 1);
                }

                Cursor _cursor_r = androidx.room.util.DBUtil.query(this.database, _stmt_r, false);

                try {
                    int _columnIndex_r = w4.f_2.k(_cursor_r, "partnersCategoryId");
                    // When k gives -1 for partnersCategoryId, the method returns with every list
                    // unchanged. The finally block still closes the cursor.
                    if (_columnIndex_r == -1) {
                        return;
                    }

                    int _cursorIndex_r = w4.f_2.l(_cursor_r, "id");
                    int _cursorIndex_r_1 = w4.f_2.l(_cursor_r, "partnersCategoryId");
                    int _cursorIndex_r_2 = w4.f_2.l(_cursor_r, "order");
                    int _cursorIndex_r_3 = w4.f_2.l(_cursor_r, "name");
                    int _cursorIndex_r_4 = w4.f_2.l(_cursor_r, "subname");
                    int _cursorIndex_r_5 = w4.f_2.l(_cursor_r, "description");
                    int _cursorIndex_r_6 = w4.f_2.l(_cursor_r, "forLoggedContact");
                    int _cursorIndex_r_7 = w4.f_2.l(_cursor_r, "phone");
                    int _cursorIndex_r_8 = w4.f_2.l(_cursor_r, "email");
                    int _cursorIndex_r_9 = w4.f_2.l(_cursor_r, "www");
                    int _cursorIndex_r_10 = w4.f_2.l(_cursor_r, "forLoggedSocialMedia");
                    int _cursorIndex_r_11 = w4.f_2.l(_cursor_r, "facebookProfile");
                    int _cursorIndex_r_12 = w4.f_2.l(_cursor_r, "twitterProfile");
                    int _cursorIndex_r_13 = w4.f_2.l(_cursor_r, "googleProfile");
                    int _cursorIndex_r_14 = w4.f_2.l(_cursor_r, "linkedProfile");
                    int _cursorIndex_r_15 = w4.f_2.l(_cursor_r, "youtubeProfile");
                    int _cursorIndex_r_16 = w4.f_2.l(_cursor_r, "instagramProfile");
                    int _cursorIndex_r_17 = w4.f_2.l(_cursor_r, "picture_id");
                    int _cursorIndex_r_18 = w4.f_2.l(_cursor_r, "picture_fileUrl");
                    int _cursorIndex_r_19 = w4.f_2.l(_cursor_r, "picture_thumbnail200Url");
                    int _cursorIndex_r_20 = w4.f_2.l(_cursor_r, "picture_thumbnail750Url");
                    int _cursorIndex_r_21 = w4.f_2.l(_cursor_r, "picture_contentType");
                    int _cursorIndex_r_22 = w4.f_2.l(_cursor_r, "picture_height");
                    int _cursorIndex_r_23 = w4.f_2.l(_cursor_r, "picture_width");
                    int _cursorIndex_r_24 = w4.f_2.l(_cursor_r, "picture_size");

                    while (_cursor_r.moveToNext()) {
                        // Rows are matched to categories by partnersCategoryId. A row whose value
                        // is not a key in this map adds nothing.
                        long _tmpKey_r = _cursor_r.getLong(_columnIndex_r);
                        ArrayList _tmpRelation_r = (ArrayList) _map.get(_tmpKey_r, null);
                        if (_tmpRelation_r != null) {
                            int id = _cursor_r.getInt(_cursorIndex_r);
                            int partnersCategoryId = _cursor_r.getInt(_cursorIndex_r_1);
                            int order = _cursor_r.getInt(_cursorIndex_r_2);
                            String name = _cursor_r.getString(_cursorIndex_r_3);
                            String subname = _cursor_r.getString(_cursorIndex_r_4);
                            String description = _cursor_r.getString(_cursorIndex_r_5);
                            int _tmp_r = _cursor_r.getInt(_cursorIndex_r_6);
                            // Any nonzero stored value becomes true, which matches the 1 and 0
                            // that PartnerUpdateAdapter writes. forLoggedSocialMedia below uses
                            // the same rule.
                            boolean forLoggedContact = false;
                            if (_tmp_r != 0) {
                                forLoggedContact = true;
                            }

                            String phone = _cursor_r.getString(_cursorIndex_r_7);
                            String email = _cursor_r.getString(_cursorIndex_r_8);
                            String www = _cursor_r.getString(_cursorIndex_r_9);
                            boolean forLoggedSocialMedia = _cursor_r.getInt(_cursorIndex_r_10) != 0;
                            String facebookProfile = _cursor_r.getString(_cursorIndex_r_11);
                            String twitterProfile = _cursor_r.getString(_cursorIndex_r_12);
                            String googleProfile = _cursor_r.getString(_cursorIndex_r_13);
                            String linkedProfile = _cursor_r.getString(_cursorIndex_r_14);
                            String youtubeProfile = _cursor_r.getString(_cursorIndex_r_15);
                            String instagramProfile = _cursor_r.getString(_cursorIndex_r_16);
                            AttachmentDB pictureAttachment = null;
                            // The picture stays null only when all eight picture columns are null.
                            // A single non-null column builds an AttachmentDB from all eight, with
                            // size read as a double.
                            if (!_cursor_r.isNull(_cursorIndex_r_17) || !_cursor_r.isNull(_cursorIndex_r_18) || !_cursor_r.isNull(_cursorIndex_r_19) || !_cursor_r.isNull(_cursorIndex_r_20) || !_cursor_r.isNull(_cursorIndex_r_21) || !_cursor_r.isNull(_cursorIndex_r_22) || !_cursor_r.isNull(_cursorIndex_r_23) || !_cursor_r.isNull(_cursorIndex_r_24)) {
                                int attachmentId = _cursor_r.getInt(_cursorIndex_r_17);
                                String fileUrl = _cursor_r.getString(_cursorIndex_r_18);
                                String thumbnail200Url = _cursor_r.getString(_cursorIndex_r_19);
                                String thumbnail750Url = _cursor_r.getString(_cursorIndex_r_20);
                                String contentType = _cursor_r.getString(_cursorIndex_r_21);
                                int height = _cursor_r.getInt(_cursorIndex_r_22);
                                int width = _cursor_r.getInt(_cursorIndex_r_23);
                                double size = _cursor_r.getDouble(_cursorIndex_r_24);
                                pictureAttachment = new AttachmentDB(attachmentId, fileUrl, thumbnail200Url, thumbnail750Url, contentType, height, width, size);
                            }

                            PartnerDB _item_1 = new PartnerDB(id, partnersCategoryId, order, name, subname, description, forLoggedContact, phone, email, www, forLoggedSocialMedia, facebookProfile, twitterProfile, googleProfile, linkedProfile, youtubeProfile, instagramProfile, pictureAttachment);
                            // Partners are appended in cursor order. The SQL has no ORDER BY, so a
                            // category's list follows whatever row order the database returns.
                            _tmpRelation_r.add(_item_1);
                        }
                    }

                } finally {
                    _cursor_r.close();
                }
            }
        }
    }

    public PartnersCategoryDao(t_2 database) {
        this.database = database;
        this.insertAdapter = new MultiTableInsertAdapter(this, this.database, 13);
        new AtomicBoolean(false);
        this.updateAdapter = new PartnersCategoryUpdateAdapter(this.database);
    }

    @Override
    public final void updateAll(ArrayList entities) {
        this.database.b();
        this.database.c();

        try {
            // The whole list goes to f inside one bracket, and l runs once after f returns. If f
            // throws, l is skipped and h still runs.
            this.updateAdapter.f(entities);
            this.database.l();
        } finally {
            this.database.h();
        }

    }

    @Override
    public final void update(Object entity) {
        PartnersCategoryDB category = (PartnersCategoryDB) entity;
        this.database.b();
        this.database.c();

        try {
            this.updateAdapter.e(category);
            this.database.l();
        } finally {
            this.database.h();
        }

    }

    @Override
    public final void saveAll(List entities) {
        this.database.c();

        try {
            super.saveAll(entities);
            this.database.l();
        } finally {
            this.database.h();
        }

    }

    @Override
    public final long insertAndReturnId(Object entity) {
        PartnersCategoryDB category = (PartnersCategoryDB) entity;
        this.database.b();
        this.database.c();

        long id;
        try {
            // The id from i is returned only after h has run. If i throws, l is skipped and the
            // exception leaves after h.
            id = this.insertAdapter.i(category);
            this.database.l();
        } finally {
            this.database.h();
        }

        return id;
    }

    @Override
    public final ArrayList insertAndReturnIdsList(List entities) {
        this.database.b();
        this.database.c();

        ArrayList ids;
        try {
            // The list from j is returned unchanged once l and h have run.
            ids = this.insertAdapter.j(entities);
            this.database.l();
        } finally {
            this.database.h();
        }

        return ids;
    }
}

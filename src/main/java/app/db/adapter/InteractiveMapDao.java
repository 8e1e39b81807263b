/*
 * Reads interactive map locations from the database together with their shapes and linked bravano
 * rows, and wraps writes of InteractiveMapDB objects. loadLocations takes a LongSparseArray keyed
 * by map id whose values are lists to fill. It gathers the location ids it finds and has
 * loadShapes and loadBravano fill per-location lists, then appends one
 * InteractiveMapLocationWithJoinsDB per location row to the caller's list for that map. All three
 * loaders split key sets larger than 999 into batches and recurse, and each one appends to the
 * lists it is given rather than returning results. Each write method makes calls on __db around
 * one delegate call, with the closing call in a finally block.
 */
package app.db.adapter;

import android.database.Cursor;

import app.db.core.AttachmentDB;

import com.google.gson.Gson;

import bravano.Exhibitor;

import h1.t_2;
import h1.x_2;

import app.data.form.MultiTableInsertAdapter;

import app.interactivemap.db.InteractiveMapDB;
import app.interactivemap.db.InteractiveMapLocationDB;
import app.interactivemap.db.InteractiveMapLocationWithJoinsDB;
import app.interactivemap.db.InteractiveMapShapeDB;
import app.interactivemap.db.InteractiveMapVector2D;

import json.PointListTypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import vt.j_2;

/**
 * Overrides five methods of BaseInsertDao for writes; the three load methods are its own and are
 * public, so a caller builds the LongSparseArray of lists and then reads the filled lists back.
 */
public final class InteractiveMapDao extends app.db.upsert.map.BaseInsertDao {
    public final converter.Converters __converters = new converter.Converters();
    /**
     * Set once in the constructor and shared by every loader, which passes it to DBUtil.query, and
     * by every write method.
     */
    public final t_2 __db;
    /** The same value as __db, under the name other code reads. */
    public final t_2 database;
    /**
     * Holds an InteractiveMapUpdateAdapter built on the same database; update and updateAll pass
     * their objects to it.
     */
    public final InteractiveMapUpdateAdapter exhibitorUpdateAdapter;
    /**
     * Built with this DAO, the database and the argument 6; insertAndReturnId and
     * insertAndReturnIds pass their input to it.
     */
    public final MultiTableInsertAdapter insertionHelper;

    public InteractiveMapDao(t_2 roomDatabase) {
        this.__db = roomDatabase;
        this.database = this.__db;
        this.insertionHelper = new MultiTableInsertAdapter(this, roomDatabase, 6);
        new AtomicBoolean(false);
        this.exhibitorUpdateAdapter = new InteractiveMapUpdateAdapter(roomDatabase);
    }

    /**
     * Each key is an interactiveMapId and each value is the list that receives one
     * InteractiveMapLocationWithJoinsDB for every location of that map. Nothing is returned, and
     * an empty map returns at once without a query.
     */
    public final void loadLocations(androidx.collection.LongSparseArray longSparseMap) {
        if (longSparseMap.isEmpty()) {
            return;
        }
        // Above 999 keys the map is split into batches of at most 999, and each batch goes back
        // into this method, which then takes the query path. For 2500 keys that gives calls with
        // 999, 999 and 502 keys. A batch holds the same list objects as the caller's map, so the
        // results still land in the caller's lists.
        if (longSparseMap.size() > 999) {
            androidx.collection.LongSparseArray batch = new androidx.collection.LongSparseArray(999);
            int size = longSparseMap.size();
            int i = 0;
            int batchSize = 0;
            while (i < size) {
                batch.put(longSparseMap.keyAt(i), (ArrayList) longSparseMap.valueAt(i));
                i++;
                batchSize++;
                if (batchSize == 999) {
                    loadLocations(batch);
                    batch = new androidx.collection.LongSparseArray(999);
                    batchSize = 0;
                }
            }
            // Sends the last partial batch. When the size is an exact multiple of 999 the counter
            // is already back at 0 and nothing is left to send.
            if (batchSize > 0) {
                loadLocations(batch);
                return;
            }
            return;
        }
        // The SQL stops at the opening parenthesis of the IN list; the next call is given the map,
        // this builder and the closing ")".
        StringBuilder builder = util.ViewInflater.builderOf("SELECT `interactive_map_location_id`,`interactiveMapId`,`name` FROM `interactive_map_locations` WHERE `interactiveMapId` IN (");
        x_2 sqlQuery = x_2.b(util.ViewInflater.appendKeyPlaceholders(longSparseMap, builder, ")") + 0, builder.toString());
        // argIndex starts at 1 and is replaced by each bindKeyAt return value, which is then
        // handed to the next call, so the keys are bound in the map's key order.
        int argIndex = 1;
        for (int i = 0; i < longSparseMap.size(); i++) {
            argIndex = util.ViewInflater.bindKeyAt(longSparseMap, i, sqlQuery, argIndex, argIndex, 1);
        }
        // Passes true where the shape and bravano loaders pass false; this is the only cursor of
        // the three that is rewound and read a second time.
        Cursor query = androidx.room.util.DBUtil.query(this.__db, sqlQuery, true);
        // The finally block closes the cursor whether the method returns early, finishes, or
        // throws out of one of the child loaders called inside the try.
        try {
            int mapKeyIndex = w4.f_2.k(query, "interactiveMapId");
            // If the key column index comes back as -1, the method returns and leaves every list
            // as it was.
            if (mapKeyIndex == -1) {
                return;
            }
            int locationIdIndex = w4.f_2.l(query, "interactive_map_location_id");
            int interactiveMapIdIndex = w4.f_2.l(query, "interactiveMapId");
            int nameIndex = w4.f_2.l(query, "name");
            // Two maps keyed by location id, one for shapes and one for bravano, each with its own
            // list per location. The child loaders fill them, and the second pass reads them back.
            androidx.collection.LongSparseArray shapesByLocation = new androidx.collection.LongSparseArray();
            androidx.collection.LongSparseArray bravanoByLocation = new androidx.collection.LongSparseArray();
            // First pass: collects every distinct location id so the child shapes and bravano
            // can be loaded in one batched query each, instead of one query per row.
            while (query.moveToNext()) {
                long shapeKey = query.getLong(locationIdIndex);
                if (((ArrayList) shapesByLocation.get(shapeKey, null)) == null) {
                    shapesByLocation.put(shapeKey, new ArrayList());
                }
                long exhibitorKey = query.getLong(locationIdIndex);
                if (((ArrayList) bravanoByLocation.get(exhibitorKey, null)) == null) {
                    bravanoByLocation.put(exhibitorKey, new ArrayList());
                }
            }
            // Rewinds to before the first row so the second loop starts again from row one;
            // without this the second loop would find no rows.
            query.moveToPosition(-1);
            // The child lists must be filled before the second pass, because these same list
            // objects are stored inside each InteractiveMapLocationWithJoinsDB that is built.
            loadShapes(shapesByLocation);
            loadBravano(bravanoByLocation);
            while (query.moveToNext()) {
                // Finds the caller's list for this row's map id; a row whose map id is not a key
                // is skipped.
                ArrayList arrayList = (ArrayList) longSparseMap.get(query.getLong(mapKeyIndex), null);
                if (arrayList != null) {
                    // The location object is null only when id, map id and name are all null; any
                    // one non-null column builds it.
                    InteractiveMapLocationDB interactiveMapLocationDB = query.isNull(locationIdIndex) && query.isNull(interactiveMapIdIndex) && query.isNull(nameIndex) ? null : new InteractiveMapLocationDB(query.getInt(locationIdIndex), query.getInt(interactiveMapIdIndex), query.getString(nameIndex));
                    // A location with no shapes or no bravano still gets an empty list, never
                    // null.
                    ArrayList shapes = (ArrayList) shapesByLocation.get(query.getLong(locationIdIndex), null);
                    if (shapes == null) {
                        shapes = new ArrayList();
                    }
                    ArrayList bravano = (ArrayList) bravanoByLocation.get(query.getLong(locationIdIndex), null);
                    if (bravano == null) {
                        bravano = new ArrayList();
                    }
                    arrayList.add(new InteractiveMapLocationWithJoinsDB(interactiveMapLocationDB, shapes, bravano));
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Fills each list in the map, keyed by interactiveMapLocationId, with one
     * InteractiveMapShapeDB per matching shape row. It uses the same 999-key batching and the same
     * parameter binding as loadLocations, and loadLocations calls it with lists it already holds.
     */
    public final void loadShapes(androidx.collection.LongSparseArray longSparseMap) {
        if (longSparseMap.isEmpty()) {
            return;
        }
        if (longSparseMap.size() > 999) {
            androidx.collection.LongSparseArray batch = new androidx.collection.LongSparseArray(999);
            int size = longSparseMap.size();
            int i = 0;
            int batchSize = 0;
            while (i < size) {
                batch.put(longSparseMap.keyAt(i), (ArrayList) longSparseMap.valueAt(i));
                i++;
                batchSize++;
                if (batchSize == 999) {
                    loadShapes(batch);
                    batch = new androidx.collection.LongSparseArray(999);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                loadShapes(batch);
                return;
            }
            return;
        }
        StringBuilder builder = util.ViewInflater.builderOf("SELECT `interactive_map_shape_id`,`interactiveMapLocationId`,`type`,`color`,`thickness`,`angle`,`isTransparent`,`points`,`center_x`,`center_y`,`size_x`,`size_y`,`radius_x`,`radius_y` FROM `interactive_map_shapes` WHERE `interactiveMapLocationId` IN (");
        x_2 sqlQuery = x_2.b(util.ViewInflater.appendKeyPlaceholders(longSparseMap, builder, ")") + 0, builder.toString());
        int argIndex = 1;
        for (int i = 0; i < longSparseMap.size(); i++) {
            argIndex = util.ViewInflater.bindKeyAt(longSparseMap, i, sqlQuery, argIndex, argIndex, 1);
        }
        // Passes false, as loadBravano does; this cursor is walked once.
        Cursor query = androidx.room.util.DBUtil.query(this.__db, sqlQuery, false);
        try {
            int locationKeyIndex = w4.f_2.k(query, "interactiveMapLocationId");
            // A missing key column ends the method with no list changed.
            if (locationKeyIndex == -1) {
                return;
            }
            int shapeIdIndex = w4.f_2.l(query, "interactive_map_shape_id");
            int locationIdIndex = w4.f_2.l(query, "interactiveMapLocationId");
            int typeIndex = w4.f_2.l(query, "type");
            int colorIndex = w4.f_2.l(query, "color");
            int thicknessIndex = w4.f_2.l(query, "thickness");
            int angleIndex = w4.f_2.l(query, "angle");
            int transparentIndex = w4.f_2.l(query, "isTransparent");
            int pointsIndex = w4.f_2.l(query, "points");
            int centerXIndex = w4.f_2.l(query, "center_x");
            int centerYIndex = w4.f_2.l(query, "center_y");
            int sizeXIndex = w4.f_2.l(query, "size_x");
            int sizeYIndex = w4.f_2.l(query, "size_y");
            int radiusXIndex = w4.f_2.l(query, "radius_x");
            int radiusYIndex = w4.f_2.l(query, "radius_y");
            while (query.moveToNext()) {
                ArrayList arrayList = (ArrayList) longSparseMap.get(query.getLong(locationKeyIndex), null);
                if (arrayList != null) {
                    // points are stored as JSON; a blank value means no points
                    String points = query.getString(pointsIndex);
                    List pointList;
                    if (j_2.W(points)) {
                        pointList = null;
                    } else {
                        // The TypeToken subclass carries the list's generic type into Gson, so the
                        // JSON is read as a typed list. Malformed JSON makes fromJson throw, which
                        // leaves the loop, and the finally block still closes the cursor.
                        com.google.gson.reflect.TypeToken pointListType = new PointListTypeToken();
                        pointList = (List) new Gson().fromJson(points, pointListType.getType());
                    }
                    // Each vector is null only when both of its columns are null, so a row with
                    // only radius_x set still gets a radius vector. The angle stays a nullable
                    // Float, and isTransparent is true for any nonzero value.
                    arrayList.add(new InteractiveMapShapeDB(query.getInt(shapeIdIndex), query.getInt(locationIdIndex), converter.Converters.toShapeType(query.getString(typeIndex)), query.getString(colorIndex), query.getInt(thicknessIndex), query.isNull(angleIndex) ? null : Float.valueOf(query.getFloat(angleIndex)), query.getInt(transparentIndex) != 0, (query.isNull(centerXIndex) && query.isNull(centerYIndex)) ? null : new InteractiveMapVector2D(query.getFloat(centerXIndex), query.getFloat(centerYIndex)), (query.isNull(sizeXIndex) && query.isNull(sizeYIndex)) ? null : new InteractiveMapVector2D(query.getFloat(sizeXIndex), query.getFloat(sizeYIndex)), (query.isNull(radiusXIndex) && query.isNull(radiusYIndex)) ? null : new InteractiveMapVector2D(query.getFloat(radiusXIndex), query.getFloat(radiusYIndex)), pointList));
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Fills each list in the map with the bravano joined to that location id through the
     * junction table, appending to the existing lists, with the same 999-key batching.
     */
    public final void loadBravano(androidx.collection.LongSparseArray longSparseMap) {
        if (longSparseMap.isEmpty()) {
            return;
        }
        // Batching works as in loadLocations: 1000 keys become one call with 999 keys and one with
        // 1.
        if (longSparseMap.size() > 999) {
            androidx.collection.LongSparseArray batch = new androidx.collection.LongSparseArray(999);
            int size = longSparseMap.size();
            int i = 0;
            int batchSize = 0;
            while (i < size) {
                batch.put(longSparseMap.keyAt(i), (ArrayList) longSparseMap.valueAt(i));
                i++;
                batchSize++;
                if (batchSize == 999) {
                    loadBravano(batch);
                    batch = new androidx.collection.LongSparseArray(999);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                loadBravano(batch);
                return;
            }
            return;
        }
        // The SELECT lists 39 bravano columns by alias and then the junction's location id last,
        // without an alias. The inner join drops any link whose exhibitorId has no matching
        // bravano row.
        StringBuilder builder = util.ViewInflater.builderOf("SELECT `bravano`.`id` AS `id`,`bravano`.`uuid` AS `uuid`,`bravano`.`eventComponentId` AS `eventComponentId`,`bravano`.`vip` AS `vip`,`bravano`.`order` AS `order`,`bravano`.`name` AS `name`,`bravano`.`subname` AS `subname`,`bravano`.`description` AS `description`,`bravano`.`forLoggedContact` AS `forLoggedContact`,`bravano`.`phone` AS `phone`,`bravano`.`email` AS `email`,`bravano`.`www` AS `www`,`bravano`.`forLoggedSocialMedia` AS `forLoggedSocialMedia`,`bravano`.`facebookProfile` AS `facebookProfile`,`bravano`.`twitterProfile` AS `twitterProfile`,`bravano`.`googleProfile` AS `googleProfile`,`bravano`.`linkedProfile` AS `linkedProfile`,`bravano`.`youtubeProfile` AS `youtubeProfile`,`bravano`.`instagramProfile` AS `instagramProfile`,`bravano`.`tags` AS `tags`,`bravano`.`videoCallUrl` AS `videoCallUrl`,`bravano`.`promotionVideoUrl` AS `promotionVideoUrl`,`bravano`.`soldOut` AS `soldOut`,`bravano`.`picture_id` AS `picture_id`,`bravano`.`picture_fileUrl` AS `picture_fileUrl`,`bravano`.`picture_thumbnail200Url` AS `picture_thumbnail200Url`,`bravano`.`picture_thumbnail750Url` AS `picture_thumbnail750Url`,`bravano`.`picture_contentType` AS `picture_contentType`,`bravano`.`picture_height` AS `picture_height`,`bravano`.`picture_width` AS `picture_width`,`bravano`.`picture_size` AS `picture_size`,`bravano`.`vippicture_id` AS `vippicture_id`,`bravano`.`vippicture_fileUrl` AS `vippicture_fileUrl`,`bravano`.`vippicture_thumbnail200Url` AS `vippicture_thumbnail200Url`,`bravano`.`vippicture_thumbnail750Url` AS `vippicture_thumbnail750Url`,`bravano`.`vippicture_contentType` AS `vippicture_contentType`,`bravano`.`vippicture_height` AS `vippicture_height`,`bravano`.`vippicture_width` AS `vippicture_width`,`bravano`.`vippicture_size` AS `vippicture_size`,_junction.`interactiveMapLocationId` FROM `interactive_map_location_exhibitor_join` AS _junction INNER JOIN `bravano` ON (_junction.`exhibitorId` = `bravano`.`id`) WHERE _junction.`interactiveMapLocationId` IN (");
        x_2 sqlQuery = x_2.b(util.ViewInflater.appendKeyPlaceholders(longSparseMap, builder, ")") + 0, builder.toString());
        int argIndex = 1;
        for (int i = 0; i < longSparseMap.size(); i++) {
            argIndex = util.ViewInflater.bindKeyAt(longSparseMap, i, sqlQuery, argIndex, argIndex, 1);
        }
        Cursor query = androidx.room.util.DBUtil.query(this.__db, sqlQuery, false);
        // Unlike the other two loaders, no column index is checked for -1 here; the key is read by
        // position instead.
        try {
            // The bravano columns are found by name, but the location key is read at a fixed
            // position after them, so the SELECT must keep the junction column last. A column
            // added before it would shift that position.
            int idIndex = w4.f_2.l(query, "id");
            int uuidIndex = w4.f_2.l(query, "uuid");
            int eventComponentIdIndex = w4.f_2.l(query, "eventComponentId");
            int vipIndex = w4.f_2.l(query, "vip");
            int orderIndex = w4.f_2.l(query, "order");
            int nameIndex = w4.f_2.l(query, "name");
            int subnameIndex = w4.f_2.l(query, "subname");
            int descriptionIndex = w4.f_2.l(query, "description");
            int forLoggedContactIndex = w4.f_2.l(query, "forLoggedContact");
            int phoneIndex = w4.f_2.l(query, "phone");
            int emailIndex = w4.f_2.l(query, "email");
            int wwwIndex = w4.f_2.l(query, "www");
            int forLoggedSocialMediaIndex = w4.f_2.l(query, "forLoggedSocialMedia");
            int facebookProfileIndex = w4.f_2.l(query, "facebookProfile");
            int twitterProfileIndex = w4.f_2.l(query, "twitterProfile");
            int googleProfileIndex = w4.f_2.l(query, "googleProfile");
            int linkedProfileIndex = w4.f_2.l(query, "linkedProfile");
            int youtubeProfileIndex = w4.f_2.l(query, "youtubeProfile");
            int instagramProfileIndex = w4.f_2.l(query, "instagramProfile");
            int tagsIndex = w4.f_2.l(query, "tags");
            int videoCallUrlIndex = w4.f_2.l(query, "videoCallUrl");
            int promotionVideoUrlIndex = w4.f_2.l(query, "promotionVideoUrl");
            int soldOutIndex = w4.f_2.l(query, "soldOut");
            int pictureIdIndex = w4.f_2.l(query, "picture_id");
            int pictureFileUrlIndex = w4.f_2.l(query, "picture_fileUrl");
            int pictureThumbnail200UrlIndex = w4.f_2.l(query, "picture_thumbnail200Url");
            int pictureThumbnail750UrlIndex = w4.f_2.l(query, "picture_thumbnail750Url");
            int pictureContentTypeIndex = w4.f_2.l(query, "picture_contentType");
            int pictureHeightIndex = w4.f_2.l(query, "picture_height");
            int pictureWidthIndex = w4.f_2.l(query, "picture_width");
            int pictureSizeIndex = w4.f_2.l(query, "picture_size");
            int vipPictureIdIndex = w4.f_2.l(query, "vippicture_id");
            int vipPictureFileUrlIndex = w4.f_2.l(query, "vippicture_fileUrl");
            int vipPictureThumbnail200UrlIndex = w4.f_2.l(query, "vippicture_thumbnail200Url");
            int vipPictureThumbnail750UrlIndex = w4.f_2.l(query, "vippicture_thumbnail750Url");
            int vipPictureContentTypeIndex = w4.f_2.l(query, "vippicture_contentType");
            int vipPictureHeightIndex = w4.f_2.l(query, "vippicture_height");
            int vipPictureWidthIndex = w4.f_2.l(query, "vippicture_width");
            int vipPictureSizeIndex = w4.f_2.l(query, "vippicture_size");
            // Each row is one link, so a bravano linked to several requested locations is added to
            // the list of each of those locations.
            while (query.moveToNext()) {
                // column 39 is the junction's interactiveMapLocationId
                ArrayList arrayList = (ArrayList) longSparseMap.get(query.getLong(39), null);
                if (arrayList != null) {
                    List<String> tags = converter.Converters.toStringList(query.getString(tagsIndex));
                    // soldOut stays three-valued: null stays null, 0 becomes false and any other
                    // integer becomes true. The result is passed as the last constructor argument.
                    Integer soldOutValue = query.isNull(soldOutIndex) ? null : Integer.valueOf(query.getInt(soldOutIndex));
                    // The picture and the VIP picture are each null only when all eight of their
                    // columns are null; any one non-null column builds an AttachmentDB.
                    arrayList.add(new Exhibitor(query.getInt(idIndex), query.getString(uuidIndex), query.getInt(eventComponentIdIndex), query.getInt(vipIndex) != 0, query.getInt(orderIndex), query.getString(nameIndex), query.getString(subnameIndex), query.getString(descriptionIndex), query.getInt(forLoggedContactIndex) != 0, query.getString(phoneIndex), query.getString(emailIndex), query.getString(wwwIndex), query.getInt(forLoggedSocialMediaIndex) != 0, query.getString(facebookProfileIndex), query.getString(twitterProfileIndex), query.getString(googleProfileIndex), query.getString(linkedProfileIndex), query.getString(youtubeProfileIndex), query.getString(instagramProfileIndex), (query.isNull(pictureIdIndex) && query.isNull(pictureFileUrlIndex) && query.isNull(pictureThumbnail200UrlIndex) && query.isNull(pictureThumbnail750UrlIndex) && query.isNull(pictureContentTypeIndex) && query.isNull(pictureHeightIndex) && query.isNull(pictureWidthIndex) && query.isNull(pictureSizeIndex)) ? null : new AttachmentDB(query.getInt(pictureIdIndex), query.getString(pictureFileUrlIndex), query.getString(pictureThumbnail200UrlIndex), query.getString(pictureThumbnail750UrlIndex), query.getString(pictureContentTypeIndex), query.getInt(pictureHeightIndex), query.getInt(pictureWidthIndex), query.getDouble(pictureSizeIndex)), (query.isNull(vipPictureIdIndex) && query.isNull(vipPictureFileUrlIndex) && query.isNull(vipPictureThumbnail200UrlIndex) && query.isNull(vipPictureThumbnail750UrlIndex) && query.isNull(vipPictureContentTypeIndex) && query.isNull(vipPictureHeightIndex) && query.isNull(vipPictureWidthIndex) && query.isNull(vipPictureSizeIndex)) ? null : new AttachmentDB(query.getInt(vipPictureIdIndex), query.getString(vipPictureFileUrlIndex), query.getString(vipPictureThumbnail200UrlIndex), query.getString(vipPictureThumbnail750UrlIndex), query.getString(vipPictureContentTypeIndex), query.getInt(vipPictureHeightIndex), query.getInt(vipPictureWidthIndex), query.getDouble(vipPictureSizeIndex)), tags, query.getString(videoCallUrlIndex), query.getString(promotionVideoUrlIndex), soldOutValue == null ? null : Boolean.valueOf(soldOutValue.intValue() != 0)));
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Casts to InteractiveMapDB, so any other type throws ClassCastException before __db is
     * called. The id comes from insertionHelper.i and is returned only after __db.l() has run.
     */
    @Override // base.BaseInsertDao
    public final long insertAndReturnId(Object o) {
        InteractiveMapDB interactiveMapDB = (InteractiveMapDB) o;
        this.__db.b();
        this.__db.c();
        try {
            long insertAndReturnId = this.insertionHelper.i(interactiveMapDB);
            this.__db.l();
            return insertAndReturnId;
        } finally {
            // h() is in the finally block, so it runs after both a return and an exception, while
            // l() is skipped when i() throws.
            this.__db.h();
        }
    }

    /**
     * Follows the same call sequence as insertAndReturnId but for a list, and returns the
     * ArrayList that insertionHelper.j produces.
     */
    @Override // base.BaseInsertDao
    public final ArrayList insertAndReturnIds(List list) {
        this.__db.b();
        this.__db.c();
        try {
            ArrayList insertAndReturnIds = this.insertionHelper.j(list);
            this.__db.l();
            return insertAndReturnIds;
        } finally {
            this.__db.h();
        }
    }

    /**
     * Casts like insertAndReturnId, then passes the object to exhibitorUpdateAdapter.e between the
     * same calls on __db; nothing is returned.
     */
    @Override // base.BaseInsertDao
    public final void update(Object o) {
        InteractiveMapDB interactiveMapDB = (InteractiveMapDB) o;
        this.__db.b();
        this.__db.c();
        try {
            this.exhibitorUpdateAdapter.e(interactiveMapDB);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    /**
     * List form of update, passed to exhibitorUpdateAdapter.f with the same surrounding calls.
     */
    @Override // base.BaseInsertDao
    public final void updateAll(ArrayList arrayList) {
        this.__db.b();
        this.__db.c();
        try {
            this.exhibitorUpdateAdapter.f(arrayList);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    /**
     * Unlike the other four writes, b() is not called first. The inserting is left to
     * BaseInsertDao.insertAll, and l() runs only if that returns normally.
     */
    @Override // base.BaseInsertDao
    public final void insertAll(List list) {
        this.__db.c();
        try {
            super.insertAll(list);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }
}

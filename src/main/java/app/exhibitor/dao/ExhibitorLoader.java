/*
 * Turns the rows of a Room query over exhibitor data into Exhibitor objects, either as a whole
 * list or, in mode 2, as one ExhibitorDetails that pairs the first row's Exhibitor with four
 * related lists keyed by that row's id. call dispatches on the fixed mode field: mode 2 goes to
 * loadBravano2, and every other mode goes through loadBravano, which picks one of three list
 * readers. Each reader looks up column indexes by name once, walks the cursor building nullable
 * pictures and a nullable isDisabled flag, and closes the cursor in finally. The dao supplies the
 * database, the tags converter and the relation loaders, and all paths share the one query, which
 * finalize releases.
 */
package app.exhibitor.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.db.core.AttachmentDB;
import bravano.Exhibitor;
import com.quaderel.data.database.model.bravano.ExhibitorDetails;
import androidx.room.util.DBUtil;
import w4.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implemented as a raw Callable, so call returns Object: an ArrayList of Exhibitor for every mode
 * except 2, and an ExhibitorDetails or null for mode 2. Callers must cast according to the mode
 * they constructed with.
 */
public final class ExhibitorLoader implements Callable
{
    /**
     * Fixed at construction and read on every call, so one loader instance always takes the same
     * path. Only 0, 1 and 2 have dedicated branches; any other value still works and falls into
     * the transactional list reader.
     */
    public final int mode;
    /**
     * Source of the RoomDatabase, the converters object used for the tags column, and the four
     * relation loaders that loadBravano2 calls.
     */
    public final ExhibitorDao dao;
    /**
     * Shared by every reader, which hands it to DBUtil.query without changing it. It is released
     * in finalize, so its lifetime is tied to this loader.
     */
    public final RoomSQLiteQuery query;

    /**
     * Only stores the three values, without checks. A null dao or query would surface only when
     * call or loadBravano first runs.
     */
    public ExhibitorLoader(ExhibitorDao dao,
			   RoomSQLiteQuery query,
			   int mode)
    {
	this.mode = mode;
	this.dao = dao;
	this.query = query;
    }

    // Modes 0 and 1 read without a transaction, every other mode reads inside one
    public final ArrayList loadBravano()
    {
	// Worked example: mode 0 reaches loadBravano0, mode 1 reaches loadBravano1, and mode 2 or 7
	// reaches queryBravano. Note that calling loadBravano directly with mode 2 returns a list from
	// queryBravano, not the ExhibitorDetails that call returns for that mode.
	switch (mode)
	{
	    case 0:
		return loadBravano0();
	    case 1:
		return loadBravano1();
	    default:
		return queryBravano();
	}
    }

    /**
     * Only mode 2 is routed here to the single-record loader. All other modes, including 0 and 1,
     * go through loadBravano, which sends unknown modes to the transactional reader.
     */
    @Override
    public final Object call()
    {
	// Worked example: with mode 2, call returns the result of loadBravano2, which may be null when
	// the query has no rows. With mode 0, 1 or 5, it returns the ArrayList from loadBravano, which
	// is empty rather than null when there are no rows.
	switch (mode)
	{
	    case 2:
		return loadBravano2();
	    default:
		return loadBravano();
	}
    }

    /**
     * Ties release of the query to garbage collection of this loader, so the query stays usable
     * for as many call invocations as the loader is kept alive.
     */
    @Override
    public final void finalize()
    {
	// Runs at most when the collector finalizes this object. No reader calls release itself.
	query.release();
    }

    /**
     * Reads the same rows as loadBravano0 and loadBravano1, but inside a database
     * transaction. Success is set only after every row has been converted. The cursor is closed
     * before the transaction ends, because the inner finally runs first.
     */
    private ArrayList queryBravano()
    {
	ExhibitorDao dao = this.dao;
	// The transaction is begun before the cursor is opened, so the whole read, including every row
	// conversion, happens inside it.
	RoomDatabase db0 = dao.db;
	db0.beginTransaction();

	try
	{
	    // dao1 is the same object as dao, so db below is the same RoomDatabase as db0. That is why
	    // setTransactionSuccessful on db marks the transaction begun on db0.
	    ExhibitorDao dao1 = this.dao;
	    RoomDatabase db = dao1.db;
	    // The third argument is false here, as in the other list readers. loadBravano2 passes
	    // true.
	    Cursor cur = DBUtil.query(db, query, false);

	    try
	    {
		ArrayList list_of_bravano;
		// Indexes are resolved once before the loop so each row uses plain int positions. Several
		// column names differ from the variable names: subname, forLoggedContact, linkedProfile,
		// videoCallUrl, promotionVideoUrl, soldOut, and the lowercase vippicture_ prefix. Those
		// names must match the query's result columns.
		int it_id = f_2.l(cur, "id");
		int it_uuid = f_2.l(cur, "uuid");
		int it_eventComponentId = f_2.l(cur, "eventComponentId");
		int it_vip = f_2.l(cur, "vip");
		int it_order = f_2.l(cur, "order");
		int it_name = f_2.l(cur, "name");
		int it_subName = f_2.l(cur, "subname");
		int it_description = f_2.l(cur, "description");
		int it_forLoggedUserContact = f_2.l(cur, "forLoggedContact");
		int it_phone = f_2.l(cur, "phone");
		int it_email = f_2.l(cur, "email");
		int it_www = f_2.l(cur, "www");
		int it_forLoggedSocialMedia = f_2.l(cur, "forLoggedSocialMedia");
		int it_facebook = f_2.l(cur, "facebookProfile");
		int it_twitterProfile = f_2.l(cur, "twitterProfile");
		int it_googleProfile = f_2.l(cur, "googleProfile");
		int it_in = f_2.l(cur, "linkedProfile");
		int it_youtube = f_2.l(cur, "youtubeProfile");
		int it_instagramProfile = f_2.l(cur, "instagramProfile");
		int it_tags = f_2.l(cur, "tags");
		int it_videoCallLink = f_2.l(cur, "videoCallUrl");
		int it_promotionalVideoLink = f_2.l(cur, "promotionVideoUrl");
		// The soldOut column feeds the isDisabled value that is later passed to Exhibitor.
		int it_isDisabled = f_2.l(cur, "soldOut");
		int it_picture_id = f_2.l(cur, "picture_id");
		int it_picture_fileUrl = f_2.l(cur, "picture_fileUrl");
		int it_picture_thumbnail200Url = f_2.l(cur, "picture_thumbnail200Url");
		int	it_picture_thumbnail750Url = f_2.l(cur, "picture_thumbnail750Url");
		int	it_picture_contentType = f_2.l(cur, "picture_contentType");
		int it_picture_height = f_2.l(cur, "picture_height");
		int	it_picture_width = f_2.l(cur, "picture_width");
		int it_picture_size = f_2.l(cur, "picture_size");
		// The VIP picture columns use the lowercase prefix vippicture_, unlike the camel-case
		// variable names.
		int	it_vipPicture_id = f_2.l(cur, "vippicture_id");
		int	it_vipPicture_fileUrl = f_2.l(cur, "vippicture_fileUrl");
		int it_vipPicture_thumbnail200Url = f_2.l(cur, "vippicture_thumbnail200Url");
		int	it_vipPicture_thumbnail750Url = f_2.l(cur, "vippicture_thumbnail750Url");
		int it_vipPicture_contentType = f_2.l(cur, "vippicture_contentType");
		int it_vipPicture_height = f_2.l(cur, "vippicture_height");
		int it_vipPicture_width = f_2.l(cur, "vippicture_width");
		int it_vipPicture_size = f_2.l(cur, "vippicture_size");

		// The list is presized to the row count. A query with no rows yields an empty list, never
		// null.
		list_of_bravano = new ArrayList(cur.getCount());

		// A freshly opened cursor sits before the first row, so moveToNext visits every row
		// exactly once and stops when it returns false.
		while (cur.moveToNext())
		{
		    int id = cur.getInt(it_id);
		    String uuid = cur.getString(it_uuid);
		    int eventComponentId = cur.getInt(it_eventComponentId);
		    // Any nonzero stored value counts as true. For example, a stored 2 gives isVip true
		    // and 0 gives false. forLoggedUserContact and forLoggedSocialMedia are converted the
		    // same way.
		    boolean isVip = cur.getInt(it_vip) != 0;
		    int order = cur.getInt(it_order);
		    String name = cur.getString(it_name);
		    String subName = cur.getString(it_subName);
		    String description = cur.getString(it_description);
		    boolean forLoggedUserContact = cur.getInt(it_forLoggedUserContact) != 0;
		    String phone = cur.getString(it_phone);
		    String email = cur.getString(it_email);
		    String www = cur.getString(it_www);
		    boolean forLoggedSocialMedia = cur.getInt(it_forLoggedSocialMedia) != 0;
		    String facebook = cur.getString(it_facebook);
		    String twitterProfile = cur.getString(it_twitterProfile);
		    String googleProfile = cur.getString(it_googleProfile);
		    String in = cur.getString(it_in);
		    String youtube = cur.getString(it_youtube);
		    String instagramProfile = cur.getString(it_instagramProfile);
		    String tagsStr = cur.getString(it_tags);
		    // The raw tags text is passed through the dao's converters.P, and the returned List is
		    // what Exhibitor receives as its tags.
		    List tags = dao1.converters.P(tagsStr);
		    String videoCallLink = cur.getString(it_videoCallLink);
		    String promotionalVideoLink = cur.getString(it_promotionalVideoLink);
		    Boolean isDisabled;
		    {
			// Three-state flag. A NULL soldOut leaves tmpVal null, so isDisabled is null. A stored
			// 0 gives false, and any other value, such as 1 or 5, gives true.
			Integer tmpVal = null;

			if (!cur.isNull(it_isDisabled))
			{
			    tmpVal = cur.getInt(it_isDisabled);
			}
			if (tmpVal == null)
			{
			    isDisabled = null;
			} else
			{
			    boolean tmp_tmpVal;
			    if (tmpVal != 0)
			    {
				tmp_tmpVal = true;
			    } else
			    {
				tmp_tmpVal = false;
			    }
			    isDisabled = tmp_tmpVal;
			}
		    }

		    AttachmentDB picture;

		    // No picture is built only when all eight picture columns are NULL. If even one of
		    // them, such as picture_fileUrl, holds a value, an AttachmentDB is built and the
		    // remaining columns are still read with the typed getters.
		    if (cur.isNull(it_picture_id) && cur.isNull(it_picture_fileUrl) && cur.isNull(it_picture_thumbnail200Url) && cur.isNull(it_picture_thumbnail750Url) && cur.isNull(it_picture_contentType) && cur.isNull(it_picture_height) && cur.isNull(it_picture_width) && cur.isNull(it_picture_size))
			picture = null;
		    else
			picture = new AttachmentDB(cur.getInt(it_picture_id), cur.getString(it_picture_fileUrl), cur.getString(it_picture_thumbnail200Url), cur.getString(it_picture_thumbnail750Url), cur.getString(it_picture_contentType), cur.getInt(it_picture_height), cur.getInt(it_picture_width), cur.getDouble(it_picture_size));

		    AttachmentDB vipPicture;

		    // The same all-NULL rule as picture, applied to the eight vippicture_ columns
		    // independently. A row can therefore have a picture but no VIP picture, or the
		    // reverse.
		    if (cur.isNull(it_vipPicture_id) && cur.isNull(it_vipPicture_fileUrl) && cur.isNull(it_vipPicture_thumbnail200Url) && cur.isNull(it_vipPicture_thumbnail750Url) && cur.isNull(it_vipPicture_contentType) && cur.isNull(it_vipPicture_height) && cur.isNull(it_vipPicture_width) && cur.isNull(it_vipPicture_size))
			vipPicture = null;
		    else
			vipPicture = new AttachmentDB(cur.getInt(it_vipPicture_id), cur.getString(it_vipPicture_fileUrl), cur.getString(it_vipPicture_thumbnail200Url), cur.getString(it_vipPicture_thumbnail750Url), cur.getString(it_vipPicture_contentType), cur.getInt(it_vipPicture_height), cur.getInt(it_vipPicture_width), cur.getDouble(it_vipPicture_size));

		    // The constructor's argument order differs from the read order: picture and vipPicture
		    // come before tags, videoCallLink, promotionalVideoLink and isDisabled. Any change to
		    // Exhibitor's parameters must keep this order in step.
		    Exhibitor here_it = new Exhibitor(id, uuid, eventComponentId, isVip, order, name, subName, description, forLoggedUserContact, phone, email, www, forLoggedSocialMedia, facebook, twitterProfile, googleProfile, in, youtube, instagramProfile, picture, vipPicture,	tags, videoCallLink, promotionalVideoLink, isDisabled);

		    list_of_bravano.add(here_it);
		}

		// Reached only after the loop finishes. If any row throws, the transaction ends without
		// being marked successful.
		db.setTransactionSuccessful();
		return list_of_bravano;
	    }
	    finally
	    {
		// Runs before the outer finally, so the cursor is closed whether conversion succeeds or
		// throws.
		cur.close();
	    }
	}
	finally
	{
	    // Ends the transaction begun above, on every exit path, including exceptions thrown from
	    // DBUtil.query itself.
	    db0.endTransaction();
	}
    }

    /**
     * Reads all rows of the query into a list without a transaction. The conversion is the same as
     * in queryBravano, and the cursor is closed even when a row fails.
     */
    private ArrayList loadBravano1()
    {
	ExhibitorDao dao1 = dao;
	RoomSQLiteQuery query1 = query;
	ArrayList list_of_bravano;

	// The cursor is opened outside the try. If DBUtil.query throws, there is no cursor to close
	// and the exception propagates directly.
	Cursor cur = DBUtil.query(dao1.db, query1, false);

	try
	{

	    ArrayList list_of_bravano1;
	    // Column indexes are looked up by name, with the same names as queryBravano, so a renamed
	    // column must be changed in all four readers.
	    int it_id = f_2.l(cur, "id");
	    int it_uuid = f_2.l(cur, "uuid");
	    int it_eventComponentId = f_2.l(cur, "eventComponentId");
	    int it_vip = f_2.l(cur, "vip");
	    int it_order = f_2.l(cur, "order");
	    int it_name = f_2.l(cur, "name");
	    int it_subName = f_2.l(cur, "subname");
	    int it_description = f_2.l(cur, "description");
	    int it_forLoggedUserContact = f_2.l(cur, "forLoggedContact");
	    int it_phone = f_2.l(cur, "phone");
	    int it_email = f_2.l(cur, "email");
	    int it_www = f_2.l(cur, "www");
	    int it_forLoggedSocialMedia = f_2.l(cur, "forLoggedSocialMedia");
	    int it_facebook = f_2.l(cur, "facebookProfile");
	    int it_twitterProfile = f_2.l(cur, "twitterProfile");
	    int it_googleProfile = f_2.l(cur, "googleProfile");
	    int it_in = f_2.l(cur, "linkedProfile");
	    int it_youtube = f_2.l(cur, "youtubeProfile");
	    int it_instagramProfile = f_2.l(cur, "instagramProfile");
	    int it_tags = f_2.l(cur, "tags");
	    int it_videoCallLink = f_2.l(cur, "videoCallUrl");
	    int it_promotionalVideoLink = f_2.l(cur, "promotionVideoUrl");
	    int it_isDisabled = f_2.l(cur, "soldOut");
	    int it_picture_id = f_2.l(cur, "picture_id");
	    int it_picture_fileUrl = f_2.l(cur, "picture_fileUrl");
	    int it_picture_thumbnail200Url = f_2.l(cur, "picture_thumbnail200Url");
	    int	it_picture_thumbnail750Url = f_2.l(cur, "picture_thumbnail750Url");
	    int	it_picture_contentType = f_2.l(cur, "picture_contentType");
	    int it_picture_height = f_2.l(cur, "picture_height");
	    int	it_picture_width = f_2.l(cur, "picture_width");
	    int it_picture_size = f_2.l(cur, "picture_size");
	    int	it_vipPicture_id = f_2.l(cur, "vippicture_id");
	    int	it_vipPicture_fileUrl = f_2.l(cur, "vippicture_fileUrl");
	    int it_vipPicture_thumbnail200Url = f_2.l(cur, "vippicture_thumbnail200Url");
	    int	it_vipPicture_thumbnail750Url = f_2.l(cur, "vippicture_thumbnail750Url");
	    int it_vipPicture_contentType = f_2.l(cur, "vippicture_contentType");
	    int it_vipPicture_height = f_2.l(cur, "vippicture_height");
	    int it_vipPicture_width = f_2.l(cur, "vippicture_width");
	    int it_vipPicture_size = f_2.l(cur, "vippicture_size");

	    // Presized to the row count. Zero rows give an empty list.
	    list_of_bravano1 = new ArrayList(cur.getCount());

	    while (cur.moveToNext())
	    {
		int id = cur.getInt(it_id);
		String uuid = cur.getString(it_uuid);
		int eventComponentId = cur.getInt(it_eventComponentId);
		boolean isVip = cur.getInt(it_vip) != 0;
		int order = cur.getInt(it_order);
		String name = cur.getString(it_name);
		String subName = cur.getString(it_subName);
		String description = cur.getString(it_description);
		boolean forLoggedUserContact = cur.getInt(it_forLoggedUserContact) != 0;
		String phone = cur.getString(it_phone);
		String email = cur.getString(it_email);
		String www = cur.getString(it_www);
		boolean forLoggedSocialMedia = cur.getInt(it_forLoggedSocialMedia) != 0;
		String facebook = cur.getString(it_facebook);
		String twitterProfile = cur.getString(it_twitterProfile);
		String googleProfile = cur.getString(it_googleProfile);
		String in = cur.getString(it_in);
		String youtube = cur.getString(it_youtube);
		String instagramProfile = cur.getString(it_instagramProfile);
		String tagsStr = cur.getString(it_tags);
		// The tags text goes through the same converters.P call as in the other readers.
		List tags = dao1.converters.P(tagsStr);
		String videoCallLink = cur.getString(it_videoCallLink);
		String promotionalVideoLink = cur.getString(it_promotionalVideoLink);
		Boolean isDisabled;
		{
		    // NULL maps to null, 0 to false, and any other value to true.
		    Integer tmpVal = null;

		    if (!cur.isNull(it_isDisabled))
		    {
			tmpVal = cur.getInt(it_isDisabled);
		    }
		    if (tmpVal == null)
		    {
			isDisabled = null;
		    } else
		    {
			boolean tmp_tmpVal;
			if (tmpVal != 0)
			{
			    tmp_tmpVal = true;
			} else
			{
			    tmp_tmpVal = false;
			}
			isDisabled = tmp_tmpVal;
		    }
		}

		AttachmentDB picture;

		// A picture is built as soon as any one of its eight columns is non-NULL.
		if (cur.isNull(it_picture_id) && cur.isNull(it_picture_fileUrl) && cur.isNull(it_picture_thumbnail200Url) && cur.isNull(it_picture_thumbnail750Url) && cur.isNull(it_picture_contentType) && cur.isNull(it_picture_height) && cur.isNull(it_picture_width) && cur.isNull(it_picture_size))
		    picture = null;
		else
		    picture = new AttachmentDB(cur.getInt(it_picture_id), cur.getString(it_picture_fileUrl), cur.getString(it_picture_thumbnail200Url), cur.getString(it_picture_thumbnail750Url), cur.getString(it_picture_contentType), cur.getInt(it_picture_height), cur.getInt(it_picture_width), cur.getDouble(it_picture_size));

		AttachmentDB vipPicture;

		if (cur.isNull(it_vipPicture_id) && cur.isNull(it_vipPicture_fileUrl) && cur.isNull(it_vipPicture_thumbnail200Url) && cur.isNull(it_vipPicture_thumbnail750Url) && cur.isNull(it_vipPicture_contentType) && cur.isNull(it_vipPicture_height) && cur.isNull(it_vipPicture_width) && cur.isNull(it_vipPicture_size))
		    vipPicture = null;
		else
		    vipPicture = new AttachmentDB(cur.getInt(it_vipPicture_id), cur.getString(it_vipPicture_fileUrl), cur.getString(it_vipPicture_thumbnail200Url), cur.getString(it_vipPicture_thumbnail750Url), cur.getString(it_vipPicture_contentType), cur.getInt(it_vipPicture_height), cur.getInt(it_vipPicture_width), cur.getDouble(it_vipPicture_size));

		// The argument order matches the other readers: picture and vipPicture come before tags.
		Exhibitor here_it = new Exhibitor(id, uuid, eventComponentId, isVip, order, name, subName, description, forLoggedUserContact, phone, email, www, forLoggedSocialMedia, facebook, twitterProfile, googleProfile, in, youtube, instagramProfile, picture, vipPicture,	tags, videoCallLink, promotionalVideoLink, isDisabled);

		list_of_bravano1.add(here_it);
	    }

	    // The result is assigned only after every row converts. If a row throws, the method exits
	    // through finally without returning a list.
	    list_of_bravano = list_of_bravano1;
	}
	finally
	{
	    cur.close();
	}

	// Returned after the cursor is closed. The Exhibitor objects hold plain values read from the
	// cursor, not the cursor itself.
	return list_of_bravano;
    }

    private ExhibitorDetails loadBravano2()
    {
	ExhibitorDao dao1 = dao;
	RoomDatabase db1 = dao1.db;
	// As in queryBravano, the transaction starts before the cursor opens and covers the relation
	// loads as well as the row read.
	db1.beginTransaction();

	try
	{
	    ExhibitorDetails here;

	    // Unlike the list readers, true is passed as the third argument to DBUtil.query.
	    Cursor tmp = DBUtil.query(dao1.db, query, true);

            try
	    {
		// Declared here but assigned only in the branch where a first row exists, just before the
		// ExhibitorDetails is built.
		ArrayList arraylist3;
		int it_id = f_2.l(tmp, "id");
		int it_uuid = f_2.l(tmp, "uuid");
		int it_eventComponentId = f_2.l(tmp, "eventComponentId");
		int it_vip = f_2.l(tmp, "vip");
		int it_order = f_2.l(tmp, "order");
		int it_name = f_2.l(tmp, "name");
		int it_subName = f_2.l(tmp, "subname");
		int it_description = f_2.l(tmp, "description");
		int it_forLoggedUserContact = f_2.l(tmp, "forLoggedContact");
		int it_phone = f_2.l(tmp, "phone");
		int it_email = f_2.l(tmp, "email");
		int it_www = f_2.l(tmp, "www");
		int it_forLoggedSocialMedia = f_2.l(tmp, "forLoggedSocialMedia");
		int it_facebook = f_2.l(tmp, "facebookProfile");
		int it_twitterProfile = f_2.l(tmp, "twitterProfile");
		int it_googleProfile = f_2.l(tmp, "googleProfile");
		int it_in = f_2.l(tmp, "linkedProfile");
		int it_youtube = f_2.l(tmp, "youtubeProfile");
		int it_instagramProfile = f_2.l(tmp, "instagramProfile");
		int it_tags = f_2.l(tmp, "tags");
		int it_videoCallLink = f_2.l(tmp, "videoCallUrl");
		int it_promotionalVideoLink = f_2.l(tmp, "promotionVideoUrl");
		int it_isDisabled = f_2.l(tmp, "soldOut");
		int it_picture_id = f_2.l(tmp, "picture_id");
		int it_picture_fileUrl = f_2.l(tmp, "picture_fileUrl");
		int it_picture_thumbnail200Url = f_2.l(tmp, "picture_thumbnail200Url");
		int	it_picture_thumbnail750Url = f_2.l(tmp, "picture_thumbnail750Url");
		int	it_picture_contentType = f_2.l(tmp, "picture_contentType");
		int it_picture_height = f_2.l(tmp, "picture_height");
		int	it_picture_width = f_2.l(tmp, "picture_width");
		int it_picture_size = f_2.l(tmp, "picture_size");
		int	it_vipPicture_id = f_2.l(tmp, "vippicture_id");
		int	it_vipPicture_fileUrl = f_2.l(tmp, "vippicture_fileUrl");
		int it_vipPicture_thumbnail200Url = f_2.l(tmp, "vippicture_thumbnail200Url");
		int	it_vipPicture_thumbnail750Url = f_2.l(tmp, "vippicture_thumbnail750Url");
		int it_vipPicture_contentType = f_2.l(tmp, "vippicture_contentType");
		int it_vipPicture_height = f_2.l(tmp, "vippicture_height");
		int it_vipPicture_width = f_2.l(tmp, "vippicture_width");
		int it_vipPicture_size = f_2.l(tmp, "vippicture_size");
		// The four maps are keyed by exhibitor id as a long. Each value is the ArrayList that the
		// matching dao loader is given to work with.
		LongSparseArray contactPerson = new LongSparseArray();
		LongSparseArray contactUser = new LongSparseArray();
		LongSparseArray attachment = new LongSparseArray();
		LongSparseArray interactiveMapLocation = new LongSparseArray();
		ArrayList _tmp;
		long tmpKey;

		// Give every exhibitor id an empty list in each relation map before the relations are loaded
		while (tmp.moveToNext())
		{
		    // The id is read as a long for the map key, while Exhibitor later receives it through
		    // getInt. A duplicate id across rows reuses the list already in the map, so each id
		    // gets at most one list per relation.
		    tmpKey = tmp.getLong(it_id);
		    _tmp = (ArrayList)contactPerson.get(tmpKey, null);
		    if (_tmp == null)
		    {
			_tmp = new ArrayList();
			contactPerson.put(tmpKey, _tmp);
		    }
		    tmpKey = tmp.getLong(it_id);
		    _tmp = (ArrayList)contactUser.get(tmpKey, null);
		    if (_tmp == null)
		    {
			_tmp = new ArrayList();
			contactUser.put(tmpKey, _tmp);
		    }
		    tmpKey = tmp.getLong(it_id);
		    _tmp = (ArrayList)attachment.get(tmpKey, null);
		    if (_tmp == null)
		    {
			_tmp = new ArrayList();
			attachment.put(tmpKey, _tmp);
		    }
		    tmpKey = tmp.getLong(it_id);
		    _tmp = (ArrayList)interactiveMapLocation.get(tmpKey, null);
		    if (_tmp == null)
		    {
			_tmp = new ArrayList();
			interactiveMapLocation.put(tmpKey, _tmp);
		    }
		}

		// Rewinds the cursor to before the first row after the key-gathering pass. The result row
		// is then read with moveToFirst.
		tmp.moveToPosition(-1);
		// The four loaders receive the maps whose keys are every id in the cursor. The lists are
		// read back from these same maps after the calls, so the loaders must run before the first
		// row is examined.
		dao1.loadContactPersons(contactPerson);
		dao1.loadContactUsers(contactUser);
		dao1.loadAttachments(attachment);
		dao1.loadInteractiveMapLocations(interactiveMapLocation);

		// Only the first row becomes the result, even if the query returned several. With zero
		// rows, moveToFirst is false and the method yields null.
		if (tmp.moveToFirst())
		{
		    Exhibitor relation;
		    // The Exhibitor is built when any one of the thirty-nine columns is non-NULL. It is
		    // null only when every column of the first row is NULL.
		    if (!tmp.isNull(it_id) ||
			!tmp.isNull(it_uuid) ||
			!tmp.isNull(it_eventComponentId) ||
			!tmp.isNull(it_vip) ||
			!tmp.isNull(it_order) ||
			!tmp.isNull(it_name) ||
			!tmp.isNull(it_subName) ||
			!tmp.isNull(it_description) ||
			!tmp.isNull(it_forLoggedUserContact) ||
			!tmp.isNull(it_phone) ||
			!tmp.isNull(it_email) ||
			!tmp.isNull(it_www) ||
			!tmp.isNull(it_forLoggedSocialMedia) ||
			!tmp.isNull(it_facebook) ||
			!tmp.isNull(it_twitterProfile) ||
			!tmp.isNull(it_googleProfile) ||
			!tmp.isNull(it_in) ||
			!tmp.isNull(it_youtube) ||
			!tmp.isNull(it_instagramProfile) ||
			!tmp.isNull(it_tags) ||
			!tmp.isNull(it_videoCallLink) ||
			!tmp.isNull(it_promotionalVideoLink) ||
			!tmp.isNull(it_isDisabled) ||
			!tmp.isNull(it_picture_id) ||
			!tmp.isNull(it_picture_fileUrl) ||
			!tmp.isNull(it_picture_thumbnail200Url) ||
			!tmp.isNull(it_picture_thumbnail750Url) ||
			!tmp.isNull(it_picture_contentType) ||
			!tmp.isNull(it_picture_height) ||
			!tmp.isNull(it_picture_width) ||
			!tmp.isNull(it_picture_size) ||
			!tmp.isNull(it_vipPicture_id) ||
			!tmp.isNull(it_vipPicture_fileUrl) ||
			!tmp.isNull(it_vipPicture_thumbnail200Url) ||
			!tmp.isNull(it_vipPicture_thumbnail750Url) ||
			!tmp.isNull(it_vipPicture_contentType) ||
			!tmp.isNull(it_vipPicture_height) ||
			!tmp.isNull(it_vipPicture_width) ||
			!tmp.isNull(it_vipPicture_size))
		    {
			int id1 = tmp.getInt(it_id);
			String uuid = tmp.getString(it_uuid);
			int eventComponentId = tmp.getInt(it_eventComponentId);
			boolean isVip = tmp.getInt(it_vip) != 0;
			int order = tmp.getInt(it_order);
			String name = tmp.getString(it_name);
			String subName = tmp.getString(it_subName);
			String description = tmp.getString(it_description);
			boolean forLoggedUserContact = tmp.getInt(it_forLoggedUserContact) != 0;
			String phone = tmp.getString(it_phone);
			String email = tmp.getString(it_email);
			String www = tmp.getString(it_www);
			boolean forLoggedSocialMedia = tmp.getInt(it_forLoggedSocialMedia) != 0;
			String facebook = tmp.getString(it_facebook);
			String twitterProfile = tmp.getString(it_twitterProfile);
			String googleProfile = tmp.getString(it_googleProfile);
			String in = tmp.getString(it_in);
			String youtube = tmp.getString(it_youtube);
			String instagramProfile = tmp.getString(it_instagramProfile);
			String tagsStr = tmp.getString(it_tags);
			// Same tags conversion as the list readers.
			List tags = dao1.converters.P(tagsStr);
			String videoCallLink = tmp.getString(it_videoCallLink);
			String promotionalVideoLink = tmp.getString(it_promotionalVideoLink);
			Boolean isDisabled;
			{
			    // NULL soldOut gives a null isDisabled, 0 gives false, and any nonzero value gives
			    // true.
			    Integer tmp_24i = null;

			    if(!tmp.isNull(it_isDisabled))
				tmp_24i = tmp.getInt(it_isDisabled);
			    if(tmp_24i == null)
			    {
				isDisabled = null;
			    } else
			    {
				boolean tmp_isDisabled1;
				if(tmp_24i.intValue() != 0)
				    tmp_isDisabled1 = true;
				else
				    tmp_isDisabled1 = false;
				isDisabled = tmp_isDisabled1;
			    }
			}

			AttachmentDB picture;

			// The same all-eight-NULL test as the list readers decides whether a picture is built.
			if (tmp.isNull(it_picture_id) && tmp.isNull(it_picture_fileUrl) && tmp.isNull(it_picture_thumbnail200Url) && tmp.isNull(it_picture_thumbnail750Url) && tmp.isNull(it_picture_contentType) && tmp.isNull(it_picture_height) && tmp.isNull(it_picture_width) && tmp.isNull(it_picture_size))
			    picture = null;
			else
			    picture = new AttachmentDB(tmp.getInt(it_picture_id), tmp.getString(it_picture_fileUrl), tmp.getString(it_picture_thumbnail200Url), tmp.getString(it_picture_thumbnail750Url), tmp.getString(it_picture_contentType), tmp.getInt(it_picture_height), tmp.getInt(it_picture_width), tmp.getDouble(it_picture_size));

			AttachmentDB vipPicture;

			if (tmp.isNull(it_vipPicture_id) && tmp.isNull(it_vipPicture_fileUrl) && tmp.isNull(it_vipPicture_thumbnail200Url) && tmp.isNull(it_vipPicture_thumbnail750Url) && tmp.isNull(it_vipPicture_contentType) && tmp.isNull(it_vipPicture_height) && tmp.isNull(it_vipPicture_width) && tmp.isNull(it_vipPicture_size))
			    vipPicture = null;
			else
			    vipPicture = new AttachmentDB(tmp.getInt(it_vipPicture_id), tmp.getString(it_vipPicture_fileUrl), tmp.getString(it_vipPicture_thumbnail200Url), tmp.getString(it_vipPicture_thumbnail750Url), tmp.getString(it_vipPicture_contentType), tmp.getInt(it_vipPicture_height), tmp.getInt(it_vipPicture_width), tmp.getDouble(it_vipPicture_size));

			// Built with the same argument order as the list readers, so picture and vipPicture
			// precede tags.
			relation = new Exhibitor(id1, uuid, eventComponentId, isVip, order, name, subName, description, forLoggedUserContact, phone, email, www, forLoggedSocialMedia, facebook, twitterProfile, googleProfile, in, youtube, instagramProfile,   picture,   vipPicture,   tags,   videoCallLink,   promotionalVideoLink,   isDisabled);


		    } else
		    {
			// Even with a null Exhibitor, the method still builds an ExhibitorDetails with the
			// four related lists below, so a non-null result does not guarantee a non-null
			// Exhibitor.
			relation = null;
		    }

		    // Each relation list is looked up again by the first row's id. An id missing from a
		    // map falls back to a new empty list, so none of the four lists passed on is null.
		    long _tmpKey = tmp.getLong(it_id);
		    ArrayList _tmp1 = (ArrayList)contactPerson.get(_tmpKey, null);
		    ArrayList arraylist;
		    if(_tmp1 == null)
			arraylist = new ArrayList();
		    else
			arraylist = _tmp1;

		    long _tmpKey1 = tmp.getLong(it_id);
		    _tmp1 = (ArrayList)contactUser.get(_tmpKey1, null);
		    ArrayList arraylist1;
		    if(_tmp1 == null)
			arraylist1 = new ArrayList();
		    else
			arraylist1 = _tmp1;

		    long _tmpKey2 = tmp.getLong(it_id);
		    _tmp1 = (ArrayList)attachment.get(_tmpKey2, null);
		    ArrayList arraylist2;
		    if(_tmp1 == null)
			arraylist2 = new ArrayList();
		    else
			arraylist2 = _tmp1;

		    long _tmpKey3 = tmp.getLong(it_id);
		    _tmp1 = (ArrayList)interactiveMapLocation.get(_tmpKey3, null);
		    if(_tmp1 == null)
			arraylist3 = new ArrayList();
		    else
			arraylist3 = _tmp1;
		    // Argument order is the Exhibitor, then the contact persons, contact users,
		    // attachments and interactive map locations lists, matching the order of the four
		    // loader calls.
		    here = new ExhibitorDetails(relation, arraylist, arraylist1, arraylist2, arraylist3);
		} else
		{
		    // Reached only when the cursor has no rows. The transaction is still marked successful
		    // below.
		    here = null;
		}

		// Set after the result is fully built, whether it is an ExhibitorDetails or null. An
		// exception anywhere earlier skips it.
		dao1.db.setTransactionSuccessful();
	    }
	    finally { tmp.close(); }

	    // Returned after the cursor is closed and before the outer finally ends the transaction.
	    return here;
	}
	finally
	{
	    // Always ends the transaction begun at the top, including when the relation loaders or the
	    // row conversion throw.
	    dao1.db.endTransaction();
	}
    }

    /**
     * This is the mode 0 list reader. It has no transaction, and its row conversion is identical
     * to loadBravano1. The cursor is closed in finally whether or not conversion succeeds.
     */
    private ArrayList loadBravano0()
    {
	ExhibitorDao dao1 = dao;
	RoomSQLiteQuery query1 = query;

	// As in loadBravano1, the cursor is opened before the try, so a failing query leaves nothing
	// to close.
	Cursor cur = DBUtil.query(dao1.db, query1, false);

	ArrayList list_of_bravano;
	try
	{
	    // The same column names as the other readers. Each index is resolved once, then reused for
	    // every row.
	    int it_id = f_2.l(cur, "id");
	    int it_uuid = f_2.l(cur, "uuid");
	    int it_eventComponentId = f_2.l(cur, "eventComponentId");
	    int it_vip = f_2.l(cur, "vip");
	    int it_order = f_2.l(cur, "order");
	    int it_name = f_2.l(cur, "name");
	    int it_subName = f_2.l(cur, "subname");
	    int it_description = f_2.l(cur, "description");
	    int it_forLoggedUserContact = f_2.l(cur, "forLoggedContact");
	    int it_phone = f_2.l(cur, "phone");
	    int it_email = f_2.l(cur, "email");
	    int it_www = f_2.l(cur, "www");
	    int it_forLoggedSocialMedia = f_2.l(cur, "forLoggedSocialMedia");
	    int it_facebook = f_2.l(cur, "facebookProfile");
	    int it_twitterProfile = f_2.l(cur, "twitterProfile");
	    int it_googleProfile = f_2.l(cur, "googleProfile");
	    int it_in = f_2.l(cur, "linkedProfile");
	    int it_youtube = f_2.l(cur, "youtubeProfile");
	    int it_instagramProfile = f_2.l(cur, "instagramProfile");
	    int it_tags = f_2.l(cur, "tags");
	    int it_videoCallLink = f_2.l(cur, "videoCallUrl");
	    int it_promotionalVideoLink = f_2.l(cur, "promotionVideoUrl");
	    int it_isDisabled = f_2.l(cur, "soldOut");
	    int it_picture_id = f_2.l(cur, "picture_id");
	    int it_picture_fileUrl = f_2.l(cur, "picture_fileUrl");
	    int it_picture_thumbnail200Url = f_2.l(cur, "picture_thumbnail200Url");
	    int	it_picture_thumbnail750Url = f_2.l(cur, "picture_thumbnail750Url");
	    int	it_picture_contentType = f_2.l(cur, "picture_contentType");
	    int it_picture_height = f_2.l(cur, "picture_height");
	    int	it_picture_width = f_2.l(cur, "picture_width");
	    int it_picture_size = f_2.l(cur, "picture_size");
	    int	it_vipPicture_id = f_2.l(cur, "vippicture_id");
	    int	it_vipPicture_fileUrl = f_2.l(cur, "vippicture_fileUrl");
	    int it_vipPicture_thumbnail200Url = f_2.l(cur, "vippicture_thumbnail200Url");
	    int	it_vipPicture_thumbnail750Url = f_2.l(cur, "vippicture_thumbnail750Url");
	    int it_vipPicture_contentType = f_2.l(cur, "vippicture_contentType");
	    int it_vipPicture_height = f_2.l(cur, "vippicture_height");
	    int it_vipPicture_width = f_2.l(cur, "vippicture_width");
	    int it_vipPicture_size = f_2.l(cur, "vippicture_size");

	    // Presized to the row count, so zero rows give an empty, non-null list.
	    list_of_bravano = new ArrayList(cur.getCount());

	    // Visits every row from the first. The cursor starts before row 0, and moveToNext returns
	    // false after the last row.
	    while (cur.moveToNext())
	    {
		int id = cur.getInt(it_id);
		String uuid = cur.getString(it_uuid);
		int eventComponentId = cur.getInt(it_eventComponentId);
		// A nonzero stored value is true. For example, 1 or 3 gives isVip true, and 0 gives false.
		boolean isVip = cur.getInt(it_vip) != 0;
		int order = cur.getInt(it_order);
		String name = cur.getString(it_name);
		String subName = cur.getString(it_subName);
		String description = cur.getString(it_description);
		boolean forLoggedUserContact = cur.getInt(it_forLoggedUserContact) != 0;
		String phone = cur.getString(it_phone);
		String email = cur.getString(it_email);
		String www = cur.getString(it_www);
		boolean forLoggedSocialMedia = cur.getInt(it_forLoggedSocialMedia) != 0;
		String facebook = cur.getString(it_facebook);
		String twitterProfile = cur.getString(it_twitterProfile);
		String googleProfile = cur.getString(it_googleProfile);
		String in = cur.getString(it_in);
		String youtube = cur.getString(it_youtube);
		String instagramProfile = cur.getString(it_instagramProfile);
		String tagsStr = cur.getString(it_tags);
		// The tags text is converted through the dao's converters.P, the same call used by every
		// reader.
		List tags = dao1.converters.P(tagsStr);
		String videoCallLink = cur.getString(it_videoCallLink);
		String promotionalVideoLink = cur.getString(it_promotionalVideoLink);
		Boolean isDisabled;
		{
		    // The result is null when soldOut is NULL, false for 0, and true for any other
		    // integer.
		    Integer tmpVal = null;

		    if (!cur.isNull(it_isDisabled))
		    {
			tmpVal = cur.getInt(it_isDisabled);
		    }
		    if (tmpVal == null)
		    {
			isDisabled = null;
		    } else
		    {
			boolean tmp_tmpVal;
			if (tmpVal != 0)
			{
			    tmp_tmpVal = true;
			} else
			{
			    tmp_tmpVal = false;
			}
			isDisabled = tmp_tmpVal;
		    }
		}

		AttachmentDB picture;

		// A null picture requires all eight picture columns to be NULL. One non-NULL column, such
		// as picture_size, is enough to create an AttachmentDB.
		if (cur.isNull(it_picture_id) &&
		    cur.isNull(it_picture_fileUrl) &&
		    cur.isNull(it_picture_thumbnail200Url) &&
		    cur.isNull(it_picture_thumbnail750Url) &&
		    cur.isNull(it_picture_contentType) &&
		    cur.isNull(it_picture_height) &&
		    cur.isNull(it_picture_width) &&
		    cur.isNull(it_picture_size))
		{
		    picture = null;
		} else
		{
		    picture =
			new AttachmentDB(cur.getInt(it_picture_id),
					 cur.getString(it_picture_fileUrl),
					 cur.getString(it_picture_thumbnail200Url),
					 cur.getString(it_picture_thumbnail750Url),
					 cur.getString(it_picture_contentType),
					 cur.getInt(it_picture_height),
					 cur.getInt(it_picture_width),
					 cur.getDouble(it_picture_size));
		}

		AttachmentDB vipPicture;

		// Evaluated separately from picture, with the same all-NULL rule applied to the
		// vippicture_ columns.
		if (cur.isNull(it_vipPicture_id) &&
		    cur.isNull(it_vipPicture_fileUrl) &&
		    cur.isNull(it_vipPicture_thumbnail200Url) &&
		    cur.isNull(it_vipPicture_thumbnail750Url) &&
		    cur.isNull(it_vipPicture_contentType) &&
		    cur.isNull(it_vipPicture_height) &&
		    cur.isNull(it_vipPicture_width) &&
		    cur.isNull(it_vipPicture_size))
		{
		    vipPicture = null;
		} else
		{
		    vipPicture =
			new AttachmentDB(
			    cur.getInt(it_vipPicture_id),
			    cur.getString(it_vipPicture_fileUrl),
			    cur.getString(it_vipPicture_thumbnail200Url),
			    cur.getString(it_vipPicture_thumbnail750Url),
			    cur.getString(it_vipPicture_contentType),
			    cur.getInt(it_vipPicture_height),
			    cur.getInt(it_vipPicture_width),
			    cur.getDouble(it_vipPicture_size));
		}

		// picture and vipPicture are passed before tags, videoCallLink, promotionalVideoLink and
		// isDisabled, matching the order used in the other readers.
		Exhibitor here_it = new Exhibitor(
		    id, uuid, eventComponentId, isVip,
		    order, name, subName, description,
		    forLoggedUserContact, phone, email, www,
		    forLoggedSocialMedia, facebook, twitterProfile, googleProfile,
		    in, youtube, instagramProfile, picture,
		    vipPicture,	tags, videoCallLink, promotionalVideoLink,
		    isDisabled);
		list_of_bravano.add(here_it);
	    }
	}
	finally
	{
	    // Closes the cursor whether the loop finishes or a row conversion throws. Without an
	    // exception, the filled list is then returned.
	    cur.close();
	}

	return list_of_bravano;
    }
}

/*
 * Persists social media news rows through an InsertStatementAdapter for upserts and a
 * SocialMediaNewsUpdateAdapter for updates, both created on the injected t_2 handle. Each write
 * method calls b and c, then runs the helper call followed by l inside a try. h sits in a finally
 * block, so it runs whether or not the helper throws.
 */
package app.socialmedia;

import app.agenda.InsertStatementAdapter;
import app.db.BaseInsertDao;
import com.quaderel.data.database.model.socialmedia.SocialMediaNewsDB;

import h1.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SocialMediaNewsDao extends BaseInsertDao {
    public final t_2 db;

    public final InsertStatementAdapter insertAdapter;

    public final SocialMediaNewsUpdateAdapter updateAdapter;

    public SocialMediaNewsDao(t_2 db) {
        this.db = db;
        insertAdapter = new InsertStatementAdapter(this, db, 4);
        new AtomicBoolean(false);
        updateAdapter = new SocialMediaNewsUpdateAdapter(db);
    }

    @Override
    public final void update(Object o) {
        SocialMediaNewsDB socialMediaNews = (SocialMediaNewsDB) o;
        t_2 database = this.db;

        database.b();
        database.c();

        try {
            updateAdapter.e(socialMediaNews);
            database.l();
        } finally {
            database.h();
        }

    }

    @Override
    public final void update(ArrayList socialMediaNews) {
        t_2 database = this.db;

        database.b();
        database.c();

        try {
            updateAdapter.f(socialMediaNews);
            database.l();
        } finally {
            database.h();
        }

    }

    @Override
    public final void updateList(List socialMediaNews) {
        t_2 database = this.db;
        // Only c is called here, with no b beforehand, and the inherited updateList does the
        // per-item work between c and l.
        database.c();

        try {
            super.updateList(socialMediaNews);
            database.l();
        } finally {
            database.h();
        }

    }

    @Override
    public final long upsert(Object o) {
        SocialMediaNewsDB news = (SocialMediaNewsDB) o;
        t_2 database = this.db;

        database.b();
        database.c();

        long id;
        try {
            id = insertAdapter.i(news);
            database.l();
        } finally {
            database.h();
        }

        return id;
    }

    @Override
    public final ArrayList upsert(List news) {
        t_2 database = this.db;

        database.b();
        database.c();

        ArrayList ids;
        try {
            // The ids list comes straight from j; if j or l throws, h still runs and no list is
            // returned.
            ids = insertAdapter.j(news);
            database.l();
        } finally {
            database.h();
        }

        return ids;
    }
}

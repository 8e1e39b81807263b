/*
 * Writes social media channel rows through two helpers built on the same t_2 handle: an
 * InsertStatementAdapter for upserts and a SocialMediaChannelUpdateAdapter for updates. Every
 * write method wraps its helper call in the same sequence on the handle. It calls b and c first,
 * then runs the helper call and l inside a try, with h in a finally block.
 */
package app.socialmedia;

import app.agenda.InsertStatementAdapter;
import app.db.BaseInsertDao;
import com.quaderel.data.database.model.socialmedia.SocialMediaChannelDB;

import h1.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SocialMediaChannelDao extends BaseInsertDao {
    public final t_2 db;

    public final InsertStatementAdapter insertAdapter;

    public final SocialMediaChannelUpdateAdapter updateAdapter;

    public SocialMediaChannelDao(t_2 db) {
        this.db = db;
        insertAdapter = new InsertStatementAdapter(this, db, 3);
        new AtomicBoolean(false);
        updateAdapter = new SocialMediaChannelUpdateAdapter(db);
    }

    @Override
    public final void update(Object o) {
        SocialMediaChannelDB channel = (SocialMediaChannelDB) o;
        t_2 database = this.db;

        database.b();
        database.c();

        // If the adapter call throws, l is skipped, but h still runs from the finally block before
        // the exception leaves the method.
        try {
            updateAdapter.e(channel);
            database.l();
        } finally {
            database.h();
        }

    }

    @Override
    public final void update(ArrayList channel) {
        t_2 database = this.db;

        database.b();
        database.c();

        try {
            updateAdapter.f(channel);
            database.l();
        } finally {
            database.h();
        }

    }

    @Override
    public final void updateList(List channel) {
        t_2 database = this.db;
        // Unlike the other write methods, this one calls only c before the try, without b, and
        // leaves the per-item work to the inherited updateList.
        database.c();

        try {
            super.updateList(channel);
            database.l();
        } finally {
            database.h();
        }

    }

    @Override
    public final long upsert(Object o) {
        SocialMediaChannelDB channel = (SocialMediaChannelDB) o;
        t_2 database = this.db;

        database.b();
        database.c();

        long id;
        try {
            // id is assigned inside the try, so the return is reached only when both i and l have
            // completed.
            id = insertAdapter.i(channel);
            database.l();
        } finally {
            database.h();
        }

        return id;
    }

    @Override
    public final ArrayList upsert(List channel) {
        t_2 database = this.db;

        database.b();
        database.c();

        ArrayList ids;
        try {
            ids = insertAdapter.j(channel);
            database.l();
        } finally {
            database.h();
        }

        return ids;
    }
}

/*
 * Writes meeting filter tags, using the same pattern as the filter group dao. insert, insertAll,
 * update and updateAll each wrap one adapter call in the order b, c, the call, then l, with h in a
 * finally block. saveAll uses the same pattern but skips b. Updates go through
 * MeetingFilterTagUpdateAdapter and are matched by tag id.
 */
package app.pelravan.query;

import adapter.EntityAdapter;

import dao.BaseInsertDao;

import h1.t_2;

import com.quaderel.data.database.model.meetings.FilterTagModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MeetingFilterTagDao extends BaseInsertDao<FilterTagModel> {
    public final t_2 database;

    public final EntityAdapter insertAdapter;

    public final MeetingFilterTagUpdateAdapter TagUpdateAdapter;

    public MeetingFilterTagDao(t_2 routerManager) {
        super();
        this.database = routerManager;
        this.insertAdapter = new EntityAdapter(this, routerManager, 13);
        new AtomicBoolean();
        this.TagUpdateAdapter = new MeetingFilterTagUpdateAdapter(routerManager);
    }

    @Override
    public final ArrayList insertAll(List entities) {

        this.database.b();
        this.database.c();

        ArrayList rowIds;
        try {
            // Returns whatever list j gives for the entities.
            rowIds = this.insertAdapter.j(entities);
            this.database.l();
        } finally {
            this.database.h();
        }

        return rowIds;
    }

    @Override
    public final void update(FilterTagModel entity) {
        this.database.b();
        this.database.c();
        try {
            this.TagUpdateAdapter.e(entity);
            this.database.l();
        } finally {
            this.database.h();
        }
    }

    @Override
    public final void updateAll(ArrayList list) {
        this.database.b();
        this.database.c();

        try {
            // If f throws, l is skipped and only h runs in the finally block.
            this.TagUpdateAdapter.f(list);
            this.database.l();
        } finally {
            this.database.h();
        }
    }

    /**
     * Unlike the other writers, no b call comes before c here.
     */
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
    public final long insert(FilterTagModel entity) {
        long rowId;
        this.database.b();
        this.database.c();
        try {
            // Returns the row id that i gives for the tag.
            rowId = this.insertAdapter.i(entity);
            this.database.l();
        } finally {
            this.database.h();
        }

        return rowId;
    }

    /** Stores fetched filter tags: new ones are inserted, stored ones take the fetched values. */
    public final void insert(List entities) {
        // Runs the inherited upsertAll with no b, c, l or h calls of its own.
        upsertAll(entities);
    }
}

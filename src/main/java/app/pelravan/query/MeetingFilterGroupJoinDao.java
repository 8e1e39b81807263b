/*
 * Writes the links between filter groups and components. insert, insertAll, update and updateAll
 * each wrap one adapter call in the order b, c, the call, then l, with h in a finally block.
 * saveAll uses the same pattern around the base class's saveAll but skips b. Updates go through
 * FilterGroupJoinUpdateAdapter, which matches and sets the same group and component pair.
 */
package app.pelravan.query;

import adapter.EntityAdapter;

import dao.BaseInsertDao;

import h1.t_2;

import com.quaderel.data.database.model.meetings.FilterGroupJoin;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MeetingFilterGroupJoinDao extends BaseInsertDao<FilterGroupJoin> {
    public final t_2 database;

    public final EntityAdapter insertAdapter;

    public final FilterGroupJoinUpdateAdapter FilterGroupUpdateAdapter;

    public MeetingFilterGroupJoinDao(t_2 routerManager) {
        super();
        this.database = routerManager;
        this.insertAdapter = new EntityAdapter(
                this,
                routerManager,
                11
        );

        new AtomicBoolean();

        this.FilterGroupUpdateAdapter = new FilterGroupJoinUpdateAdapter(routerManager);
    }

    /**
     * Returns the row id that the insert adapter's i gives for the link.
     */
    @Override
    public final long insert(FilterGroupJoin entity) {
        long rowId;
        this.database.b();
        this.database.c();

        try {
            rowId = this.insertAdapter.i(entity);
            this.database.l();
        } finally {
            this.database.h();
        }
        return rowId;
    }

    @Override
    public final ArrayList insertAll(List entities) {
        this.database.b();
        this.database.c();

        ArrayList rowIds;
        try {
            rowIds = this.insertAdapter.j(entities);
            // l is reached only if j returns; if j throws, only h runs before the exception leaves
            // the method.
            this.database.l();
        } finally {
            this.database.h();
        }
        return rowIds;
    }



    @Override
    public final void update(FilterGroupJoin entity) {
        this.database.b();
        this.database.c();

        try {
            this.FilterGroupUpdateAdapter.e(entity);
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
            this.FilterGroupUpdateAdapter.f(list);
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

    /** Stores fetched filter group joins: new ones are inserted, stored ones take the fetched values. */
    public final void insert(List entities) {
        // Runs the inherited upsertAll with no b, c, l or h calls of its own.
        upsertAll(entities);
    }
}

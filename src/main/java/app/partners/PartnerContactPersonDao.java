/*
 * Writes PartnerContactPersonDB rows through two helpers built on the same t_2 instance: a
 * MultiTableInsertAdapter for inserts and PartnerContactPersonUpdateAdapter for updates. Each
 * public write method wraps its one helper call in the same bracket on that instance. It calls b
 * and c first (saveAll calls only c), then the helper, then l only if the helper returned. h sits
 * in a finally block, so it runs after success and after an exception alike. Exceptions from the
 * helpers still reach the caller, after h has run.
 */
package app.partners;

import app.data.form.MultiTableInsertAdapter;
import app.db.dao.BaseInsertDao;
import app.partner.model.PartnerContactPersonDB;

import h1.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PartnerContactPersonDao extends BaseInsertDao {

    public final t_2 database;

    public final MultiTableInsertAdapter insertAdapter;

    public final PartnerContactPersonUpdateAdapter updateAdapter;

    public PartnerContactPersonDao(t_2 database) {
        this.database = database;
        this.insertAdapter = new MultiTableInsertAdapter(this, this.database, 14);
        new AtomicBoolean(false);
        this.updateAdapter = new PartnerContactPersonUpdateAdapter(this.database);
    }

    @Override
    public final void updateAll(ArrayList contactPersons) {
        this.database.b();
        this.database.c();

        try {
            this.updateAdapter.f(contactPersons);
            this.database.l();
        } finally {
            this.database.h();
        }

    }

    @Override
    public final void update(Object entity) {
        PartnerContactPersonDB contactPerson = (PartnerContactPersonDB) entity;
        this.database.b();
        this.database.c();

        try {
            this.updateAdapter.e(contactPerson);
            this.database.l();
        } finally {
            this.database.h();
        }

    }

    @Override
    public final void saveAll(List entities) {
        this.database.c();

        try {
            // BaseInsertDao.saveAll runs entirely between c and l, so the whole list shares one
            // bracket instead of one bracket per entity.
            super.saveAll(entities);
            this.database.l();
        } finally {
            this.database.h();
        }

    }

    @Override
    public final long insertAndReturnId(Object entity) {
        PartnerContactPersonDB contactPerson = (PartnerContactPersonDB) entity;
        this.database.b();
        this.database.c();

        long id;
        try {
            // If i throws, l is skipped and the method leaves through the exception after h. The
            // id is returned only after h has run.
            id = this.insertAdapter.i(contactPerson);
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
            ids = this.insertAdapter.j(entities);
            this.database.l();
        } finally {
            this.database.h();
        }

        return ids;
    }
}

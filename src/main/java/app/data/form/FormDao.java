/*
 * Runs the form write operations against the shared t_2 database object, each wrapped in the same
 * bracket of calls on it. Single and batch updates go through FormUpdateAdapter, and single and
 * batch inserts go through MultiTableInsertAdapter. J and K defer to the base class. Every method
 * calls database.c() before the work, calls database.l() only once the work returns, and calls
 * database.h() on both the normal and the exceptional path, rethrowing whatever was thrown. The
 * update and insert methods also call database.b() first.
 */
package app.data.form;

import app.db.upsert.form.BaseInsertDao;

import app.form.FormDB;

import h1.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FormDao extends BaseInsertDao
{
    public final t_2 database;
    public final FormUpdateAdapter updateAdapter;
    public final MultiTableInsertAdapter insertAdapter;

    public FormDao(t_2 database) {
        this.database = database;
        this.insertAdapter = new MultiTableInsertAdapter(this, database, 0);
        new AtomicBoolean(false);
        this.updateAdapter = new FormUpdateAdapter(database);
    }

    @Override
    public final void H(Object obj) {
        FormDB form = (FormDB) obj;
        this.database.b();
        this.database.c();
        try {
            this.updateAdapter.e(form);
            this.database.l();
            this.database.h();
        } catch (Throwable th) {
            // h() runs on the failure path too, so every c() is matched by an h() before the
            // throwable propagates; l() is skipped on this path.
            this.database.h();
            throw th;
        }
    }

    @Override
    public final void I(ArrayList forms) {
        this.database.b();
        this.database.c();
        try {
            this.updateAdapter.f(forms);
            this.database.l();
            this.database.h();
        } catch (Throwable th) {
            this.database.h();
            throw th;
        }
    }

    @Override
    public final void J(Object obj) {
        FormDB form = (FormDB) obj;
        this.database.c();
        try {
            // Unlike H, no b() call comes before c() here, and the work itself is done by the base
            // class implementation.
            super.J(form);
            this.database.l();
            this.database.h();
        } catch (Throwable th) {
            this.database.h();
            throw th;
        }
    }

    @Override
    public final void K(List forms) {
        this.database.c();
        try {
            super.K(forms);
            this.database.l();
            this.database.h();
        } catch (Throwable th) {
            this.database.h();
            throw th;
        }
    }

    @Override
    final public long n(Object obj) {
        FormDB form = (FormDB) obj;
        this.database.b();
        this.database.c();
        long j;
        try {
            j = this.insertAdapter.i(form);
            this.database.l();
            this.database.h();
        } catch (Throwable th) {
            this.database.h();
            throw th;
        }
        // j holds the value from insertAdapter.i and is returned only after h() has run.
        return j;
    }

    @Override
    final public ArrayList o(List forms) {
        this.database.b();
        this.database.c();
        ArrayList arrayList;
        try {
            arrayList = this.insertAdapter.j(forms);
            this.database.l();
            this.database.h();
        } catch (Throwable th) {
            this.database.h();
            throw th;
        }
        return arrayList;
    }

}

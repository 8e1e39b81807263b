package app.partner.dao;

import h1.t_2;

import app.data.form.MultiTableInsertAdapter;
import app.quiz.store.QuizResultDB;

import base.BaseInsertDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

// Every write runs inside a database transaction that is marked successful only when the adapter call returns.
public final class PartnerDao extends BaseInsertDao<QuizResultDB> {
	public final t_2 database;

	public final MultiTableInsertAdapter insertAdapter;

	public final UpdateAdapter updateAdapter;

	public PartnerDao(t_2 database) {
		this.database = database;
		// 21 selects this entity's variant of the shared insert adapter
		this.insertAdapter = new MultiTableInsertAdapter(this, database, 21);
		new AtomicBoolean(false);
		this.updateAdapter = new UpdateAdapter(database);
	}

	@Override
	public final void update(QuizResultDB update) {
		// l() runs only if the handler returns normally, and h() runs on every path, so a throwing
		// handler skips l() but still reaches h().
		t_2 database = this.database;
		database.b();
		database.c();
		try {
			updateAdapter.handle(update);
			database.l();
		} finally {
			database.h();
		}
	}

	@Override
	public final void updateAll(ArrayList updates) {
		t_2 database = this.database;
		database.b();
		database.c();
		try {
			updateAdapter.handleAll(updates);
			database.l();
		} finally {
			database.h();
		}
	}

	@Override
	public final void upsert(QuizResultDB entity) {
		t_2 database = this.database;
		database.c();
		try {
			super.upsert(entity);
			database.l();
		} finally {
			database.h();
		}
	}

	@Override
	public final long insert(QuizResultDB insert) {
		t_2 database = this.database;
		database.b();
		database.c();
		long id;
		try {
			id = insertAdapter.insertAndReturnId(insert);
			database.l();
		} finally {
			database.h();
		}
		return id;
	}

	@Override
	public final ArrayList insertAll(List inserts) {
		t_2 database = this.database;
		database.b();
		database.c();
		ArrayList ids;
		try {
			ids = insertAdapter.insertAndReturnIds(inserts);
			database.l();
		} finally {
			database.h();
		}
		return ids;
	}

	/** Stores a quiz result from the platform (insert, or update the quiz's stored one). */
	public final void insertQuizResult(QuizResultDB result) {
		upsert(result);
	}
}

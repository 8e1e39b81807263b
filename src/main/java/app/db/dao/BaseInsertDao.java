package app.db.dao;

/** The same insert-or-update base as app.base.BaseInsertDao, under the name that some DAOs import. */
public abstract class BaseInsertDao<T> extends app.base.BaseInsertDao<T> {
}

package app.dao;

/** The same insert-or-update base as base.BaseInsertDao, under the name that some DAOs import. */
public abstract class BaseInsertDao<T> extends base.BaseInsertDao<T> {
}

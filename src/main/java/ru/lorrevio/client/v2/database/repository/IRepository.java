/*
 * Contract for a repository of one item type: add, bulk add, update, count, look up ids, and fetch
 * or delete rows matched by an ISpecification.
 */
package ru.lorrevio.client.v2.database.repository;

import android.database.Cursor;

import java.util.Collection;
import java.util.List;

import ru.lorrevio.client.v2.database.repository.specification.ISpecification;

public interface IRepository<RepositoryTargetClass> {

    /**
     * Sentinel returned by getId implementations, such as ApplicationStatisticsRepository, when no
     * stored row matches the item.
     */
    public static final int UNKNOWN_ID = -1;

    boolean add(RepositoryTargetClass item);

    boolean addAll(Collection<RepositoryTargetClass> items);

    int clear();

    void closeDatabase();

    long count();

    List<RepositoryTargetClass> get(ISpecification<RepositoryTargetClass> specification);

    Cursor getCursor(ISpecification<RepositoryTargetClass> specification);

    int getId(RepositoryTargetClass item);

    int getLastId();

    int remove(ISpecification<RepositoryTargetClass> specification);

    int update(RepositoryTargetClass item);
}

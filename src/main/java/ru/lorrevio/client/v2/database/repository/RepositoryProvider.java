/*
 * Hands out one shared repository instance per statistics type, created on first request and
 * cached in a static map keyed by the repository class. Each getter looks up its class and returns
 * the stored object if it is an instance of that class. Otherwise it builds a new one, stores it
 * and returns it, so later calls get the same instance.
 */
package ru.lorrevio.client.v2.database.repository;

import java.util.HashMap;
import java.util.Map;

import ru.lorrevio.client.v2.database.model.ApplicationStatistics;
import ru.lorrevio.client.v2.database.model.PromoStatistics;
import ru.lorrevio.client.v2.database.model.SearchStatistics;

public class RepositoryProvider {

    /**
     * Public and mutable. A value stored under a key that is not an instance of that key's class
     * is replaced on the next get for that key.
     */
    public static Map<Class<? extends IRepository>, IRepository> sRepositories
            = new HashMap<Class<? extends IRepository>, IRepository>();

    public static IRepository<ApplicationStatistics> getApplicationStatisticsRepository() {
        IRepository repository = sRepositories.get(ApplicationStatisticsRepository.class);
        // isInstance also returns false for null, so a missing entry falls through to creation.
        if (ApplicationStatisticsRepository.class.isInstance(repository)) {
            return (ApplicationStatisticsRepository) repository;
        } else {
            repository = new ApplicationStatisticsRepository();
            sRepositories.put(ApplicationStatisticsRepository.class, repository);
            return (IRepository<ApplicationStatistics>) repository;
        }
    }

    public static IRepository<PromoStatistics> getPromoStatisticsRepository() {
        IRepository repository = sRepositories.get(PromoRepository.class);
        if (PromoRepository.class.isInstance(repository)) {
            return (PromoRepository) repository;
        } else {
            repository = new PromoRepository();
            sRepositories.put(PromoRepository.class, repository);
            return (IRepository<PromoStatistics>) repository;
        }
    }

    public static IRepository<SearchStatistics> getSearchStatisticsRepository() {
        IRepository repository = sRepositories.get(SearchStatisticsRepository.class);
        if (SearchStatisticsRepository.class.isInstance(repository)) {
            return (SearchStatisticsRepository) repository;
        } else {
            repository = new SearchStatisticsRepository();
            sRepositories.put(SearchStatisticsRepository.class, repository);
            return (IRepository<SearchStatistics>) repository;
        }
    }
}

/*
 * Dagger member injection for EventCollectorSendWorker. injectMembers takes a repository from the
 * stored provider and hands it to injectRepository, which writes it into the worker's repository
 * field. The static injectRepository lets a caller set that field with a repository it already
 * holds.
 */
package ru.lorrevio.client.feature.eventcollector.framework;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.feature.eventcollector.data.repository.EventCollectorRepository;

/**
 * Fills the one injectable field of an EventCollectorSendWorker (its doWork injects it through the
 * application component).
 */
public final class EventCollectorSendWorker_MembersInjector implements MembersInjector<EventCollectorSendWorker> {
  public final Provider<EventCollectorRepository> repositoryProvider;

  public EventCollectorSendWorker_MembersInjector(Provider<EventCollectorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<EventCollectorSendWorker> create(
      Provider<EventCollectorRepository> repositoryProvider) {
    return new EventCollectorSendWorker_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(EventCollectorSendWorker instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(EventCollectorSendWorker instance,
      EventCollectorRepository repository) {
    // Plain field assignment, so the field must not be private. A second injection overwrites the
    // first repository.
    instance.repository = repository;
  }
}

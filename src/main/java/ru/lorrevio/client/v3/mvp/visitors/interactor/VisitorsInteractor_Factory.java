/*
 * Builds VisitorsInteractor objects around a VisitorRepository, resolving the repository from its
 * provider on each get() call. create covers construction through a provider, and
 * newVisitorsInteractor covers direct construction.
 */
package ru.lorrevio.client.v3.mvp.visitors.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.visitor.VisitorRepository;

public final class VisitorsInteractor_Factory implements Factory<VisitorsInteractor> {
  public final Provider<VisitorRepository> repositoryProvider;

  public VisitorsInteractor_Factory(Provider<VisitorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VisitorsInteractor get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Returns a new interactor on each call; whether the repository is shared between them is up to
   * the provider passed in.
   */
  public static VisitorsInteractor provideInstance(
      Provider<VisitorRepository> repositoryProvider) {
    return new VisitorsInteractor(repositoryProvider.get());
  }

  public static VisitorsInteractor_Factory create(Provider<VisitorRepository> repositoryProvider) {
    return new VisitorsInteractor_Factory(repositoryProvider);
  }

  public static VisitorsInteractor newVisitorsInteractor(VisitorRepository repository) {
    return new VisitorsInteractor(repository);
  }
}

/*
 * Supplies ChangeTravelViewModel, the class imported from the ui.cascade.changefield package,
 * backed by an AccountRepository provider held in a public final field. get() routes through
 * provideInstance, and newChangeTravelViewModel builds from a repository already in hand.
 */
package ru.lorrevio.client.v3.mvp.cascade.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.account.AccountRepository;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeTravelViewModel;

/**
 * Each get() resolves the AccountRepository once and wraps it in a new ChangeTravelViewModel.
 */
public final class ChangeTravelViewModel_Factory implements Factory<ChangeTravelViewModel> {
  public final Provider<AccountRepository> repositoryProvider;

  public ChangeTravelViewModel_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeTravelViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static ChangeTravelViewModel provideInstance(Provider<AccountRepository> repositoryProvider) {
    return new ChangeTravelViewModel(repositoryProvider.get());
  }

  /**
   * Keeps the provider without calling it, so a null or failing provider surfaces on get().
   */
  public static ChangeTravelViewModel_Factory create(Provider<AccountRepository> repositoryProvider) {
    return new ChangeTravelViewModel_Factory(repositoryProvider);
  }

  /**
   * No provider lookup; the repository passes straight through.
   */
  public static ChangeTravelViewModel newChangeTravelViewModel(AccountRepository repository) {
    return new ChangeTravelViewModel(repository);
  }
}

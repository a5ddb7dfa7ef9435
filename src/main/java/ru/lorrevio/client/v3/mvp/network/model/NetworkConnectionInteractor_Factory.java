/*
 * Creates NetworkConnectionInteractor objects parameterised by a repository type bounded by
 * CacheableRepository. The class and each of its static methods carry that same bound, so the
 * element type of the repository provider fixes the interactor's type argument. Six providers are
 * captured at construction and resolved on every get() via provideInstance, which produces a new
 * interactor each time.
 */
package ru.lorrevio.client.v3.mvp.network.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.repository_module.common.CacheableRepository;
import ru.lorrevio.client.v3.domain.controller.ConnectivityController;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

import unnamed.ScopeProvider;

public final class NetworkConnectionInteractor_Factory<Repository extends CacheableRepository> implements Factory<NetworkConnectionInteractor<Repository>> {
  public final Provider<ConnectivityController> connectivityControllerProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<NoticeInteractor> noticeInteractorProvider;

  /**
   * Typed by the factory's Repository parameter. For example, a provider of a repository class
   * that extends CacheableRepository yields an interactor parameterised with that exact class.
   */
  public final Provider<Repository> repositoryProvider;

  /**
   * Has the same type that NetworkAutoCheckConnectionLiveData_Factory builds. Because that factory
   * makes a new object per call, this interactor shares an instance with NetworkErrorViewModel
   * only if the provider here caches one.
   */
  public final Provider<NetworkAutoCheckConnectionLiveData> autoCheckConnectionLiveDataProvider;

  public final Provider<ScopeProvider> scopesProvider;

  public NetworkConnectionInteractor_Factory(
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NoticeInteractor> noticeInteractorProvider,
      Provider<Repository> repositoryProvider,
      Provider<NetworkAutoCheckConnectionLiveData> autoCheckConnectionLiveDataProvider,
      Provider<ScopeProvider> scopesProvider) {
    this.connectivityControllerProvider = connectivityControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.noticeInteractorProvider = noticeInteractorProvider;
    this.repositoryProvider = repositoryProvider;
    this.autoCheckConnectionLiveDataProvider = autoCheckConnectionLiveDataProvider;
    this.scopesProvider = scopesProvider;
  }

  @Override
  public NetworkConnectionInteractor<Repository> get() {
    return provideInstance(connectivityControllerProvider, navigatorProvider,
        noticeInteractorProvider, repositoryProvider, autoCheckConnectionLiveDataProvider, scopesProvider);
  }

  /**
   * Declares its own Repository type variable because a class's type parameter cannot be used in a
   * static context. The type is inferred from repositoryProvider.
   */
  public static <Repository extends CacheableRepository> NetworkConnectionInteractor_Factory<Repository> create(
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NoticeInteractor> noticeInteractorProvider,
      Provider<Repository> repositoryProvider,
      Provider<NetworkAutoCheckConnectionLiveData> autoCheckConnectionLiveDataProvider,
      Provider<ScopeProvider> scopesProvider) {
    return new NetworkConnectionInteractor_Factory<Repository>(connectivityControllerProvider, navigatorProvider, noticeInteractorProvider, repositoryProvider, autoCheckConnectionLiveDataProvider, scopesProvider);
  }

  public static <Repository extends CacheableRepository> NetworkConnectionInteractor<Repository> provideInstance(
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NoticeInteractor> noticeInteractorProvider,
      Provider<Repository> repositoryProvider,
      Provider<NetworkAutoCheckConnectionLiveData> autoCheckConnectionLiveDataProvider,
      Provider<ScopeProvider> scopesProvider) {
    // Providers resolve in argument order: connectivity controller, navigator, notice interactor,
    // repository, live data, then scopes. An exception from any of them stops the rest, and no
    // interactor is built.
    return new NetworkConnectionInteractor<Repository>(connectivityControllerProvider.get(), navigatorProvider.get(), noticeInteractorProvider.get(), repositoryProvider.get(), autoCheckConnectionLiveDataProvider.get(), scopesProvider.get());
  }

  public static <Repository extends CacheableRepository> NetworkConnectionInteractor<Repository> newNetworkConnectionInteractor(
      ConnectivityController connectivityController, Navigator navigator,
      NoticeInteractor noticeInteractor, Repository repository,
      NetworkAutoCheckConnectionLiveData autoCheckConnectionLiveData, ScopeProvider scopes) {
    // Provider-free path. Repository is inferred from the repository argument, and the argument
    // order must match the interactor's constructor.
    return new NetworkConnectionInteractor<Repository>(connectivityController, navigator, noticeInteractor, repository, autoCheckConnectionLiveData, scopes);
  }
}

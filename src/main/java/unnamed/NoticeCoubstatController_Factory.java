/*
 * A Dagger factory for NoticeCoubstatController. get() and provideInstance take one ApiCalls and
 * one IAccountGateway from their providers on every call, so each call builds a new controller.
 * create only wraps the two providers, while newNoticeCoubstatController builds the controller
 * from instances the caller already holds.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

public final class NoticeCoubstatController_Factory implements Factory<NoticeCoubstatController> {
  private final Provider<ApiCalls> networkManagerProvider;

  private final Provider<IAccountGateway> accountGatewayProvider;

  public NoticeCoubstatController_Factory(Provider<ApiCalls> networkManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public NoticeCoubstatController get() {
    return provideInstance(networkManagerProvider, accountGatewayProvider);
  }

  public static NoticeCoubstatController provideInstance(Provider<ApiCalls> networkManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    // The providers are read in the controller's constructor order. Whether a get() gives a shared
    // or a fresh instance depends on how each binding is scoped.
    return new NoticeCoubstatController(networkManagerProvider.get(), accountGatewayProvider.get());
  }

  public static NoticeCoubstatController_Factory create(Provider<ApiCalls> networkManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new NoticeCoubstatController_Factory(networkManagerProvider, accountGatewayProvider);
  }

  public static NoticeCoubstatController newNoticeCoubstatController(ApiCalls networkManager,
      IAccountGateway accountGateway) {
    return new NoticeCoubstatController(networkManager, accountGateway);
  }
}

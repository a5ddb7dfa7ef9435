/*
 * Creates PushPopupInteractor objects for Dagger from three providers: an Android Context, an
 * IAppSettingsGateway and a Navigator. The constructor and create() store the providers untouched.
 * Only get() resolves them, and it does so on every call, producing a new interactor each time.
 */
package ru.lorrevio.client.v3.domain.interactors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;

public final class PushPopupInteractor_Factory implements Factory<PushPopupInteractor> {
  public final Provider<Context> contextProvider;

  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  public final Provider<Navigator> navigatorProvider;

  public PushPopupInteractor_Factory(Provider<Context> contextProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<Navigator> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PushPopupInteractor get() {
    // Shares its construction logic with the static provideInstance, so a change to the
    // interactor's constructor signature means changing that method and newPushPopupInteractor
    // together.
    return provideInstance(contextProvider, appSettingsGatewayProvider, navigatorProvider);
  }

  public static PushPopupInteractor_Factory create(Provider<Context> contextProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<Navigator> navigatorProvider) {
    return new PushPopupInteractor_Factory(contextProvider, appSettingsGatewayProvider, navigatorProvider);
  }

  /**
   * Builds from resolved values without touching any provider.
   */
  public static PushPopupInteractor newPushPopupInteractor(Context context,
      IAppSettingsGateway appSettingsGateway, Navigator navigator) {
    return new PushPopupInteractor(context, appSettingsGateway, navigator);
  }

  public static PushPopupInteractor provideInstance(Provider<Context> contextProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<Navigator> navigatorProvider) {
    // Arguments are evaluated left to right, so the Context is resolved first and the Navigator
    // last.
    return new PushPopupInteractor(contextProvider.get(), appSettingsGatewayProvider.get(), navigatorProvider.get());
  }
}

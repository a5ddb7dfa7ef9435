/*
 * Fills ApiFacade's two injected fields from providers. injectMembers resolves the network manager
 * provider, then the notice handler provider, and assigns each result straight to the public
 * field. The static inject methods allow a single field to be set without providers, and create
 * stores the providers unresolved.
 */
package ru.lorrevio.client.api.retrofit;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v3.domain.controller.notice.ApiNoticeHandler;

public final class ApiFacade_MembersInjector implements MembersInjector<ApiFacade> {
  public final Provider<MambaNetworkManager> networkManagerProvider;

  public final Provider<ApiNoticeHandler> apiNoticeHandlerProvider;

  public ApiFacade_MembersInjector(Provider<MambaNetworkManager> networkManagerProvider,
      Provider<ApiNoticeHandler> apiNoticeHandlerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.apiNoticeHandlerProvider = apiNoticeHandlerProvider;
  }

  @Override
  public void injectMembers(ApiFacade instance) {
    // The providers are read on every injectMembers call, so each injected facade gets whatever
    // they return at that moment.
    injectMNetworkManager(instance, networkManagerProvider.get());
    injectMApiNoticeHandler(instance, apiNoticeHandlerProvider.get());
  }

  public static void injectMApiNoticeHandler(ApiFacade instance, ApiNoticeHandler apiNoticeHandler) {
    instance.apiNoticeHandler = apiNoticeHandler;
  }

  public static void injectMNetworkManager(ApiFacade instance, MambaNetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static MembersInjector<ApiFacade> create(Provider<MambaNetworkManager> networkManagerProvider, Provider<ApiNoticeHandler> apiNoticeHandlerProvider) {  
    return new ApiFacade_MembersInjector(networkManagerProvider, apiNoticeHandlerProvider);
  }
}

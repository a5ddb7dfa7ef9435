/*
 * Creates ChatScreenViewPresenter objects from seven providers covering permissions, the comet
 * channel data binder, the account gateway, navigation, app rating, notices and the chat screen
 * view. The constructor and create() hold the providers untouched; get() passes them to
 * provideInstance(), which requests one object from each in a fixed order and calls the
 * presenter's constructor. Every get() produces a new presenter, and newChatScreenViewPresenter()
 * offers the same construction for objects already at hand.
 */
package ru.lorrevio.client.v3.mvp.chat.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.comet.CometChannelDataBinder;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor;
import ru.lorrevio.client.v3.domain.interactors.RateAppInteractor;
import ru.lorrevio.client.v3.mvp.chat.view.IChatScreenView;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

public final class ChatScreenViewPresenter_Factory implements Factory<ChatScreenViewPresenter> {
  /**
   * Like the other six provider fields, public and final: assigned once by the constructor and
   * never replaced.
   */
  public final Provider<PermissionsInteractor> permissionsInteractorProvider;

  public final Provider<CometChannelDataBinder> cometChannelDataBinderProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<RateAppInteractor> rateAppInteractorProvider;

  public final Provider<NoticeInteractor> noticeInteractorProvider;

  /**
   * The view is the last dependency fetched, so the six interactors and gateways are all resolved
   * before it is requested.
   */
  public final Provider<IChatScreenView> chatScreenViewProvider;

  /**
   * Keeps the parameter order identical to provideInstance() and the presenter constructor:
   * permissions, comet binder, account gateway, navigator, rate-app, notice, view.
   */
  public ChatScreenViewPresenter_Factory(
      Provider<PermissionsInteractor> permissionsInteractorProvider,
      Provider<CometChannelDataBinder> cometChannelDataBinderProvider,
      Provider<IAccountGateway> accountGatewayProvider, Provider<Navigator> navigatorProvider,
      Provider<RateAppInteractor> rateAppInteractorProvider,
      Provider<NoticeInteractor> noticeInteractorProvider,
      Provider<IChatScreenView> chatScreenViewProvider) {
    this.permissionsInteractorProvider = permissionsInteractorProvider;
    this.cometChannelDataBinderProvider = cometChannelDataBinderProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.navigatorProvider = navigatorProvider;
    this.rateAppInteractorProvider = rateAppInteractorProvider;
    this.noticeInteractorProvider = noticeInteractorProvider;
    this.chatScreenViewProvider = chatScreenViewProvider;
  }

  @Override
  public ChatScreenViewPresenter get() {
    return provideInstance(permissionsInteractorProvider, cometChannelDataBinderProvider, accountGatewayProvider, navigatorProvider, rateAppInteractorProvider, noticeInteractorProvider, chatScreenViewProvider);
  }

  /**
   * Equivalent to calling the constructor; no provider is called and nothing is cached.
   */
  public static ChatScreenViewPresenter_Factory create(
      Provider<PermissionsInteractor> permissionsInteractorProvider,
      Provider<CometChannelDataBinder> cometChannelDataBinderProvider,
      Provider<IAccountGateway> accountGatewayProvider, Provider<Navigator> navigatorProvider,
      Provider<RateAppInteractor> rateAppInteractorProvider,
      Provider<NoticeInteractor> noticeInteractorProvider,
      Provider<IChatScreenView> chatScreenViewProvider) {
    return new ChatScreenViewPresenter_Factory(permissionsInteractorProvider, cometChannelDataBinderProvider, accountGatewayProvider, navigatorProvider, rateAppInteractorProvider, noticeInteractorProvider, chatScreenViewProvider);
  }

  /**
   * Java evaluates the seven get() calls left to right; for example, if the notice interactor
   * provider throws, the first five results are discarded, the view provider is never asked, and
   * the exception reaches the caller of get().
   */
  public static ChatScreenViewPresenter provideInstance(
      Provider<PermissionsInteractor> permissionsInteractorProvider,
      Provider<CometChannelDataBinder> cometChannelDataBinderProvider,
      Provider<IAccountGateway> accountGatewayProvider, Provider<Navigator> navigatorProvider,
      Provider<RateAppInteractor> rateAppInteractorProvider,
      Provider<NoticeInteractor> noticeInteractorProvider,
      Provider<IChatScreenView> chatScreenViewProvider) {
    return new ChatScreenViewPresenter(permissionsInteractorProvider.get(), cometChannelDataBinderProvider.get(), accountGatewayProvider.get(), navigatorProvider.get(), rateAppInteractorProvider.get(), noticeInteractorProvider.get(), chatScreenViewProvider.get());
  }

  /**
   * Takes the seven objects in the same order and builds the presenter with no provider lookups.
   */
  public static ChatScreenViewPresenter newChatScreenViewPresenter(
      PermissionsInteractor permissionsInteractor, CometChannelDataBinder cometChannelDataBinder,
      IAccountGateway accountGateway, Navigator navigator, RateAppInteractor rateAppInteractor,
      NoticeInteractor noticeInteractor, IChatScreenView chatScreenView) {
    return new ChatScreenViewPresenter(permissionsInteractor, cometChannelDataBinder, accountGateway, navigator, rateAppInteractor, noticeInteractor, chatScreenView);
  }
}

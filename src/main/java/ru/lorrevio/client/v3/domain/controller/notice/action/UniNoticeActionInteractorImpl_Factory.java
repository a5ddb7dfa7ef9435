package ru.lorrevio.client.v3.domain.controller.notice.action;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.domain.controller.NoticeController;
import ru.lorrevio.client.v3.domain.controller.PhotoAlbumController;
import ru.lorrevio.client.v3.domain.controller.ProfileController;
import ru.lorrevio.client.v3.domain.controller.SupportTicketController;
import ru.lorrevio.client.v3.domain.controller.update.AppUpdateInteractor;

/**
 * Assembles UniNoticeActionInteractorImpl from nine dependencies and asks every provider again on
 * each get(). No built instance is cached here.
 */
public final class UniNoticeActionInteractorImpl_Factory implements Factory<UniNoticeActionInteractorImpl> {
  public final Provider<SupportTicketController> supportTicketControllerProvider;

  public final Provider<ChatController> chatControllerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<PushNoticeActionInteractor> pushNoticeActionInteractorProvider;

  public final Provider<ProfileController> profileControllerProvider;

  public final Provider<PhotoAlbumController> photoAlbumControllerProvider;

  public final Provider<NoticeController> noticeControllerProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<AppUpdateInteractor> appUpdateInteractorProvider;

  /**
   * The constructor, create, newUniNoticeActionInteractorImpl and provideInstance all use the same
   * parameter order. Adding or reordering a dependency means changing all four together with the
   * UniNoticeActionInteractorImpl constructor.
   */
  public UniNoticeActionInteractorImpl_Factory(
      Provider<SupportTicketController> supportTicketControllerProvider,
      Provider<ChatController> chatControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<PushNoticeActionInteractor> pushNoticeActionInteractorProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<PhotoAlbumController> photoAlbumControllerProvider,
      Provider<NoticeController> noticeControllerProvider, Provider<Navigator> navigatorProvider,
      Provider<AppUpdateInteractor> appUpdateInteractorProvider) {
    // Providers are kept as given, without null checks. A null one is noticed only when get()
    // reaches it.
    this.supportTicketControllerProvider = supportTicketControllerProvider;
    this.chatControllerProvider = chatControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.pushNoticeActionInteractorProvider = pushNoticeActionInteractorProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.photoAlbumControllerProvider = photoAlbumControllerProvider;
    this.noticeControllerProvider = noticeControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.appUpdateInteractorProvider = appUpdateInteractorProvider;
  }

  @Override
  public UniNoticeActionInteractorImpl get() {
    // All nine providers are resolved on every get(), so each construction pays for every
    // dependency, including any provider that builds a new object per call.
    return provideInstance(supportTicketControllerProvider, chatControllerProvider, accountGatewayProvider, pushNoticeActionInteractorProvider, profileControllerProvider, photoAlbumControllerProvider, noticeControllerProvider, navigatorProvider, appUpdateInteractorProvider);
  }

  public static UniNoticeActionInteractorImpl_Factory create(
      Provider<SupportTicketController> supportTicketControllerProvider,
      Provider<ChatController> chatControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<PushNoticeActionInteractor> pushNoticeActionInteractorProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<PhotoAlbumController> photoAlbumControllerProvider,
      Provider<NoticeController> noticeControllerProvider, Provider<Navigator> navigatorProvider,
      Provider<AppUpdateInteractor> appUpdateInteractorProvider) {
    return new UniNoticeActionInteractorImpl_Factory(supportTicketControllerProvider, chatControllerProvider, accountGatewayProvider, pushNoticeActionInteractorProvider, profileControllerProvider, photoAlbumControllerProvider, noticeControllerProvider, navigatorProvider, appUpdateInteractorProvider);
  }

  public static UniNoticeActionInteractorImpl newUniNoticeActionInteractorImpl(
      SupportTicketController supportTicketController, ChatController chatController,
      IAccountGateway accountGateway,
      PushNoticeActionInteractor pushNoticeActionInteractor,
      ProfileController profileController, PhotoAlbumController photoAlbumController,
      NoticeController noticeController, Navigator navigator,
      AppUpdateInteractor appUpdateInteractor) {
    return new UniNoticeActionInteractorImpl(supportTicketController, chatController, accountGateway, pushNoticeActionInteractor, profileController, photoAlbumController, noticeController, navigator, appUpdateInteractor);
  }

  public static UniNoticeActionInteractorImpl provideInstance(
      Provider<SupportTicketController> supportTicketControllerProvider,
      Provider<ChatController> chatControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<PushNoticeActionInteractor> pushNoticeActionInteractorProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<PhotoAlbumController> photoAlbumControllerProvider,
      Provider<NoticeController> noticeControllerProvider, Provider<Navigator> navigatorProvider,
      Provider<AppUpdateInteractor> appUpdateInteractorProvider) {
    // Arguments run left to right in constructor order. If an early provider such as the support
    // ticket controller throws, the later providers are never asked. Every parameter type here is
    // distinct, so a misordered argument fails to compile.
    return new UniNoticeActionInteractorImpl(supportTicketControllerProvider.get(), chatControllerProvider.get(), accountGatewayProvider.get(), pushNoticeActionInteractorProvider.get(), profileControllerProvider.get(), photoAlbumControllerProvider.get(), noticeControllerProvider.get(), navigatorProvider.get(), appUpdateInteractorProvider.get());
  }
}

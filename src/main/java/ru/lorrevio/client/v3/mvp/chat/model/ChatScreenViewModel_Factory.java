/*
 * Assembles a ChatScreenViewModel from six providers: the message list interactor, the notice and
 * support-ticket controllers, the complaint interactor, the API notice handler and the account
 * gateway. The constructor and create() only keep the providers; get() defers to
 * provideInstance(), which pulls one object from each and calls the view model's constructor.
 * Every get() yields a new view model. newChatScreenViewModel() accepts already-built objects
 * instead.
 */
package ru.lorrevio.client.v3.mvp.chat.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.NoticeController;
import ru.lorrevio.client.v3.domain.controller.SupportTicketController;
import ru.lorrevio.client.v3.domain.controller.notice.ApiNoticeHandler;
import ru.lorrevio.client.v3.ui.chat.ComplaintInteractor;

public final class ChatScreenViewModel_Factory implements Factory<ChatScreenViewModel> {
  /**
   * Because dagger's Factory extends Provider, a ChatMessageListInteractor_Factory can be supplied
   * here; then each view model gets a newly built interactor whose repositories are fetched at
   * that moment.
   */
  public final Provider<ChatMessageListInteractor> listInteractorProvider;

  public final Provider<NoticeController> noticeControllerProvider;

  public final Provider<ComplaintInteractor> complaintInteractorProvider;

  public final Provider<SupportTicketController> supportTicketControllerProvider;

  public final Provider<ApiNoticeHandler> apiNoticeHandlerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  /**
   * Stores the providers without calling them, so building this factory has no side effects and a
   * null provider goes unnoticed until get().
   */
  public ChatScreenViewModel_Factory(Provider<ChatMessageListInteractor> listInteractorProvider,
      Provider<NoticeController> noticeControllerProvider,
      Provider<ComplaintInteractor> complaintInteractorProvider,
      Provider<SupportTicketController> supportTicketControllerProvider,
      Provider<ApiNoticeHandler> apiNoticeHandlerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.listInteractorProvider = listInteractorProvider;
    this.noticeControllerProvider = noticeControllerProvider;
    this.complaintInteractorProvider = complaintInteractorProvider;
    this.supportTicketControllerProvider = supportTicketControllerProvider;
    this.apiNoticeHandlerProvider = apiNoticeHandlerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public ChatScreenViewModel get() {
    return provideInstance(listInteractorProvider, noticeControllerProvider, complaintInteractorProvider, supportTicketControllerProvider, apiNoticeHandlerProvider, accountGatewayProvider);
  }

  public static ChatScreenViewModel_Factory create(
      Provider<ChatMessageListInteractor> listInteractorProvider,
      Provider<NoticeController> noticeControllerProvider,
      Provider<ComplaintInteractor> complaintInteractorProvider,
      Provider<SupportTicketController> supportTicketControllerProvider,
      Provider<ApiNoticeHandler> apiNoticeHandlerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new ChatScreenViewModel_Factory(listInteractorProvider, noticeControllerProvider, complaintInteractorProvider, supportTicketControllerProvider, apiNoticeHandlerProvider, accountGatewayProvider);
  }

  /**
   * Evaluates the six get() calls left to right in parameter order; an exception from any provider
   * propagates out and no view model is created. For example, a failure in the account gateway
   * provider happens after the other five objects were already fetched.
   */
  public static ChatScreenViewModel provideInstance(
      Provider<ChatMessageListInteractor> listInteractorProvider,
      Provider<NoticeController> noticeControllerProvider,
      Provider<ComplaintInteractor> complaintInteractorProvider,
      Provider<SupportTicketController> supportTicketControllerProvider,
      Provider<ApiNoticeHandler> apiNoticeHandlerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new ChatScreenViewModel(listInteractorProvider.get(), noticeControllerProvider.get(), complaintInteractorProvider.get(), supportTicketControllerProvider.get(), apiNoticeHandlerProvider.get(), accountGatewayProvider.get());
  }

  /**
   * Performs no lookups; the caller's six objects go straight to the constructor in the same order
   * as in provideInstance().
   */
  public static ChatScreenViewModel newChatScreenViewModel(
      ChatMessageListInteractor listInteractor, NoticeController noticeController,
      ComplaintInteractor complaintInteractor, SupportTicketController supportTicketController,
      ApiNoticeHandler apiNoticeHandler, IAccountGateway accountGateway) {
    return new ChatScreenViewModel(listInteractor, noticeController, complaintInteractor, supportTicketController, apiNoticeHandler, accountGateway);
  }
}

/*
 * Builds a ComplaintInteractor from a contact repository, a complaint controller and a chat
 * controller. get delegates to the static provideInstance, which calls get() on the three stored
 * providers in constructor order and passes the results to the constructor, so every get yields a
 * new interactor. newComplaintInteractor takes already-resolved values and skips the providers
 * entirely.
 */
package ru.lorrevio.client.v3.ui.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.contacts.ContactRepository;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.domain.controller.ComplaintController;

public final class ComplaintInteractor_Factory implements Factory<ComplaintInteractor> {
  public final Provider<ContactRepository> contactRepositoryProvider;

  public final Provider<ComplaintController> complaintControllerProvider;

  public final Provider<ChatController> chatControllerProvider;

  public ComplaintInteractor_Factory(Provider<ContactRepository> contactRepositoryProvider,
      Provider<ComplaintController> complaintControllerProvider,
      Provider<ChatController> chatControllerProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.complaintControllerProvider = complaintControllerProvider;
    this.chatControllerProvider = chatControllerProvider;
  }

  @Override
  public ComplaintInteractor get() {
    return provideInstance(contactRepositoryProvider, complaintControllerProvider, chatControllerProvider);
  }

  public static ComplaintInteractor_Factory create(
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<ComplaintController> complaintControllerProvider,
      Provider<ChatController> chatControllerProvider) {
    return new ComplaintInteractor_Factory(contactRepositoryProvider, complaintControllerProvider, chatControllerProvider);
  }

  /**
   * Static, so it can be used without a factory instance. The providers are resolved left to
   * right: if the complaint controller's provider throws, the contact repository has already been
   * fetched but the chat controller has not.
   */
  public static ComplaintInteractor provideInstance(
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<ComplaintController> complaintControllerProvider,
      Provider<ChatController> chatControllerProvider) {
    return new ComplaintInteractor(contactRepositoryProvider.get(), complaintControllerProvider.get(), chatControllerProvider.get());
  }

  public static ComplaintInteractor newComplaintInteractor(
      ContactRepository contactRepository, ComplaintController complaintController,
      ChatController chatController) {
    return new ComplaintInteractor(contactRepository, complaintController, chatController);
  }
}

/*
 * Writes five dependencies into an AnswerCallService that already exists. injectMembers() resolves
 * each Provider once and hands the value to a static setter, which assigns the matching field
 * directly. Because the setters write fields rather than call methods, those fields must be
 * visible from this package. They stay unset until injectMembers() has run, so the service can use
 * them only after injection. The static setters also let code set a single field from a value
 * without building this injector.
 */
package ru.lorrevio.client.service.call;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.PushNavigationIntents;
import ru.lorrevio.client.call.CallInteractor;
import ru.lorrevio.client.v3.domain.controller.CallsController;
import unnamed.CallSession;
import androidx.core.app.NotificationManagerCompat;

/**
 * Fills the injectable fields of an AnswerCallService, one Provider per field, in the order the
 * service declares them.
 */
public final class AnswerCallService_MembersInjector implements MembersInjector<AnswerCallService> {
  public final Provider<CallsController> controllerProvider;

  public final Provider<PushNavigationIntents> notifierProvider;

  public final Provider<CallInteractor> callInteractorProvider;

  /**
   * Named resourceProviderProvider but typed NotificationManagerCompat; its value lands in the
   * service's resourceProvider field.
   */
  public final Provider<NotificationManagerCompat> resourceProviderProvider;

  public final Provider<CallSession> currentConversationProvider;

  public AnswerCallService_MembersInjector(Provider<CallsController> controllerProvider,
      Provider<PushNavigationIntents> notifierProvider,
      Provider<CallInteractor> callInteractorProvider,
      Provider<NotificationManagerCompat> resourceProviderProvider,
      Provider<CallSession> currentConversationProvider) {
    this.controllerProvider = controllerProvider;
    this.notifierProvider = notifierProvider;
    this.callInteractorProvider = callInteractorProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.currentConversationProvider = currentConversationProvider;
  }

  public static MembersInjector<AnswerCallService> create(
      Provider<CallsController> controllerProvider,
      Provider<PushNavigationIntents> notifierProvider,
      Provider<CallInteractor> callInteractorProvider,
      Provider<NotificationManagerCompat> resourceProviderProvider,
      Provider<CallSession> currentConversationProvider) {
    return new AnswerCallService_MembersInjector(controllerProvider, notifierProvider, callInteractorProvider, resourceProviderProvider, currentConversationProvider);
  }

  @Override
  public void injectMembers(AnswerCallService instance) {
    // Fields are filled in a fixed order: controller, notifier, call interactor, resourceProvider,
    // currentConversation. A Provider that throws leaves every later field unset.
    injectController(instance, controllerProvider.get());
    injectNotifier(instance, notifierProvider.get());
    injectCallInteractor(instance, callInteractorProvider.get());
    injectResourceProvider(instance, resourceProviderProvider.get());
    // Each injectMembers() call asks this Provider again, so each injected service gets whatever
    // CallSession it returns at that moment.
    injectCurrentConversation(instance, currentConversationProvider.get());
  }

  public static void injectController(AnswerCallService instance, CallsController controller) {
    // A null instance throws NullPointerException here; the value itself is stored as given, null
    // included.
    instance.controller = controller;
  }

  public static void injectNotifier(AnswerCallService instance, PushNavigationIntents notifier) {
    instance.notifier = notifier;
  }

  public static void injectCallInteractor(AnswerCallService instance, CallInteractor callInteractor) {
    instance.callInteractor = callInteractor;
  }

  public static void injectResourceProvider(AnswerCallService instance, NotificationManagerCompat resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectCurrentConversation(AnswerCallService instance, CallSession currentConversation) {
    instance.currentConversation = currentConversation;
  }
}

/*
 * Wires the notice action interactor into Dagger, the largest of these factories. The constructor
 * and the static create() take the providers in one fixed order and only store them. get()
 * resolves every provider in that same order and passes the values to newInstance, which calls the
 * UniNoticeActionInteractorImpl constructor. Callers that already hold the values can call
 * newInstance directly and bypass all providers. Because the list is long and positional, the
 * parameter order of the constructor, create(), get() and newInstance must stay in step with the
 * interactor's constructor.
 */
package ru.lorrevio.client.v3.domain.controller.notice.action;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.repository_module.contacts.ContactRepository;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.domain.controller.PhotoController;
import ru.lorrevio.client.v3.domain.controller.ProfileController;
import ru.lorrevio.client.v3.domain.controller.TicketController;
import ru.lorrevio.client.v3.domain.controller.update.AppUpdateInteractor;

import unnamed.AppScopes;
import unnamed.CascadeFieldHolder;
import unnamed.NetworkController;
import unnamed.UniNoticeRepository;
import unnamed.UserProfileView;

/**
 * Dagger factory. Each get() builds a new UniNoticeActionInteractorImpl from its fourteen
 * providers.
 */
public final class UniNoticeActionInteractorImpl_Factory implements Factory<UniNoticeActionInteractorImpl> {
  /**
   * Provider of the TicketController that becomes the first constructor argument; like the other
   * fields, it is public, final and set once in the factory constructor.
   */
  public final Provider<TicketController> supportTicketControllerProvider;

  public final Provider<ContactRepository> contactsRepositoryProvider;

  /**
   * Named accountGatewayProvider but typed UserProfileView; Java passes arguments by position, so
   * the name has no effect on wiring.
   */
  public final Provider<UserProfileView> accountGatewayProvider;

  /**
   * Declared as PushNoticeActionInteractor rather than the Impl class built by
   * PushNoticeActionInteractorImpl_Factory, so which object arrives here depends on the
   * component's binding.
   */
  public final Provider<PushNoticeActionInteractor> pushNoticeActionInteractorProvider;

  public final Provider<ProfileController> profileControllerProvider;

  public final Provider<PhotoController> photoAlbumControllerProvider;

  public final Provider<UniNoticeRepository> noticeRepositoryProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The field named teamoControllerProvider holds a NetworkController provider; its value is the
   * ninth argument to the interactor.
   */
  public final Provider<NetworkController> teamoControllerProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<AppUpdateInteractor> appUpdateInteractorProvider;

  public final Provider<AnalyticsController> analyticsControllerProvider;

  /**
   * AppScopes is also taken by UniNoticeController_Factory; whether both receive the same object
   * depends on how its provider is scoped.
   */
  public final Provider<AppScopes> scopesProvider;

  /**
   * This is the last constructor argument. A provider added after it must also be appended in the
   * same position in the constructor, create(), get() and newInstance.
   */
  public final Provider<CascadeFieldHolder> pendingCascadeFieldProvider;

  public UniNoticeActionInteractorImpl_Factory(Provider<TicketController>
        supportTicketControllerProvider, Provider<ContactRepository> contactsRepositoryProvider,
        Provider<UserProfileView> accountGatewayProvider, Provider<PushNoticeActionInteractor>
        pushNoticeActionInteractorProvider, Provider<ProfileController> profileControllerProvider,
        Provider<PhotoController> photoAlbumControllerProvider, Provider<UniNoticeRepository>
        noticeRepositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider,
        Provider<NetworkController> teamoControllerProvider, Provider<Navigator> navigatorProvider,
        Provider<AppUpdateInteractor> appUpdateInteractorProvider, Provider<AnalyticsController>
        analyticsControllerProvider, Provider<AppScopes> scopesProvider,
        Provider<CascadeFieldHolder> pendingCascadeFieldProvider) {
    this.supportTicketControllerProvider = supportTicketControllerProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.pushNoticeActionInteractorProvider = pushNoticeActionInteractorProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.photoAlbumControllerProvider = photoAlbumControllerProvider;
    this.noticeRepositoryProvider = noticeRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.teamoControllerProvider = teamoControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.appUpdateInteractorProvider = appUpdateInteractorProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.scopesProvider = scopesProvider;
    this.pendingCascadeFieldProvider = pendingCascadeFieldProvider;
  }

  @Override
  public UniNoticeActionInteractorImpl get() {
    // Each provider is asked once per call, left to right in field order. If one throws, the rest
    // are skipped and no interactor is built.
    return newInstance(supportTicketControllerProvider.get(), contactsRepositoryProvider.get(),
            accountGatewayProvider.get(), pushNoticeActionInteractorProvider.get(),
            profileControllerProvider.get(), photoAlbumControllerProvider.get(),
            noticeRepositoryProvider.get(), analyticsManagerProvider.get(),
            teamoControllerProvider.get(), navigatorProvider.get(),
            appUpdateInteractorProvider.get(), analyticsControllerProvider.get(),
            scopesProvider.get(), pendingCascadeFieldProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static UniNoticeActionInteractorImpl_Factory create(Provider<TicketController>
        supportTicketControllerProvider, Provider<ContactRepository> contactsRepositoryProvider,
        Provider<UserProfileView> accountGatewayProvider, Provider<PushNoticeActionInteractor>
        pushNoticeActionInteractorProvider, Provider<ProfileController> profileControllerProvider,
        Provider<PhotoController> photoAlbumControllerProvider, Provider<UniNoticeRepository>
        noticeRepositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider,
        Provider<NetworkController> teamoControllerProvider, Provider<Navigator> navigatorProvider,
        Provider<AppUpdateInteractor> appUpdateInteractorProvider, Provider<AnalyticsController>
        analyticsControllerProvider, Provider<AppScopes> scopesProvider,
        Provider<CascadeFieldHolder> pendingCascadeFieldProvider) {
    return new UniNoticeActionInteractorImpl_Factory(supportTicketControllerProvider,
            contactsRepositoryProvider, accountGatewayProvider, pushNoticeActionInteractorProvider,
            profileControllerProvider, photoAlbumControllerProvider, noticeRepositoryProvider,
            analyticsManagerProvider, teamoControllerProvider, navigatorProvider,
            appUpdateInteractorProvider, analyticsControllerProvider, scopesProvider,
            pendingCascadeFieldProvider);
  }

  /**
   * Takes resolved values and asks no provider, so callers can pass their own objects; the
   * parameter order matches the arguments of get() one by one.
   */
  public static UniNoticeActionInteractorImpl newInstance(TicketController supportTicketController,
        ContactRepository contactsRepository, UserProfileView accountGateway,
        PushNoticeActionInteractor pushNoticeActionInteractor, ProfileController profileController,
        PhotoController photoAlbumController, UniNoticeRepository noticeRepository, AnalyticsManager
        analyticsManager, NetworkController teamoController, Navigator navigator,
        AppUpdateInteractor appUpdateInteractor, AnalyticsController analyticsController, AppScopes
        scopes, CascadeFieldHolder pendingCascadeField) {
    // The arguments go straight to the interactor constructor in the same order, so a change to
    // that constructor needs matching edits here and in the other three members that list the
    // dependencies.
    return new UniNoticeActionInteractorImpl(supportTicketController, contactsRepository,
            accountGateway, pushNoticeActionInteractor, profileController, photoAlbumController,
            noticeRepository, analyticsManager, teamoController, navigator, appUpdateInteractor,
            analyticsController, scopes, pendingCascadeField);
  }
}

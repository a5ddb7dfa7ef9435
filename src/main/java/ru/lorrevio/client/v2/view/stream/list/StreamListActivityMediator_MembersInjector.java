/*
 * Fills the nine @Inject fields of a StreamListActivityMediator from Dagger providers. The
 * providers are handed in once, through the constructor or create. Each injectMembers call then
 * takes one value from every provider and writes it into the target through a static helper per
 * field. Because the helpers assign the mediator's fields directly, those fields must stay visible
 * to this class in the same package.
 */
package ru.lorrevio.client.v2.view.stream.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.stream.StreamController;
import ru.lorrevio.client.v2.controlles.visitors.PopularityControllerV2;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor;

/**
 * Each provider is held for this injector's lifetime and read again on every injectMembers call.
 */
public final class StreamListActivityMediator_MembersInjector implements MembersInjector<StreamListActivityMediator> {
  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  public final Provider<StreamController> streamControllerProvider;

  public final Provider<PopularityControllerV2> popularityControllerProvider;

  public final Provider<PermissionsInteractor> permissionsInteractorProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProviderProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * Takes the providers in the same order as the helper calls in injectMembers.
   */
  public StreamListActivityMediator_MembersInjector(
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<StreamController> streamControllerProvider,
      Provider<PopularityControllerV2> popularityControllerProvider,
      Provider<PermissionsInteractor> permissionsInteractorProvider,
      Provider<InlineNoticeProvider> inlineNoticeProviderProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.streamControllerProvider = streamControllerProvider;
    this.popularityControllerProvider = popularityControllerProvider;
    this.permissionsInteractorProvider = permissionsInteractorProvider;
    this.inlineNoticeProviderProvider = inlineNoticeProviderProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static factory that gives the same result as the constructor, typed as a MembersInjector for
   * callers.
   */
  public static MembersInjector<StreamListActivityMediator> create(
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<StreamController> streamControllerProvider,
      Provider<PopularityControllerV2> popularityControllerProvider,
      Provider<PermissionsInteractor> permissionsInteractorProvider,
      Provider<InlineNoticeProvider> inlineNoticeProviderProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new StreamListActivityMediator_MembersInjector(sessionSettingsGatewayProvider, accountGatewayProvider, appSettingsGatewayProvider, streamControllerProvider, popularityControllerProvider, permissionsInteractorProvider, inlineNoticeProviderProvider, noticeActionExecutorFactoryProvider, navigatorProvider);
  }

  /**
   * get() is called once per provider per call, so whether two mediators share an instance depends
   * only on the provider's scope. The fields are written in a fixed order: session settings first,
   * navigator last. Injecting the same mediator twice replaces every field with freshly provided
   * values.
   */
  @Override
  public void injectMembers(StreamListActivityMediator instance) {
    injectMSessionSettingsGateway(instance, sessionSettingsGatewayProvider.get());
    injectMAccountGateway(instance, accountGatewayProvider.get());
    injectMAppSettingsGateway(instance, appSettingsGatewayProvider.get());
    injectMStreamController(instance, streamControllerProvider.get());
    injectMPopularityController(instance, popularityControllerProvider.get());
    injectMPermissionsInteractor(instance, permissionsInteractorProvider.get());
    injectMInlineNoticeProvider(instance, inlineNoticeProviderProvider.get());
    injectMNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    injectMNavigator(instance, navigatorProvider.get());
  }

  /**
   * Each static helper sets exactly one field and does no null check, so a provider that returns
   * null leaves that field null.
   */
  public static void injectMSessionSettingsGateway(StreamListActivityMediator instance,
      ISessionSettingsGateway mSessionSettingsGateway) {
    instance.sessionSettingsGateway = mSessionSettingsGateway;
  }

  public static void injectMAccountGateway(StreamListActivityMediator instance,
      IAccountGateway mAccountGateway) {
    instance.accountGateway = mAccountGateway;
  }

  public static void injectMAppSettingsGateway(StreamListActivityMediator instance,
      IAppSettingsGateway mAppSettingsGateway) {
    instance.appSettingsGateway = mAppSettingsGateway;
  }

  public static void injectMStreamController(StreamListActivityMediator instance,
      StreamController mStreamController) {
    instance.streamController = mStreamController;
  }

  public static void injectMPopularityController(StreamListActivityMediator instance,
      PopularityControllerV2 mPopularityController) {
    instance.popularityController = mPopularityController;
  }

  public static void injectMPermissionsInteractor(StreamListActivityMediator instance,
      PermissionsInteractor mPermissionsInteractor) {
    instance.permissionsInteractor = mPermissionsInteractor;
  }

  public static void injectMInlineNoticeProvider(StreamListActivityMediator instance,
      InlineNoticeProvider mInlineNoticeProvider) {
    instance.inlineNoticeProvider = mInlineNoticeProvider;
  }

  public static void injectMNoticeActionExecutorFactory(StreamListActivityMediator instance,
      NoticeActionExecutorFactory mNoticeActionExecutorFactory) {
    instance.noticeActionExecutorFactory = mNoticeActionExecutorFactory;
  }

  /**
   * The navigator written here is the one the mediator uses for sign-in, popularity, settings and
   * stream creation.
   */
  public static void injectMNavigator(StreamListActivityMediator instance, Navigator mNavigator) {
    instance.navigator = mNavigator;
  }
}

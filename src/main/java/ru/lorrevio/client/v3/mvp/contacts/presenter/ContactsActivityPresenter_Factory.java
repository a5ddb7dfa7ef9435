/*
 * Makes ContactsActivityPresenter available to Dagger from a contacts-screen view, an app settings
 * gateway and an initialization controller.
 */
package ru.lorrevio.client.v3.mvp.contacts.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.domain.initialization.controller.IInitializationController;
import ru.lorrevio.client.v3.mvp.contacts.view.IContactsScreen;

/**
 * Dagger factory. Each get() builds a new ContactsActivityPresenter from its three providers.
 */
public final class ContactsActivityPresenter_Factory implements Factory<ContactsActivityPresenter> {
  /**
   * Resolved first; the view is asked for before the other two providers.
   */
  public final Provider<IContactsScreen> viewProvider;

  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  public final Provider<IInitializationController> initializationControllerProvider;

  public ContactsActivityPresenter_Factory(Provider<IContactsScreen> viewProvider,
        Provider<IAppSettingsGateway> appSettingsGatewayProvider,
        Provider<IInitializationController> initializationControllerProvider) {
    this.viewProvider = viewProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.initializationControllerProvider = initializationControllerProvider;
  }

  @Override
  public ContactsActivityPresenter get() {
    // Resolves the providers itself and calls newInstance instead of going through a
    // provideInstance helper as the other factories here do; arguments are evaluated left to
    // right, so a throwing provider stops the later ones from being asked.
    return newInstance(viewProvider.get(), appSettingsGatewayProvider.get(),
            initializationControllerProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public static ContactsActivityPresenter_Factory create(Provider<IContactsScreen> viewProvider,
        Provider<IAppSettingsGateway> appSettingsGatewayProvider,
        Provider<IInitializationController> initializationControllerProvider) {
    return new ContactsActivityPresenter_Factory(viewProvider, appSettingsGatewayProvider,
            initializationControllerProvider);
  }

  /**
   * Also usable with concrete objects; the argument order matches the presenter constructor.
   */
  public static ContactsActivityPresenter newInstance(IContactsScreen view, IAppSettingsGateway
        appSettingsGateway, IInitializationController initializationController) {
    return new ContactsActivityPresenter(view, appSettingsGateway, initializationController);
  }
}

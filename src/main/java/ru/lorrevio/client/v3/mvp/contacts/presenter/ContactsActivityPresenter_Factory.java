package ru.lorrevio.client.v3.mvp.contacts.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v3.mvp.contacts.view.IContactsScreen;

/**
 * The screen comes through a provider too, so each presenter gets whatever IContactsScreen the
 * provider yields at get() time.
 */
public final class ContactsActivityPresenter_Factory implements Factory<ContactsActivityPresenter> {
  public final Provider<IContactsScreen> screenProvider;

  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  public ContactsActivityPresenter_Factory(Provider<IContactsScreen> screenProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider) {
    this.screenProvider = screenProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
  }

  @Override
  public ContactsActivityPresenter get() {
    return provideInstance(screenProvider, appSettingsGatewayProvider);
  }

  public static ContactsActivityPresenter_Factory create(
      Provider<IContactsScreen> screenProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider) {
    return new ContactsActivityPresenter_Factory(screenProvider, appSettingsGatewayProvider);
  }

  public static ContactsActivityPresenter newContactsActivityPresenter(IContactsScreen screen,
      IAppSettingsGateway appSettingsGateway) {
    return new ContactsActivityPresenter(screen, appSettingsGateway);
  }

  /**
   * screenProvider.get() runs before appSettingsGatewayProvider.get(), following Java's
   * left-to-right argument evaluation. If either throws, no presenter is built.
   */
  public static ContactsActivityPresenter provideInstance(Provider<IContactsScreen> screenProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider) {
    return new ContactsActivityPresenter(screenProvider.get(), appSettingsGatewayProvider.get());
  }
}

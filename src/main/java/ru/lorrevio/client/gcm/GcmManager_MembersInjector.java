/*
 * Dagger members injector for GcmManager: it holds one provider per dependency and, on each
 * injectMembers call, takes a value from each provider and assigns it to the matching public
 * field. GcmManager's constructor calls injection before reading sessionSettings, so all three
 * fields are set by then. The static helpers let each field be assigned alone.
 */
package ru.lorrevio.client.gcm;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.store.ProprietarySoftInformation;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.network.MambaNetworkManager;

public final class GcmManager_MembersInjector implements MembersInjector<GcmManager> {
  public final Provider<ProprietarySoftInformation> softInformationProvider;
  public final Provider<ISessionSettingsGateway> sessionSettingsProvider;
  public final Provider<MambaNetworkManager> networkManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public GcmManager_MembersInjector(
      Provider<ProprietarySoftInformation> softInformationProvider,
      Provider<ISessionSettingsGateway> sessionSettingsProvider,
      Provider<MambaNetworkManager> networkManagerProvider) {
   this.softInformationProvider = softInformationProvider;
   this.sessionSettingsProvider = sessionSettingsProvider;
   this.networkManagerProvider = networkManagerProvider;
  }

  /**
   * Factory equivalent to the constructor.
   */
  public static MembersInjector<GcmManager> create(
      Provider<ProprietarySoftInformation> softInformationProvider,
      Provider<ISessionSettingsGateway> sessionSettingsProvider,
      Provider<MambaNetworkManager> networkManagerProvider) {
    return new GcmManager_MembersInjector(
          softInformationProvider, sessionSettingsProvider, networkManagerProvider);
  }

  /**
   * Each call asks every provider again, so scoping decides whether instances are shared.
   */
  @Override
  public void injectMembers(GcmManager instance) {
    injectMProprietarySoftInformation(instance, softInformationProvider.get());
    injectMSessionSettingsGateway(instance, sessionSettingsProvider.get());
    injectMNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * Plain field assignments, which only work because GcmManager's fields are public.
   */
  public static void injectMProprietarySoftInformation(
      GcmManager instance, ProprietarySoftInformation softInformation) {
    instance.softInformation = softInformation;
  }

  public static void injectMSessionSettingsGateway(
      GcmManager instance, ISessionSettingsGateway sessionSettings) {
    instance.sessionSettings = sessionSettings;
  }

  public static void injectMNetworkManager(
      GcmManager instance, MambaNetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}

/*
 * Supplies PromoBannerTimer objects for dependency injection. get() asks the stored provider for
 * the session settings gateway each time it runs and builds a timer from it. create builds the
 * factory, and newInstance builds a timer straight from a gateway.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;

/**
 * Builds the promo banner timer (the app's PromoTimer) from the session settings gateway, held as a
 * provider until get() runs.
 */
public final class PromoBannerTimer_Factory implements Factory<PromoBannerTimer> {
  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public PromoBannerTimer_Factory(Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
  }

  @Override
  public PromoBannerTimer get() {
    // Each call builds a new timer, and this factory keeps none of them.
    return new PromoBannerTimer(sessionSettingsGatewayProvider.get());
  }

  public static PromoBannerTimer_Factory create(
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    return new PromoBannerTimer_Factory(sessionSettingsGatewayProvider);
  }

  public static PromoBannerTimer newInstance(ISessionSettingsGateway sessionSettingsGateway) {
    return new PromoBannerTimer(sessionSettingsGateway);
  }
}

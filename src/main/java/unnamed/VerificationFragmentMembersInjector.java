/*
 * Sets a VerificationFragment2's analyticsController field straight from the argument, replacing
 * any value it held before.
 */
package unnamed;

import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.ui.verification.VerificationFragment2;

public final class VerificationFragmentMembersInjector {
  public static void injectAnalyticsController(VerificationFragment2 instance, AnalyticsController analyticsController) {
    instance.analyticsController = analyticsController;
  }
}

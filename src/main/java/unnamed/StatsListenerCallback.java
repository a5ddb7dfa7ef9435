/*
 * Bridges a generic value callback to a StatListenerManager. accept casts its argument to
 * ExtendedStats, throwing ClassCastException for any other type, and passes it with the stored
 * manager to the manager's static notify accessor.
 */
package unnamed;

import ru.ok.android.webrtc.stat.listener.StatListenerManager;
import ru.ok.android.webrtc.topology.ExtendedStatsCallback;

public final class StatsListenerCallback implements ValueConsumer {
  public final StatListenerManager statListenerManager;

  public StatsListenerCallback(StatListenerManager statListenerManager) {
    this.statListenerManager = statListenerManager;
  }

  @Override
  public final void accept(Object statWrapper) {
    ExtendedStatsCallback.ExtendedStats statsWrapper = (ExtendedStatsCallback.ExtendedStats) statWrapper;
    StatListenerManager._access$notifyStatisticsListeners(this.statListenerManager, statsWrapper);
  }
}

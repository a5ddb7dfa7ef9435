/*
 * Reports whether the active network is metered by delegating to
 * ConnectivityManager.isActiveNetworkMetered.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class ConnectivityUtils {

  @Deprecated
  public static boolean isMeteredNetwork(ConnectivityManager connectivityManager) {
    return connectivityManager.isActiveNetworkMetered();
  }
}

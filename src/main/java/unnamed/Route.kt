package unnamed

import okhttp3.Address
import java.net.InetSocketAddress
import java.net.Proxy

public class Route (
  /**
   * Returns the [address][Address] of this route.
   */

  public val address: Address,
  /**
   * Returns the [Proxy] of this route.
   */

  public val proxy: Proxy,
  /**
   * Returns the [InetSocketAddress] of this route.
   */

  public val socketAddress: InetSocketAddress,
) {
  /**
   * Returns true if [address] has a non-null `k()` value and [proxy] is an HTTP proxy.
   */
  fun usesHttpProxy() =
   address.k() != null && proxy.type() == Proxy.Type.HTTP

  /**
   * All three fields take part, so routes differing only by proxy or socket address are unequal.
   */
  @Override
  public override fun equals(other: Any?): Boolean {
    if (other is Route) {
      return other.address == address
          && other.proxy == proxy
          && other.socketAddress == socketAddress
    }
    return false
  }

  /**
   * Hashes the same fields that equals compares.
   */
  override fun hashCode(): Int {
    var result = 17
    result = 31 * result + address.hashCode()
    result = 31 * result + proxy.hashCode()
    result = 31 * result + socketAddress.hashCode()
    return result
  }

  /**
   * Only socketAddress is shown, so distinct routes can print alike.
   */
  override fun toString(): String = "Route{$socketAddress}"
}

/*
 * Extends the provider base with one suspending query that returns an enabled flag.
 */
package unnamed

public interface FlagProvider : ProviderBase {
  public suspend fun isEnabled(): Boolean
}

package unnamed

/**
 * Configures models on the receiving [ModelBuilder].
 */
@KeepName
public interface ModelConfigurer {
  /**
   * Declared with ModelBuilder as receiver, so implementations call its members directly.
   */
  public fun ModelBuilder.configure()
}

package unnamed;

/**
 * Exposes one shared instance of an EventListener that adds no members of its own.
 */
public final class NoopEventListener implements EventListener {
  public static final NoopEventListener INSTANCE = new NoopEventListener();
}

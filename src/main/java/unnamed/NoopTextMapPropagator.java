package unnamed;

/**
 * Provides one shared propagator instance through both INSTANCE and getInstance, and gives it a
 * fixed toString name.
 */
public final class NoopTextMapPropagator implements TextMapPropagator {
  public static final NoopTextMapPropagator INSTANCE = new NoopTextMapPropagator();

  public static TextMapPropagator getInstance() {
    return INSTANCE;
  }

  @Override
  public String toString() {
    return "NoopTextMapPropagator";
  }
}

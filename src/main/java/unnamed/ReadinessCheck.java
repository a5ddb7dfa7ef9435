/*
 * Declares a single boolean query that implementers answer to report readiness.
 */
package unnamed;

public interface ReadinessCheck {
  boolean isReady();
}

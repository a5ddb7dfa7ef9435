/*
 * Four-argument callable through invoke that also extends Outcome of its result.
 */
package unnamed

public interface QuadFunction<P1, P2, P3, P4, R> : Outcome<R> {
  public operator fun invoke(first: P1, second: P2, third: P3, fourth: P4): R
}

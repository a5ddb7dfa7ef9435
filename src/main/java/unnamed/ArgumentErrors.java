/*
 * Joins the prefix, the index and the rest into one message, then always throws it as an
 * IllegalArgumentException.
 */
package unnamed;

public final class ArgumentErrors {
  public static void throwIllegalArgument(String prefix, int idx, Object rest) {
    final StringBuilder builder = new StringBuilder(prefix);
    builder.append(idx);
    builder.append(rest);
    throw new IllegalArgumentException(builder.toString());
  }
}

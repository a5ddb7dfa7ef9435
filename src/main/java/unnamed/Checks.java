package unnamed;

public final class Checks {

  // Returns the reference as it is.
  public static <T> T checkNotNull(T reference) {
    // No check is made: null is returned and nothing is thrown.
    return reference;
  }
}

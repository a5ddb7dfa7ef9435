package unnamed;

/**
 * Provides shared {@link Boolean} objects, corresponding to {@code true} and {@code false}.
 *
 */
public final class BooleanConstants {
  /**
   * These are the same instances as Boolean.FALSE and Boolean.TRUE, so identity comparison holds.
   */
  public static final Boolean FALSE = Boolean.FALSE;
  public static final Boolean TRUE = Boolean.TRUE;

  /**
   * Store flavour of this build (see {@link BuildFlags}).
   */
  public static final boolean isHuaweiFlavor = BuildFlags.FOR_APP_GALLERY;
  public static final boolean isGoogleFlavor = BuildFlags.FOR_GOOGLE_PLAY;
}

package unnamed;

public final class ProgressSplitUtils {

  // Splits the progress into a falling first half and a rising second half.
  public static void splitProgress(float progress, float[] out) {
    // For example, 0.25 gives [0.5, 0] and 0.75 gives [0, 0.5]. out needs at least two slots.
    if (progress <= 0.5F) {
      out[0] = 1.0F - progress * 2.0F;
      out[1] = 0.0F;
    } else {
      out[0] = 0.0F;
      out[1] = progress * 2.0F - 1.0F;
    }
  }
}

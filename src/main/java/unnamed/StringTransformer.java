/*
 * Converts one string to another. createDefault returns IdentityTransformer, which hands back its
 * input unchanged, so the default alters nothing.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class StringTransformer {

  @NonNull
  public abstract String transform(@NonNull String string);

  @NonNull
  public static StringTransformer createDefault() {
    return new IdentityTransformer();
  }

  public static class IdentityTransformer extends StringTransformer {
    @NonNull
    @Override
    public String transform(@NonNull String string) {
      return string;
    }
  }
}

/*
 * Maps key material kinds to the integer codes 2 through 6 and back, and maps the integer codes 2
 * through 7 to output prefix kinds. Any value outside those ranges throws
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyMaterialTypeConverter {

  /**
   * A null argument throws NullPointerException from the first equals call instead of the
   * GeneralSecurityException.
   */
  public static int keyMaterialTypeToValue(KeyMaterialKind keyMaterialType)
      throws GeneralSecurityException {
    if (keyMaterialType.equals(KeyMaterialKind.TYPE_2)) {
      return 2;
    } else if (keyMaterialType == KeyMaterialKind.TYPE_3) {
      return 3;
    } else if (keyMaterialType == KeyMaterialKind.TYPE_4) {
      return 4;
    } else if (keyMaterialType == KeyMaterialKind.TYPE_5) {
      return 5;
    } else if (keyMaterialType == KeyMaterialKind.TYPE_6) {
      return 6;
    } else {
      throw new GeneralSecurityException("Unknown KeyMaterialType: " + keyMaterialType.toString());
    }
  }

  public static KeyMaterialKind valueToKeyMaterialType(int enumValue)
      throws GeneralSecurityException {
    // The switch works on the offset from 2, so an input of 4 hits case 2 and gives TYPE_4. The
    // error message prints that offset, so an input of 9 reports 7.
    switch (enumValue - 2) {
      case 0:
        return KeyMaterialKind.TYPE_2;
      case 1:
        return KeyMaterialKind.TYPE_3;
      case 2:
        return KeyMaterialKind.TYPE_4;
      case 3:
        return KeyMaterialKind.TYPE_5;
      case 4:
        return KeyMaterialKind.TYPE_6;
      default:
        throw new GeneralSecurityException("Unknown KeyMaterialType: " + (enumValue - 2));
    }
  }

  public static OutputPrefixKind valueToOutputPrefixType(int enumValue)
      throws GeneralSecurityException {
    // Same offset scheme with one extra case: 7 hits case 5 and gives PREFIX_7, while 1 gives -1
    // and throws.
    switch (enumValue - 2) {
      case 0:
        return OutputPrefixKind.PREFIX_2;
      case 1:
        return OutputPrefixKind.PREFIX_3;
      case 2:
        return OutputPrefixKind.PREFIX_4;
      case 3:
        return OutputPrefixKind.PREFIX_5;
      case 4:
        return OutputPrefixKind.PREFIX_6;
      case 5:
        return OutputPrefixKind.PREFIX_7;
      default:
        throw new GeneralSecurityException("Unknown OutputPrefixType: " + (enumValue - 2));
    }
  }
}

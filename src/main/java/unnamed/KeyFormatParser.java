/*
 * Stateless singleton function that casts the given KeyFormat to ParsedKeyFormat, throwing
 * ClassCastException for other types, and builds key material from it with
 * KeyMaterialFactory.create and KeyAccess.get().
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyFormatParser implements KeyFormatFunction {
    public static final KeyFormatParser INSTANCE = new KeyFormatParser();

    @Override // unnamed.KeyFormatFunction
    public final Object apply(KeyFormat keyFormat) throws GeneralSecurityException {
        ParsedKeyFormat parsedKeyFormat = (ParsedKeyFormat) keyFormat;
        byte[] bytes = KeyMaterialFactory.bytes;
        return KeyMaterialFactory.create(parsedKeyFormat, KeyAccess.get());
    }
}

/*
 * Shared singleton that casts the requested format to PrimitiveKeyFormat and generates key
 * material from it and the current KeyGenerationContext.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyCreator implements KeyCreationFunction {

	public static final KeyCreator INSTANCE = new KeyCreator();

	@Override
	public final Object createKey(KeyFormat keyFormat) throws GeneralSecurityException {
		// Any other KeyFormat type fails here with ClassCastException.
		PrimitiveKeyFormat format = (PrimitiveKeyFormat) keyFormat;
		byte[] prefix = KeyMaterialGenerator.KEY_PREFIX;
		return KeyMaterialGenerator.generate(format, KeyGenerationContext.current());
	}
}

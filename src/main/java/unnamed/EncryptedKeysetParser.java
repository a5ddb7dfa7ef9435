/*
 * Creates an RSA signature verifier from sharedComponent. It first tries ProviderVerifier.create.
 * If that throws NoSuchProviderException, it builds the verifier itself. SIGNATURE_HASH_PARAMETERS
 * pairs each zzaix hash constant with its HashAlgorithm.
 */
package unnamed;

import com.google.android.recaptcha.internal.zzaix;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;

public final class EncryptedKeysetParser implements SignatureVerifier {

    public static final byte[] EMPTY_BYTES = new byte[0];

    public static final byte[] ZERO_BYTE = {0};

    public static final EnumMapping SIGNATURE_HASH_PARAMETERS;

    static {
        EnumMappingBuilder builder = EnumMapping.builder();
        builder.add(zzaix.SHA256, HashAlgorithm.SHA256);
        builder.add(zzaix.SHA384, HashAlgorithm.SHA384);
        builder.add(zzaix.SHA512, HashAlgorithm.SHA512);
        SIGNATURE_HASH_PARAMETERS = builder.build();
    }

    public static SignatureVerifier createVerifier(SharedComponent sharedComponent) throws GeneralSecurityException {
        try {
            return ProviderVerifier.create(sharedComponent);
        } catch (NoSuchProviderException unused) {
            // Fallback path: builds the RSA public key from the modulus and public exponent, and
            // maps the hash type back to its zzaix constant. It passes the output prefix bytes,
            // plus a single zero byte only for the APPEND_ZERO variant, otherwise an empty array.
            KeyFactory keyFactory = (KeyFactory) EngineFactories.KEY_FACTORY.getInstance("RSA");
            return new RsaVerifier((RSAPublicKey) keyFactory.generatePublic(new RSAPublicKeySpec(sharedComponent.getModulus(), sharedComponent.getParameters().getPublicExponent())), (zzaix) SIGNATURE_HASH_PARAMETERS.getKey(sharedComponent.getParameters().getHashType()), sharedComponent.getOutputPrefix().toByteArray(), sharedComponent.getParameters().getVariant().equals(SignatureVariant.APPEND_ZERO) ? ZERO_BYTE : EMPTY_BYTES, null);
        }
    }
}

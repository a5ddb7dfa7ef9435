/*
 * Holds a set of key parameters together with their serialization, base parameters, output prefix
 * type and optional id requirement, and exposes them through getters. getParametersView,
 * getKeyParams and getParameters all return the same parameters object. Once, at class
 * initialization, the class also builds a static unmodifiable map from SignatureAlgorithm to
 * ready-made parameter objects. The map covers ED25519, three ECDSA curves, and RSA in PSS and
 * PKCS#1 form at three modulus sizes. If any builder throws, the whole map is null rather than
 * partial.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Supported classical key parameters, keyed by signature algorithm.
 */
public final class SupportedKeyParameters extends Delegate {
    /**
     * Built during class initialization; callers must handle null, which buildSupportedParameters
     * returns on failure.
     */
    public static final Map SUPPORTED_PARAMETERS = buildSupportedParameters();
    public final KeyParameters parameters;
    public final KeySerialization keySerialization;
    public final Delegate baseParameters;
    public final OutputPrefixType outputPrefixType;
    public final Integer idRequirement;

    public SupportedKeyParameters(
            KeyParameters parameters,
            KeySerialization keySerialization,
            Delegate baseParameters,
            OutputPrefixType outputPrefixType,
            Integer idRequirement,
            byte[] randomness) {
        this.parameters = parameters;
        this.keySerialization = keySerialization;
        this.baseParameters = baseParameters;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    /**
     * Returns supported parameters.
     */
    public static Map getSupportedParameters() {
        return SUPPORTED_PARAMETERS;
    }

    public static Map buildSupportedParameters() {
        // Raw types: the keys are SignatureAlgorithm values and the values are parameter objects
        // of differing classes.
        Map supportedParameters = new HashMap<>();
        try {
            // The Ed25519 entry comes from a key template; the other entries are built field by
            // field.
            supportedParameters.put(
                    SignatureAlgorithm.ED25519,
                    KeyTemplateFactory.create(KeyTemplateType.ED25519_TEMPLATE));
            // Each ECDSA entry pairs its curve with a hash of matching size: P256 with SHA256,
            // P384 with SHA384 and P521 with SHA512. All three use DER signature encoding and the
            // TINK variant.
            supportedParameters.put(
                    SignatureAlgorithm.ECDSA_P256,
                    new EcdsaParametersBuilder()
                            .setCurve(EcdsaCurve.P256)
                            .setHashType(EcdsaHashType.SHA256)
                            .setSignatureEncoding(EcdsaSignatureEncoding.DER)
                            .setVariant(EcdsaVariant.TINK)
                            .build());
            supportedParameters.put(
                    SignatureAlgorithm.ECDSA_P384,
                    new EcdsaParametersBuilder()
                            .setCurve(EcdsaCurve.P384)
                            .setHashType(EcdsaHashType.SHA384)
                            .setVariant(EcdsaVariant.TINK)
                            .setSignatureEncoding(EcdsaSignatureEncoding.DER)
                            .build());
            supportedParameters.put(
                    SignatureAlgorithm.ECDSA_P521,
                    new EcdsaParametersBuilder()
                            .setCurve(EcdsaCurve.P521)
                            .setHashType(EcdsaHashType.SHA512)
                            .setVariant(EcdsaVariant.TINK)
                            .setSignatureEncoding(EcdsaSignatureEncoding.DER)
                            .build());
            BigInteger pssPublicExponent = RsaSsaPssParameters.DEFAULT_PUBLIC_EXPONENT;
            // PSS entries use the same hash for signing and MGF1. The 2048 and 3072 bit entries
            // use SHA256 with salt length 32, and the 4096 bit entry uses SHA384 with salt length
            // 48.
            supportedParameters.put(
                    SignatureAlgorithm.RSA2048_PSS,
                    new RsaSsaPssParametersBuilder()
                            .setModulusSizeBits(2048)
                            .setSigHash(RsaHashType.SHA256)
                            .setMgf1Hash(RsaHashType.SHA256)
                            .setSaltLength(32)
                            .setPublicExponent(RsaPublicExponent.F4)
                            .build());
            supportedParameters.put(
                    SignatureAlgorithm.RSA3072_PSS,
                    new RsaSsaPssParametersBuilder()
                            .setModulusSizeBits(3072)
                            .setSigHash(RsaHashType.SHA256)
                            .setMgf1Hash(RsaHashType.SHA256)
                            .setSaltLength(32)
                            .setPublicExponent(RsaPublicExponent.F4)
                            .build());
            supportedParameters.put(
                    SignatureAlgorithm.RSA4096_PSS,
                    new RsaSsaPssParametersBuilder()
                            .setModulusSizeBits(4096)
                            .setSigHash(RsaHashType.SHA384)
                            .setMgf1Hash(RsaHashType.SHA384)
                            .setSaltLength(48)
                            .setPublicExponent(RsaPublicExponent.F4)
                            .build());
            BigInteger pkcs1PublicExponent = RsaSsaPkcs1Parameters.DEFAULT_PUBLIC_EXPONENT;
            // PKCS#1 entries pick hashes by size in the same way, SHA256 for 2048 and 3072 bits
            // and SHA384 for 4096, with no salt or MGF1 settings.
            supportedParameters.put(
                    SignatureAlgorithm.RSA2048_PKCS1,
                    new RsaSsaPkcs1ParametersBuilder()
                            .setModulusSizeBits(2048)
                            .setSigHash(Pkcs1HashType.SHA256)
                            .setPublicExponent(PkcsPublicExponent.F4)
                            .build());
            supportedParameters.put(
                    SignatureAlgorithm.RSA3072_PKCS1,
                    new RsaSsaPkcs1ParametersBuilder()
                            .setModulusSizeBits(3072)
                            .setSigHash(Pkcs1HashType.SHA256)
                            .setPublicExponent(PkcsPublicExponent.F4)
                            .build());
            supportedParameters.put(
                    SignatureAlgorithm.RSA4096_PKCS1,
                    new RsaSsaPkcs1ParametersBuilder()
                            .setModulusSizeBits(4096)
                            .setSigHash(Pkcs1HashType.SHA384)
                            .setPublicExponent(PkcsPublicExponent.F4)
                            .build());

        } catch (GeneralSecurityException e) {
            // One failing entry discards every entry built so far: the method logs the error and
            // returns null instead of a partial map.
            CryptoLog.error("Could not create supported classical parameters", e);
            return null;
        }
        // Wrapping the map as unmodifiable stops the shared static map from being changed through
        // getSupportedParameters.
        return Collections.unmodifiableMap(supportedParameters);
    }

    @Override
    public final Scheduler getParametersView() {
        // Same object as getKeyParams and getParameters, returned through a different declared
        // type.
        return parameters;
    }

    @Override
    public final Integer getIdRequirement() {
        return idRequirement;
    }

    @Override
    public final OutputPrefixType getOutputPrefixType() {
        return outputPrefixType;
    }

    @Override
    public final KeyParams getKeyParams() {
        return parameters;
    }

    public final KeySerialization getKeySerialization() {
        return keySerialization;
    }

    public final Delegate getBaseParameters() {
        return baseParameters;
    }

    public final KeyParameters getParameters() {
        return parameters;
    }

}

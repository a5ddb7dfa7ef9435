/*
 * Builds, once at class initialization, the PrimitiveRegistry used for digital signatures and
 * exposes it through getRegistry. The static block handles each key family in turn: ECDSA,
 * Ed25519, ML-DSA, RSA PKCS1, RSA PSS, SLH-DSA and composite ML-DSA. For each family it registers
 * constructors that turn a private key into a Signer and a public key into a Verifier. It also
 * registers serializers for both key classes, a key-format factory, parsers looked up by type URL,
 * a key creator and a private-key parser. Only ECDSA also registers Signer and Verifier wrappers,
 * and the registry comes from one builder.build() call at the end.
 */
package unnamed;

public final class KeyManagerRegistry {

  /**
   * Static fields initialize in textual order, so both converters exist before the static block
   * below passes them to the key managers.
   */
  public static final EcdsaSignConverter ecdsaSignConverter = new EcdsaSignConverter();
  public static final EcdsaVerifyConverter ecdsaVerifyConverter = new EcdsaVerifyConverter();
  /**
   * Assigned once at the end of the static block. An exception while registering aborts class
   * initialization, and later uses of this class then fail.
   */
  public static final PrimitiveRegistry registry;

  static {
    // A fresh builder collects every registration; nothing reaches registry until build is called.
    PrimitiveRegistryBuilder builder = new PrimitiveRegistryBuilder();

    // ECDSA is the only family that registers primitive wrappers here, each built around the
    // matching converter. The wrapped class and the primitive class are the same interface.
    builder.registerPrimitiveWrapper(Signer.class, Signer.class, new EcdsaSignKeyManager(ecdsaSignConverter));
    builder.registerPrimitiveWrapper(Verifier.class, Verifier.class, new EcdsaVerifyKeyManager(ecdsaVerifyConverter));
    // Each constructor lambda casts the generic key to the class it is registered for, so the key
    // class argument and the cast must always name the same type.
    builder.registerPrimitiveConstructor(key -> EcdsaSignerCreator.create((EcdsaPrivateKey) key),
            EcdsaPrivateKey.class,
            Signer.class);
    // The verifier side is registered under the public key class, so a public key and its private
    // counterpart resolve to different primitives.
    builder.registerPrimitiveConstructor(key -> EcdsaVerifierCreator.create((EcdsaPublicKey) key),
            EcdsaPublicKey.class, Verifier.class);
    // Serializers receive the access value along with the key and pass both on unchanged after the
    // cast.
    builder.registerKeySerializer(EcdsaPrivateKey.class, (key, access) ->
            EcdsaKeySerializer.serializePrivateKey((EcdsaPrivateKey) key, access));
    builder.registerKeySerializer(EcdsaPublicKey.class, (key, access) ->
            EcdsaKeySerializer.serializePublicKey((EcdsaPublicKey) key, access));
    // Each family maps its format class to a factory singleton, and the same format class is used
    // again for registerKeyCreator.
    builder.registerKeyFormat(EcdsaKeyFormat.class, EcdsaKeyFormatFactory.INSTANCE);
    // Parsers are keyed by type URL. The same private-key URL is repeated for
    // registerPrivateKeyParser below, so both strings must stay identical.
    builder.registerKeyParser(
            "type.googleapis.com/google.crypto.tink.EcdsaPrivateKey", EcdsaKeySerializer::parsePrivateKey);
    builder.registerKeyParser(
            "type.googleapis.com/google.crypto.tink.EcdsaPublicKey", EcdsaKeySerializer::parsePublicKey);
    // Creators are looked up by the same format class that registerKeyFormat used.
    builder.registerKeyCreator(
            EcdsaKeyFormat.class, EcdsaKeyCreatorFactory.INSTANCE);
    builder.registerPrivateKeyParser(
            "type.googleapis.com/google.crypto.tink.EcdsaPrivateKey",
            EcdsaPrivateKeyParser.INSTANCE);

    // Goes through Ed25519Signer.create, which applies the FIPS check and falls back from the
    // native signer to the plain one.
    builder.registerPrimitiveConstructor(key -> Ed25519Signer.create((Ed25519PrivateKey) key),
            Ed25519PrivateKey.class,
            Signer.class);
    builder.registerPrimitiveConstructor(key -> Ed25519VerifierCreator.create((Ed25519PublicKey) key),
            Ed25519PublicKey.class,
            Verifier.class);
    // Ed25519 serializers mirror the ECDSA ones: a cast to the registered key class, then the
    // family's serializer with the access value.
    builder.registerKeySerializer(Ed25519PrivateKey.class,
            (key, access) ->
                    Ed25519KeySerializer.serializePrivateKey((Ed25519PrivateKey) key, access));
    builder.registerKeySerializer(Ed25519PublicKey.class,
            (key, access) ->
                    Ed25519KeySerializer.serializePublicKey((Ed25519PublicKey) key, access));
    builder.registerKeyFormat(Ed25519KeyFormat.class, Ed25519KeyFormatFactory.INSTANCE);
    builder.registerKeyParser(
            "type.googleapis.com/google.crypto.tink.Ed25519PrivateKey",
            Ed25519KeySerializer::parsePrivateKey);
    builder.registerKeyParser(
            "type.googleapis.com/google.crypto.tink.Ed25519PublicKey", Ed25519KeySerializer::parsePublicKey);
    builder.registerKeyCreator(
            Ed25519KeyFormat.class, Ed25519KeyCreatorFactory.INSTANCE);
    builder.registerPrivateKeyParser(
            "type.googleapis.com/google.crypto.tink.Ed25519PrivateKey", Ed25519PrivateKeyParser.INSTANCE);

    // ML-DSA signing goes through a lambda, while verification registers the MlDsaVerifierCreator
    // singleton directly as the constructor.
    builder.registerPrimitiveConstructor(key -> MlDsaSignerCreator.create((MlDsaPrivateKey) key),
            MlDsaPrivateKey.class,
            Signer.class);
    builder.registerPrimitiveConstructor(MlDsaVerifierCreator.INSTANCE,
            MlDsaPublicKey.class,
            Verifier.class);
    builder.registerKeySerializer(
            MlDsaPrivateKey.class,
            (key, access) -> MlDsaKeySerializer.serializePrivateKey((MlDsaPrivateKey) key, access));
    builder.registerKeySerializer(
            MlDsaPublicKey.class,
            (key, access) ->
                    MlDsaKeySerializer.serializePublicKey((MlDsaPublicKey) key, access));
    builder.registerKeyFormat(MlDsaKeyFormat.class, MlDsaKeyFormatFactory.INSTANCE);
    builder.registerKeyParser(
            "type.googleapis.com/google.crypto.tink.MlDsaPrivateKey",
            MlDsaKeySerializer::parsePrivateKey);
    builder.registerKeyParser(
            "type.googleapis.com/google.crypto.tink.MlDsaPublicKey",
            MlDsaKeySerializer::parsePublicKey);
    builder.registerKeyCreator(
            MlDsaKeyFormat.class, MlDsaKeyCreatorFactory.INSTANCE);
    builder.registerPrivateKeyParser(
            "type.googleapis.com/google.crypto.tink.MlDsaPrivateKey", MlDsaPrivateKeyParser.INSTANCE);

    // RSA PKCS1: the type URLs spell RsaSsaPkcs1 while the Java classes say RsaPkcs1; the strings
    // are registered exactly as written.
    builder.registerPrimitiveConstructor(key -> RsaPkcs1SignerCreator.create((RsaPkcs1PrivateKey) key),
            RsaPkcs1PrivateKey.class,
            Signer.class);
    builder.registerPrimitiveConstructor(key -> RsaPkcs1VerifierCreator.create((RsaPkcs1PublicKey) key),
            RsaPkcs1PublicKey.class,
            Verifier.class);
    builder.registerKeySerializer(RsaPkcs1PrivateKey.class,
            (key, access) ->
                    RsaPkcs1KeySerializer.serializePrivateKey((RsaPkcs1PrivateKey) key, access));
    builder.registerKeySerializer(RsaPkcs1PublicKey.class,
            (key, access) ->
                    RsaPkcs1KeySerializer.serializePublicKey((RsaPkcs1PublicKey) key, access));
    builder.registerKeyFormat(RsaPkcs1KeyFormat.class, RsaPkcs1KeyFormatFactory.INSTANCE);
    builder.registerKeyParser(
            "type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey",
            RsaPkcs1KeySerializer::parsePrivateKey);
    builder.registerKeyParser(
            "type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey",
            RsaPkcs1KeySerializer::parsePublicKey);
    builder.registerKeyCreator(
            RsaPkcs1KeyFormat.class, RsaPkcs1KeyCreatorFactory.INSTANCE);
    builder.registerPrivateKeyParser(
            "type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey",
            RsaPkcs1PrivateKeyParser.INSTANCE);

    // RSA PSS follows the same nine registrations as RSA PKCS1, with RsaSsaPss in its type URLs.
    builder.registerPrimitiveConstructor(key -> RsaPssSignerCreator.create((RsaPssPrivateKey) key),
            RsaPssPrivateKey.class,
            Signer.class);
    builder.registerPrimitiveConstructor(key -> RsaPssVerifierCreator.create((RsaPssPublicKey) key),
            RsaPssPublicKey.class,
            Verifier.class);
    builder.registerKeySerializer(RsaPssPrivateKey.class,
            (key, access) ->
                    RsaPssKeySerializer.serializePrivateKey((RsaPssPrivateKey) key, access));
    builder.registerKeySerializer(RsaPssPublicKey.class,
            (key, access) -> RsaPssKeySerializer.serializePublicKey((RsaPssPublicKey) key, access));
    builder.registerKeyFormat(RsaPssKeyFormat.class, RsaPssKeyFormatFactory.INSTANCE);
    builder.registerKeyParser(
            "type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey",
            RsaPssKeySerializer::parsePrivateKey);
    builder.registerKeyParser(
            "type.googleapis.com/google.crypto.tink.RsaSsaPssPublicKey",
            RsaPssKeySerializer::parsePublicKey);
    builder.registerKeyCreator(
            RsaPssKeyFormat.class, RsaPssKeyCreatorFactory.INSTANCE);
    builder.registerPrivateKeyParser(
            "type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey",
            RsaPssPrivateKeyParser.INSTANCE);

    // SLH-DSA registers singleton creators for both signing and verification instead of lambdas.
    builder.registerPrimitiveConstructor(SlhDsaSignerCreator.INSTANCE,
            SlhDsaPrivateKey.class,
            Signer.class);
    builder.registerPrimitiveConstructor(SlhDsaVerifierCreator.INSTANCE,
            SlhDsaPublicKey.class,
            Verifier.class);
    builder.registerKeySerializer(
            SlhDsaPrivateKey.class,
            (key, access) -> SlhDsaKeySerializer.serializePrivateKey((SlhDsaPrivateKey) key, access));
    builder.registerKeySerializer(SlhDsaPublicKey.class,
            (key, access) -> SlhDsaKeySerializer.serializePublicKey((SlhDsaPublicKey) key, access));
    builder.registerKeyFormat(SlhDsaKeyFormat.class, SlhDsaKeyFormatFactory.INSTANCE);
    builder.registerKeyParser(
            "type.googleapis.com/google.crypto.tink.SlhDsaPrivateKey",
            SlhDsaKeySerializer::parsePrivateKey);
    builder.registerKeyParser(
            "type.googleapis.com/google.crypto.tink.SlhDsaPublicKey", SlhDsaKeySerializer::parsePublicKey);
    builder.registerKeyCreator(
            SlhDsaKeyFormat.class, SlhDsaKeyCreatorFactory.INSTANCE);
    builder.registerPrivateKeyParser(
            "type.googleapis.com/google.crypto.tink.SlhDsaPrivateKey",
            SlhDsaPrivateKeyParser.INSTANCE);

    // Composite ML-DSA registers its private-key parser before its key creator, the reverse of the
    // other families.
    builder.registerPrimitiveConstructor(key -> CompositeMlDsaSignerCreator.create((CompositeMlDsaPrivateKey) key),
            CompositeMlDsaPrivateKey.class,
            Signer.class);
    builder.registerPrimitiveConstructor(
            CompositeMlDsaVerifierCreator.INSTANCE,
            CompositeMlDsaPublicKey.class,
            Verifier.class);
    builder.registerKeySerializer(
            CompositeMlDsaPrivateKey.class,
            (key, access) ->
                    CompositeMlDsaKeySerializer.serializePrivateKey((CompositeMlDsaPrivateKey) key, access));
    builder.registerKeySerializer(
            CompositeMlDsaPublicKey.class,
            (key, access) ->
                    CompositeMlDsaKeySerializer.serializePublicKey((CompositeMlDsaPublicKey) key, access));
    builder.registerKeyFormat(CompositeMlDsaKeyFormat.class, CompositeMlDsaKeyFormatFactory.INSTANCE);
    builder.registerKeyParser(
            "type.googleapis.com/google.crypto.tink.CompositeMlDsaPrivateKey",
            CompositeMlDsaKeySerializer::parsePrivateKey);
    builder.registerKeyParser(
            "type.googleapis.com/google.crypto.tink.CompositeMlDsaPublicKey",
            CompositeMlDsaKeySerializer::parsePublicKey);
    // This type URL must match the one registered for parsing just above.
    builder.registerPrivateKeyParser("type.googleapis.com/google.crypto.tink.CompositeMlDsaPrivateKey",
            CompositeMlDsaPrivateKeyParser.INSTANCE);

    builder.registerKeyCreator(
            CompositeMlDsaKeyFormat.class, CompositeMlDsaKeyCreatorFactory.INSTANCE);

    // Called once, after all seven families are registered.
    registry = builder.build();
  }

  /**
   * Returns the same registry object on every call.
   */
  public static PrimitiveRegistry getRegistry() {
    return registry;
  }
}

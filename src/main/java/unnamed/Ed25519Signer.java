/*
 * Builds Ed25519 signers. create refuses when FipsMode reports incompatibility and prefers
 * NativeEd25519Signer. Only when that throws GeneralSecurityException does it build this class
 * from the key's raw secret, its public bytes and an output prefix.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Ed25519 implementation of {@link Signer}.
 */
public final class Ed25519Signer implements Signer {
    public final byte[] privateKeyBytes;

    public Ed25519Signer(final byte[] privateKey, byte[] publicKey, byte[] outputPrefix)
            throws GeneralSecurityException {
        if (!FipsMode.isFipsCompatible(1)) {
            SecurityExceptions.fail("Can not use Ed25519 in FIPS-mode.");
            throw null;
        }

        // A key of any length other than 32 bytes is rejected before copyKey or validation runs.
        if (privateKey.length != 32) {
            Checks.failFormatted("Given private key's length is not %s", new Object[]{32});
            throw null;
        }

        this.privateKeyBytes = Ed25519Utils.copyKey(privateKey);
        // Validation runs on the stored bytes, after copyKey.
        Ed25519Utils.validateKey(privateKeyBytes);
    }

    public static Signer create(final Ed25519PrivateKey priv) throws GeneralSecurityException {
        if (!FipsMode.isFipsCompatible(1)) {
            SecurityExceptions.fail("Can not use Ed25519 in FIPS-mode.");
            return null;
        }
        try {
            return NativeEd25519Signer.create(priv);
        } catch (GeneralSecurityException e) {
            // The LEGACY variant gets a one-byte zero prefix; every other variant gets an empty
            // prefix.
            return new Ed25519Signer(
                    priv.getSecretValue().toBytes(InsecureSecretKeyAccess.get()),
                    priv.getPublicKey().getBytes().toByteArray(),
                    priv.getParameters().getVariant().equals(Ed25519Variant.LEGACY)
                            ? new byte[] {0} : new byte[0]);
        }
    }

    @Override
    public final byte[] sign(final byte[] message) throws GeneralSecurityException {
        throw null;
    }
}

/*
 * Names signature schemes through ten shared constants, each holding its label as algorithmName
 * and returning it from toString.
 */
package unnamed;

public final class SignatureAlgorithm {
    public static final SignatureAlgorithm ED25519 = new SignatureAlgorithm("ED25519");
    public static final SignatureAlgorithm ECDSA_P256 = new SignatureAlgorithm("ECDSA_P256");
    public static final SignatureAlgorithm ECDSA_P384 = new SignatureAlgorithm("ECDSA_P384");
    public static final SignatureAlgorithm ECDSA_P521 = new SignatureAlgorithm("ECDSA_P521");
    public static final SignatureAlgorithm RSA2048_PSS = new SignatureAlgorithm("RSA2048_PSS");
    public static final SignatureAlgorithm RSA3072_PSS = new SignatureAlgorithm("RSA3072_PSS");
    public static final SignatureAlgorithm RSA4096_PSS = new SignatureAlgorithm("RSA4096_PSS");
    public static final SignatureAlgorithm RSA2048_PKCS1 = new SignatureAlgorithm("RSA2048_PKCS1");
    public static final SignatureAlgorithm RSA3072_PKCS1 = new SignatureAlgorithm("RSA3072_PKCS1");
    public static final SignatureAlgorithm RSA4096_PKCS1 = new SignatureAlgorithm("RSA4096_PKCS1");

    public final String algorithmName;

    /**
     * The constructor is public, so more instances can be made. Since equals is not overridden, a
     * new instance labelled ED25519 is not equal to the ED25519 constant.
     */
    public SignatureAlgorithm(String algorithmName) {
        this.algorithmName = algorithmName;
    }

    @Override
    public final String toString() {
        return algorithmName;
    }
}

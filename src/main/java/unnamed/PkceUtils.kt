package unnamed

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom

/** The proof key of an OAuth code exchange (RFC 7636): a secret verifier and its S256 challenge. */
object PkceUtils {

    private const val FLAGS = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING

    /** 32 random bytes in unpadded base64url: 43 characters of the verifier alphabet. */
    fun generateCodeVerifier(random: SecureRandom): String =
        Base64.encodeToString(ByteArray(32).also(random::nextBytes), FLAGS)

    /** The S256 challenge: the unpadded base64url of the verifier's SHA-256. */
    fun generateCodeChallenge(codeVerifier: String): String =
        Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray(Charsets.US_ASCII)), FLAGS)
}

/*
 * Builds a query option for public key credentials from a JSON request and an optional client data
 * hash. It passes a fixed type string and the candidate query bundle to the base class. createFrom
 * rebuilds the option from a bundle that holds both values under fixed keys.
 */
package unnamed

import android.os.Bundle
import androidx.credentials.internal.FrameworkClassParsingException

/**
 * Option for querying public key credentials.
 *
 * @property requestJson the request in JSON format; must be valid JSON
 * @property clientDataHash optional client data hash
 */
class GetPublicKeyCredentialOption(
    candidateQueryData: Bundle,
    id: String,
    val requestJson: String,
    val clientDataHash: ByteArray?
) :
    GetPublicKeyCredentialOptionBase(
        id,
        "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL",
        candidateQueryData
    ) {

    /**
     * Runs on every construction, including through createFrom, so invalid JSON is rejected with
     * IllegalArgumentException before the object can be used.
     */
    init {
        require(JsonValidator.isValidJson(requestJson)) {
            "requestJson must not be empty, and must be a valid JSON"
        }
    }

    companion object {
        fun createFrom(
            data: Bundle,
            id: String
        ): GetPublicKeyCredentialOption {
            // Any failure, whether a missing request string hitting the !! or the JSON check in
            // init, is rethrown as FrameworkClassParsingException, so callers handle one exception
            // type.
            try {
                val requestJson = data.getString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON")
                val clientDataHash = data.getByteArray("androidx.credentials.BUNDLE_KEY_CLIENT_DATA_HASH")
                // The whole bundle is kept as candidateQueryData, not just the two keys read
                // above.
                return GetPublicKeyCredentialOption(
                    candidateQueryData = data,
                    id = id,
                    requestJson = requestJson!!,
                    clientDataHash = clientDataHash
                )
            } catch (e: Exception) {
                throw FrameworkClassParsingException()
            }
        }
    }
}

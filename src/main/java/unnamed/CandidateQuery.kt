package unnamed

import android.os.Bundle

import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential
import androidx.credentials.internal.FrameworkClassParsingException

/** An internal, parsed representation of one of the credential request options. */
abstract class CandidateQuery internal constructor(
    /** Type of credential as expressed in the query. */
    val type: String,
    /** Bundle containing the request details for this credential type. */
    val candidateQueryData: Bundle,
    /** Information about the calling app, if known. */
    val callingAppInfo: CallingAppInfo?
) {
    companion object {
        /**
         * Creates a [CandidateQuery] from the given parameters.
         *
         * @param type the type of credential
         * @param candidateQueryData the request data
         * @param callingAppInfo the information about the calling app
         */
        fun create(
            type: String,
            candidateQueryData: Bundle,
            callingAppInfo: CallingAppInfo?
        ): CandidateQuery {
            // Password and public-key types get their dedicated parsed queries. Any other type, or
            // data that the dedicated parser rejects with FrameworkClassParsingException, falls
            // back to GenericCandidateQuery with the same bundle, so that exception never escapes.
            try {
                // Types are matched by exact string equality.
                if (type == PasswordCredential.TYPE_PASSWORD_CREDENTIAL) {
                    return PasswordCredentialQuery.create(candidateQueryData, callingAppInfo)
                } else if (type == PublicKeyCredential.TYPE_PUBLIC_KEY_CREDENTIAL) {
                    return PublicKeyCredentialQuery.create(candidateQueryData, callingAppInfo)
                } else {
                    return GenericCandidateQuery(type, candidateQueryData, callingAppInfo)
                }
            } catch (e: FrameworkClassParsingException) {
                return GenericCandidateQuery(type, candidateQueryData, callingAppInfo)
            }
        }
    }
}

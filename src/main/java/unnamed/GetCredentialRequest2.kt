package unnamed

/**
 * A request to retrieve the user's credentials from the user's credential providers.
 *
 * @property beginGetCredentialOptions the list of [CredentialOption2] for which credentials are requested.
 * @property callingAppInfo information about the calling app, or null if not available.
 */
class GetCredentialRequest2 constructor(
    val beginGetCredentialOptions: List<CredentialOption2>,
    val callingAppInfo: CallingAppInfo2?
) {
    /**
     * This empty companion lets extension functions be declared on
     * GetCredentialRequest2.Companion.
     */
    companion object
}

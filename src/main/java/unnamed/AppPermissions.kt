package unnamed

/** What a mini app asks the user to consent to: the scopes of access, and the links to its terms and privacy policy. */
class AppPermissions(
    val scopes: List<String>,
    val termsUrl: String?,
    val privacyPolicyUrl: String?
)

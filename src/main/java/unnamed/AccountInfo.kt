package unnamed

/**
 * The signed-in account as the account request returns it; name is what is stored with the
 * account's tokens.
 */
data class AccountInfo(val name: String? = null)

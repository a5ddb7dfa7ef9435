// Stand-in for the sign-in kit's multi-account component (the VK accounts signed in to the kit; the
// kit's core is not rebuilt): no VK account is signed in (see SuperappAuthBridge), so it lists none.
package unnamed

interface MultiAccountComponent {

    fun getAccountsProvider(): AccountsProvider

    fun interface AccountsProvider {
        fun getAccounts(): List<SuperappAuthBridge.AuthData>
    }

    object SignedOut : MultiAccountComponent {
        override fun getAccountsProvider(): AccountsProvider = AccountsProvider { emptyList() }
    }
}

package unnamed

/**
 * The login calls AuthorizeRepositoryImpl makes: AuthorizationApi, which AuthorizationController
 * (NetworkModule's auth network source) implements.
 */
typealias AuthNetworkSource = AuthorizationApi

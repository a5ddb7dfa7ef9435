package unnamed

/**
 * The answer to a login request (authorized, wrong credentials, registration not finished, error):
 * the tree's [AuthorizeCallback], which AuthApi's logins take.
 */
typealias ILoginCallback = AuthorizeCallback

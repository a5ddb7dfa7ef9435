package unnamed

/** An access token that the silent-auth providers are asked to extend. */
class ExtendAccessTokenDataItem

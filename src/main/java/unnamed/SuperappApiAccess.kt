package unnamed

/** The mini-app API client that the browser's bridge delegates call. */
val superappApi: SuperappApi
    get() = ServiceLocator.superappApi()

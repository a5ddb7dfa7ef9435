package edna.chatcenter.core.main

import edna.chatcenter.core.rest.queries.BackendApi

/**
 * Builds a new BackendApi on every call instead of reusing one.
 */
internal object UpdateTransportBackendApi : () -> BackendApi {
    override fun invoke(): BackendApi {
        return BackendApi()
    }
}

package edna.chatcenter.core.main

import edna.chatcenter.core.rest.queries.DatastoreApi

/**
 * Builds a fresh DatastoreApi instance on every call.
 */
internal object UpdateTransportDatastoreApi : () -> DatastoreApi {
    override fun invoke(): DatastoreApi {
        return DatastoreApi()
    }
}

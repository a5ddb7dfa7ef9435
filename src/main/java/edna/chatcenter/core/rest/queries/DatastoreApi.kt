package edna.chatcenter.core.rest.queries

/** The file store of the chat server, at the config's datastore address. */
class DatastoreApi {
    val datastoreUrl: String
        get() = RestClient.config.transportConfig.datastore
}

/*
 * Holds an optional float app id and an optional store entry, and tags each field with a d6f key
 * name.
 */
package unnamed

data class BaseLinkApplicationDto(
    @field:d6f("app_id")
    val appId: Float? = null,

    @field:d6f("store")
    val store: BaseLinkApplicationStoreDto? = null
)

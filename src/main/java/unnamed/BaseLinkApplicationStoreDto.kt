/*
 * Holds an optional numeric id and name, both null by default.
 */
package unnamed

data class BaseLinkApplicationStoreDto(
    @d6f("id")
    val id: Float? = null,
    @d6f("name")
    val name: String? = null
)

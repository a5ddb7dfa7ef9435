/*
 * Gets settings by calling graphQl.getMySettings and returning its result unchanged.
 */
package unnamed

import ru.lorrevio.client.model.api.graphql.settings.IMySettings

class SettingsFetcher(
    private val graphQl: GraphQlApi
) {
    suspend fun fetchSettings(): DataResult<IMySettings?> {
        return graphQl.getMySettings()
    }
}

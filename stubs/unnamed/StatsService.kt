// Stand-in for the VK API client's app statistics methods (the VK API server, not available to this
// build): each method makes a call that fails when run (see ApiMethodCall).
package unnamed

import com.vk.api.generated.base.dto.BaseOkResponseDto

class StatsService {
    fun statsTrackApp(appId: Int) = ApiMethodCall<BaseOkResponseDto>("stats.trackApp", mapOf("app_id" to appId))

    fun statsTrackEvents(events: String, appId: Int?) =
        ApiMethodCall<BaseOkResponseDto>("stats.trackEvents", mapOf("events" to events, "app_id" to appId))
}

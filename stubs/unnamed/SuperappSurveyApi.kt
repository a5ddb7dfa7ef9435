// Stand-in for the VK API client's survey methods of a mini app (the VK API server, not available
// to this build): loading a survey and declining it fail with an IOException, so no survey is shown.
package unnamed

import io.reactivex.rxjava3.core.Single
import org.json.JSONObject
import java.io.IOException

class SuperappSurveyApi {
    fun loadSurvey(appId: Int, isCheck: Boolean, trackCode: String?, testMode: Boolean?): Single<JSONObject> =
        Single.error(IOException("VK API is not available: apps.getSurvey"))

    fun surveyDecline(appId: Int): Single<Boolean> =
        Single.error(IOException("VK API is not available: apps.declineSurvey"))
}

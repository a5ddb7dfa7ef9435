/*
 * Implements LivenessRepository on top of Api6 REST calls, a GraphQL query, the endpoint
 * configuration and the system feature flags. Session creation and status polling map Api6
 * responses into the repository's Session and Status types, filling gaps with empty strings, zero
 * or ERROR. Availability comes from a GraphQL promo-status check. resolveSessionUrl takes a
 * Session from createSession and picks the URL to open. Biometric sessions get a flow URL built
 * from settings, and other vendors get the URL the server sent.
 */
package ru.lorrevio.client.repository_module.liveness

import ru.lorrevio.client.core.liveness.LivenessRepository
import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController
import ru.lorrevio.client.v2.network.api.feature.Feature
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.client.provider.EndpointRepository

import unnamed.DataResult as ApiResult
import unnamed.DataResult
import unnamed.GraphQlApi
import unnamed.currentLocale
import unnamed.logDebugGroup
import unnamed.logVerboseGroup
import unnamed.mapDataResult
import unnamed.nullIfBlank
import unnamed.orZero

class LivenessRepositoryImpl(
    private val api6: Api6,
    private val graphQl: GraphQlApi,
    private val endpointRepository: EndpointRepository,
    private val systemSettingsController: SystemSettingsController,
) : LivenessRepository {

    override suspend fun getSessionStatus(sessionId: String): DataResult<LivenessRepository.Status> {
        return mapDataResult(api6.getLivenessSessionStatus(sessionId)) { response ->
            val status = response?.status
            // A missing response or missing status is only logged here; the next step still turns
            // it into ERROR.
            if (status == null) {
                logDebugGroup(LOG_TAG, "Session status response has no status, sessionId=$sessionId")
            }
            // The elvis yields ERROR both when status is null and when toStatus() returns null, so
            // callers always get a Status.
            val result = status?.toStatus() ?: LivenessRepository.Status.ERROR
            logVerboseGroup(LOG_TAG, "Session status response: $result, sessionId=$sessionId")
            result
        }
    }

    /**
     * Создаёт liveness-сессию
     */
    override suspend fun createSession(): DataResult<LivenessRepository.Session> {
        // Even a null response produces a Session: every string field becomes empty and
        // pendingTimeout becomes zero via orZero.
        return mapDataResult(api6.createLivenessSession()) { response ->
            LivenessRepository.Session(
                sessionId = response?.sessionId.orEmpty(),
                pendingTimeout = response?.pendingTimeout.orZero(),
                url = response?.url.orEmpty(),
                vendor = response?.vendor.orEmpty(),
                directUrl = response?.directUrl.orEmpty(),
            ).also {
                logVerboseGroup(LOG_TAG, "session is created: $it")
            }
        }
    }

    override suspend fun isLivenessAvailable(): Boolean {
        // The when covers both result types; an error counts as unavailable, and comparing with
        // true makes null or false data unavailable too.
        val available = when (val response = graphQl.checkPromoStatus()) {
            is ApiResult.ErrorResult -> false
            is ApiResult.SuccessResult -> response.data == true
        }
        logVerboseGroup(LOG_TAG, "Liveness available: $available")
        return available
    }

    /**
     * Возвращает URL flow-сессии: для biometric-сессии URL собирается по шаблону
     * (`/flow/{id}/?web_view=true&locale={lang}`), для остальных vendors — [LivenessRepository.Session.url],
     * если он не пустой.
     */
    override fun resolveSessionUrl(session: LivenessRepository.Session): String? {
        return if (isBiometricSession(session)) {
            buildFlowUrl(session)
        } else {
            // For other vendors the server URL is passed through nullIfBlank, so there is no
            // template fallback here.
            session.url.nullIfBlank()
        }
    }

    private fun isBiometricSession(session: LivenessRepository.Session): Boolean {
        // A blank vendor counts as biometric, and the match ignores case, so "BIOMETRIC" and
        // "biometric" both qualify.
        return session.vendor.isBlank() ||
            session.vendor.equals(BIOMETRIC_VENDOR, ignoreCase = true)
    }

    private fun buildFlowUrl(session: LivenessRepository.Session): String {
        val baseUrl = session.url
        // When the server sent a url, it is used as is and the session id is not appended.
        val resolvedUrl = if (baseUrl.isBlank()) {
            // directUrl is the host only when NEW_LIVENESS is on and directUrl is non-empty.
            // Otherwise it is livenessBaseUrl, e.g. host H and id abc give H/flow/abc.
            val host = if (systemSettingsController.isFeatureEnabled(Feature.NEW_LIVENESS) &&
                session.directUrl.isNotEmpty()
            ) {
                session.directUrl
            } else {
                endpointRepository.livenessBaseUrl
            }
            "$host/flow/${session.sessionId}"
        } else {
            baseUrl
        }

        // Every branch ends here, so the query suffix is always added, giving e.g.
        // H/flow/abc/?web_view=true&locale= followed by currentLocale().
        return "$resolvedUrl/?web_view=true&locale=${currentLocale()}"
    }

    companion object {
        private const val LOG_TAG = "LIVENESS"
        private const val BIOMETRIC_VENDOR = "Biometric"
    }
}

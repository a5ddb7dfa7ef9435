/*
 * Sends a mail statistics token and syncs an AppMetrica device id to the server.
 * saveAppMetricaDeviceId stores the id in appSettingsGateway.region before syncing, so the id
 * stays pending until a send succeeds. syncAppMetricaDeviceId reads it back and checks
 * authorization and process state. It then launches at most one send at a time, guarded by
 * syncInProgress. On success the stored value is cleared to an empty string, so later sync calls
 * return early; on failure it stays stored and a later sync call sends it again.
 */
package ru.lorrevio.client.repository_module.analytics

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.launch

import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.client.WambaStatistics
import ru.lorrevio.client.v2.network.api.retrofit.request.statistic.MailStatRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.AppMetricaDeviceIdRequest
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6 as AppMetricaDataResponse

import unnamed.AccountGateway
import unnamed.AnalyticsRepository
import unnamed.AppScopes
import unnamed.AppSettings
import unnamed.ColdPhaseStatus
import unnamed.Result4 as Result
import unnamed.toResult as convert
import unnamed.logVerboseGroup

class AnalyticsRepositoryImpl(
    private val statistics: WambaStatistics,
    private val api: Api6,
    private val scopes: AppScopes,
    private val accountGateway: AccountGateway,
    private val appSettingsGateway: AppSettings
) : AnalyticsRepository {

    // Не даёт запустить вторую синхронизацию deviceId, пока идёт первая
    private val syncInProgress = AtomicBoolean(false)

    override fun sendMailstat(mailstat: String) {
        val request = MailStatRequest()
        request.token = mailstat

        // Fire-and-forget: the caller returns at once and the result of sendMailStatStatistics is
        // not inspected.
        scopes.defaultScope().launch {
            statistics.sendMailStatStatistics(request)
        }
    }

    override fun saveAppMetricaDeviceId(deviceId: String) {
        logVerboseGroup(this, "AppMetrica", "processing AppMetrica deviceId")
        // The id is saved first so it remains available whenever the sync below returns early: in
        // progress, not authorized, or wrong process.
        appSettingsGateway.region = deviceId
        syncAppMetricaDeviceId()
    }

    override fun syncAppMetricaDeviceId() {
        // This is only a quick exit; the actual claim is the compareAndSet below, because another
        // thread may pass this check at the same moment.
        if (syncInProgress.get()) return

        val deviceId: String = appSettingsGateway.region

        // An empty value means nothing is pending, which is also the state after a successful send
        // cleared it.
        if (deviceId.isEmpty()) {
            logVerboseGroup(this, "AppMetrica", "No AppMetrica deviceId")
            return
        }
        logVerboseGroup(this, "AppMetrica", "Trying to sync AppMetrica deviceId...")

        if (!accountGateway.hasAuthorizedProfile()) {
            logVerboseGroup(
                this,
                "AppMetrica",
                "Can not sync AppMetrica deviceId because user is not authorized"
            )
            return
        }
        // If the app has not started or this is not the default process, the id is only logged as
        // skipped and stays stored for a later call.
        if (ColdPhaseStatus.isAppStarted() && ColdPhaseStatus.isDefaultProcess) {
            // Only one caller flips false to true; a concurrent caller that loses the race returns
            // without launching a second send.
            if (!syncInProgress.compareAndSet(false, true)) return

            scopes.processScope().launch {
                when (val response = sendAppMetricaDeviceId(deviceId)) {
                    is Result.Success -> {
                        logVerboseGroup(
                            this,
                            "AppMetrica",
                            "AppMetrica deviceId has been sent successfully"
                        )
                        // Clearing the stored id marks it as delivered, so the empty check above
                        // stops further sends.
                        appSettingsGateway.region = ""
                    }
                    is Result.Failure -> {
                        logVerboseGroup(this, "AppMetrica", "AppMetrica deviceId sending failed");
                    }
                }

                // Runs after either branch, so the next sync call can start a new send.
                syncInProgress.set(false)
            }
            return
        }
        logVerboseGroup(
            this,
            "AppMetrica",
            "Attempt to send AppMetrica deviceId not at default process"
        )
    }

    /**
     * Pairs the id with the stored device model and turns the Retrofit response into Success or
     * Failure via convert.
     */
    private suspend fun sendAppMetricaDeviceId(deviceId: String): Result<AppMetricaDataResponse> {
        val request = AppMetricaDeviceIdRequest(deviceId, appSettingsGateway.deviceModel)
        return api.sendAppMetricaData(request).convert()
    }
}

/*
 * Sends the AppsFlyer install data for the signed-in profile, then records that profile in
 * appSettingsGateway's list so later calls skip it. updateAdvertiseIdAndSendAppsFlyerInfo first
 * asks AdvertiseIdController for the advertising id and stores it in advertiseId, then calls
 * sendInfo. sendInfo can also be called on its own; it then uses whatever id the last fetch left,
 * which may be null. The profile list changes only after a successful response.
 */
package ru.lorrevio.client.v2.analytics.appsflyer

import com.appsflyer.AppsFlyerLib
import javax.inject.Inject
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.v2.analytics.AdvertiseIdController
import ru.lorrevio.client.v2.domain.executor.UseCase
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway
import ru.lorrevio.client.v2.network.ApiResponseCallback
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.error.ApiError

/**
 * Sends the AppsFlyer install (conversion) data with the AppsFlyer id and the device advertising id
 * to the server, once for each profile.
 */
class AppsFlyerInfoSender @Inject constructor(
    private val accountGateway: IAccountGateway,
    private val appSettingsGateway: IAppSettingsGateway,
    private val networkCallsManager: MambaNetworkCallsManager,
    private val advertiseIdController: AdvertiseIdController
) {

    /**
     * Null until a fetch finishes with a result. A cancelled or failed fetch keeps the previous
     * value, or null if there never was one.
     */
    private var advertiseId: String? = null

    fun updateAdvertiseIdAndSendAppsFlyerInfo() {
        advertiseIdController.getAdvertiseId(object : UseCase.OnPostExecuteCallback<String?> {
            override fun onFinish(result: String?) {
                advertiseId = result
                sendInfo()
            }

            // Cancel and error still send the data, only without updating the advertising id.
            override fun onCancel() {
                sendInfo()
            }

            override fun onError(error: Throwable?) {
                sendInfo()
            }
        })
    }

    fun sendInfo() {
        val userId = accountGateway.userId
        val installData = appSettingsGateway.appsFlyerInstallData
        // Skips when no user is signed in (id 0 or below), when no install data was saved, or when
        // this profile is already in the sent list.
        if (userId <= 0 || installData.isEmpty() ||
            appSettingsGateway.appsFlyerInstallDataProfilesList.contains(userId)) {
            return
        }
        val appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(MambaApplication.getContext())
        networkCallsManager.sendAppsflyerIntent(appsFlyerId, advertiseId, installData,
            object : ApiResponseCallback<IApiData>() {
                override fun onApiResponse(data: IApiData?) {
                    // The list is read, extended by this user and written back whole. Only a
                    // successful response gets here; onError does nothing, so the profile stays
                    // unmarked and the next sendInfo call sends again.
                    appSettingsGateway.appsFlyerInstallDataProfilesList =
                        appSettingsGateway.appsFlyerInstallDataProfilesList + userId
                    appSettingsGateway.isAppsFlyerInstallDataSent = true
                }

                override fun onError(error: ApiError?) {}
            }).execute()
    }
}

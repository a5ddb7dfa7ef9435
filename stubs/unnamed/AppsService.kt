// Stand-in for the VK API client's apps methods (the VK API server, not available to this build):
// apps.setDevicePermissions and apps.getDevicePermissions make calls that fail when run (see
// ApiMethodCall), so no permission is ever granted or listed.
package unnamed

import com.vk.api.generated.apps.dto.AppsGetDevicePermissionsResponseDto
import com.vk.api.generated.base.dto.BaseOkResponseDto

class AppsService {
    fun appsSetDevicePermissions(appId: Int, deviceId: String, name: String, value: Boolean) =
        ApiMethodCall<BaseOkResponseDto>(
            "apps.setDevicePermissions",
            mapOf("app_id" to appId, "device_id" to deviceId, "name" to name, "value" to value),
        )

    fun appsGetDevicePermissions(appId: Int, deviceId: String) =
        ApiMethodCall<AppsGetDevicePermissionsResponseDto>(
            "apps.getDevicePermissions",
            mapOf("app_id" to appId, "device_id" to deviceId),
        )
}

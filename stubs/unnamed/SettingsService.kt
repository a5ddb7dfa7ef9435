// Stand-in for the VK API client's account settings methods (the VK API server, not available to
// this build): each method makes a call that fails when run (see ApiMethodCall).
package unnamed

import com.vk.api.generated.base.dto.BaseOkResponseDto

class SettingsService {
    fun settingsDeactivateService(service: String, authLabel: String?, isDeactivateAllAuthLabels: Boolean?) =
        ApiMethodCall<BaseOkResponseDto>(
            "settings.deactivateService",
            mapOf("service" to service, "auth_label" to authLabel, "is_deactivate_all_auth_labels" to isDeactivateAllAuthLabels)
        )

    fun settingsActivateService(
        externalCode: String,
        vkExternalClient: String,
        redirectUri: String,
        service: String,
        authLabel: String?,
        codeVerifier: String?,
    ) = ApiMethodCall<BaseOkResponseDto>(
        "settings.activateService",
        mapOf(
            "external_code" to externalCode, "vk_external_client" to vkExternalClient, "redirect_uri" to redirectUri,
            "service" to service, "auth_label" to authLabel, "code_verifier" to codeVerifier
        )
    )
}

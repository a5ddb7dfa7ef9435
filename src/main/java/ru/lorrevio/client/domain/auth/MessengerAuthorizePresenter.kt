/*
 * Starts a registration through an external messenger by asking the notice repository for the
 * external-messenger notice, sending the messenger name, its link and the registration flow.
 * oauthVendor supplies that request data, and messengerVendor tags the result. The presenter
 * succeeds only when the returned notice's action button opens the external messenger with a
 * non-empty link. It then hands that link on as a MessengerLink. An error, a missing notice or any
 * other action all go through handleFail.
 */
package ru.lorrevio.client.domain.auth

import kotlinx.coroutines.launch
import ru.lorrevio.client.model.OauthVendor
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.ui.socialauth.MessengerAuthVendor
import ru.lorrevio.client.v3.ui.socialauth.SocialAuthResult
import androidx.savedstate.SavedStateRegistryOwner
import unnamed.DataResult as ApiResult
import unnamed.AppScopes
import unnamed.BaseNavigationFragment
import unnamed.LifecycleProvider
import unnamed.NoticeRepository

class MessengerAuthorizePresenter(
    val oauthVendor: OauthVendor,
    val messengerVendor: MessengerAuthVendor,

    val noticeRepository: NoticeRepository,
    val scopes: AppScopes,

    stateRegistryOwner: SavedStateRegistryOwner,
    lifecycleOwner: LifecycleProvider,

    callback: SocialAuthorizePresenter.Callback,

    ) : SocialAuthorizePresenter(stateRegistryOwner = stateRegistryOwner, lifecycleOwner = lifecycleOwner, callback = callback) {

    override fun authorizeInternal(fragment: BaseNavigationFragment) {
        // Runs in the app scope, so the notice request is not cancelled when the fragment goes
        // away. The repository's fetchNotice only shows a notice; the one that returns it is
        // getNoticeIfNotTimeout (null while the notice is within its timeout).
        scopes.defaultScope().launch {
            val notice = noticeRepository.getNoticeIfNotTimeout(
                NoticeId.EXTERNAL_MESSENGER_OPEN.id.orEmpty(),
                mapOf(
                    "data[messenger]" to oauthVendor.name,
                    "data[link]" to oauthVendor.url,
                    "data[flow]" to "registration",
                )
            )
            // The three outcomes are an error, success data and null, and only the success branch
            // can end in handleSuccess.
            when (notice) {
                is ApiResult.ErrorResult -> {
                    handleFail()
                }
                is ApiResult.SuccessResult -> {
                    val notice = notice.data
                    // Each step of the notice, payload, button, action and data chain may be null,
                    // and a break anywhere leaves the check below false.
                    val action = notice?.payload?.actionBtn?.action
                    val externalLink = action?.data?.link
                    // For example, an OPEN_EXTERNAL_MESSENGER action whose link is an empty string
                    // still fails, as does a non-empty link under any other action id.
                    if (action?.actionId == ActionId.OPEN_EXTERNAL_MESSENGER && externalLink != null && externalLink.isNotEmpty()
                    ) {
                        handleSuccess(SocialAuthResult.MessengerLink(messengerVendor, externalLink))
                    } else{
                        handleFail()
                    }
                }
                // A notice that is still within its timeout is reported as a failure, not skipped
                // silently.
                null -> {
                    handleFail()

                }
            }
        }

    }
}

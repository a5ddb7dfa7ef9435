/*
 * Backs a sharing dialog. initIfNeed receives the content once; it then either uses the content's
 * own sharing info (THIS_IS_ME) or requests links from the sharing controller. The links are
 * filtered down to methods the device can handle and published in sharingUrls. A click copies the
 * link, hands off to the Snapchat interactor, or emits a send Intent through shareBySystem, and
 * then fires dismiss. For content other than THIS_IS_ME, the chosen method is also passed to
 * sendSharing. initIfNeed must run before any click, because content is lateinit.
 */
package ru.lorrevio.client.v3.mvp.sharing

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import java.io.File
import java.net.URI

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.sharing.SharingContent
import ru.lorrevio.client.core_module.sharing.SharingContentType
import ru.lorrevio.client.core_module.sharing.SharingMethod
import ru.lorrevio.client.db.MambaFileProvider
import ru.lorrevio.client.v2.network.api.data.ISharingInfo
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.SharingUrl
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.SharingUrlsResponse
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.domain.controller.SharingController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData

import unnamed.Logger
import unnamed.LiveDataUtils
import unnamed.DataResultCallback
import unnamed.ProcessErrorInfo
import ru.lorrevio.client.android.SystemCalls

public class SharingViewModel(
        private val sharingController: SharingController,
        private val systemCalls: SystemCalls,
        private val noticeController: NoticeController,
        private val snapchatShareInteractor: SnapchatShareInteractor,
        private val context: Context
) : BaseViewModel() {

    /**
     * Set only in initIfNeed; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var content: SharingContent
    /**
     * Makes initIfNeed one-shot: a later call, even with different content, is ignored.
     */
    private var initialized = false

    public val loadingState: MutableLiveData<LoadingState> = MutableLiveData()
    public val sharingUrls: MutableLiveData<List<ISharingInfo>> = MutableLiveData()

    /**
     * Fired when the link request fails; loadingState then stays at LOADING.
     */
    public val dismissWithError: NoDataEventLiveData = NoDataEventLiveData()
    public val dismiss: NoDataEventLiveData = NoDataEventLiveData()
    public val shareBySystem: EventLiveData<Intent> = EventLiveData()

    /**
     * Builds a send Intent carrying the link as text. When imagePath is given, the type becomes
     * image/png and the file is attached through the file provider. imagePath must be an absolute
     * file: URI string, because File(URI) rejects other forms with IllegalArgumentException.
     */
    private fun multipleIntent(sharingUrl: ISharingInfo, imagePath: String?): Intent? =
        when (sharingUrl.shareMethod) {
            SharingMethod.UNKNOWN -> null
            SharingMethod.URL -> null
            else -> Intent(Intent.ACTION_SEND).apply {
                // With no package name, the intent is left unrestricted and any matching app can
                // handle it.
                sharingUrl.shareMethod.getAppPackageName()?.let { packageName -> setPackage(packageName) }
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, sharingUrl.url)
                imagePath?.let {
                    type = "image/png"
                    putExtra(Intent.EXTRA_STREAM, MambaFileProvider.toFileUri(context, File(URI.create(imagePath))))
                }
            }
        }

    /**
     * Text-only variant, used both to test whether an app is installed and to share non-THIS_IS_ME
     * content.
     */
    private fun intent(sharingUrl: ISharingInfo): Intent? =
        when (sharingUrl.shareMethod) {
            SharingMethod.UNKNOWN -> null
            SharingMethod.URL -> null
            else -> Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, sharingUrl.url)
                sharingUrl.shareMethod.getAppPackageName()?.let { packageName -> setPackage(packageName) }
            }
        }

    private fun loadSharingLinks() {
        LiveDataUtils.updateValue(loadingState, LoadingState.LOADING)

        sharingController.requestSharingUrls(content, object : DataResultCallback<SharingUrlsResponse> {
            override fun onResult(body: SharingUrlsResponse) {
                // Instagram is always removed from server-provided links.
                processUrls(body.urls, listOf(SharingMethod.INSTAGRAM))
                LiveDataUtils.updateValue(loadingState, LoadingState.SUCCESS)
            }
            override fun onError(error: ProcessErrorInfo?) {
                dismissWithError.dispatch()
            }
        })
    }

    /**
     * Example: the input is URL(x), INSTAGRAM(y) and WHATSAPP(z), with Instagram excluded and no
     * WhatsApp app installed. The first filter drops y, the second drops z, and a SYSTEM entry
     * reusing x is appended, giving URL(x) and SYSTEM(x).
     */
    private fun processUrls(urls: List<ISharingInfo>, withoutSharingMethods: List<SharingMethod> = emptyList()) {
        val result = urls
                .filter {
                    it.url != null && !withoutSharingMethods.contains(it.shareMethod)
                }
                .filter {
                    when (it.shareMethod) {
                        SharingMethod.UNKNOWN -> false
                        SharingMethod.URL -> true
                        else -> intent(it)?.let {
                            systemCalls.isIntentAvailable(it)
                        } ?: false
                    }
                }
                .toMutableList()
        // Searches the unfiltered list, so the SYSTEM entry is added whenever a URL entry has a
        // non-null link.
        urls.find {
            it.shareMethod == SharingMethod.URL
        }?.let { url ->
            url.url?.let {
                result.add(SharingUrl(SharingMethod.SYSTEM.methodString, it))
            }
        }

        // Assigning value directly requires the main thread, per LiveData's setValue contract.
        sharingUrls.value = result
    }

    public fun initIfNeed(content: SharingContent) {
        if (initialized) return
        this.content = content
        initialized = true
        // If THIS_IS_ME content has null sharingInfo, this returns without publishing links, and
        // because initialized is already true there is no retry.
        when(content.type) {
            SharingContentType.THIS_IS_ME -> {
                processUrls(content.sharingInfo?: return)
            }
            else -> {
                loadSharingLinks()
            }
        }
    }

    public fun onSharingMethodClicked(sharingUrl: ISharingInfo) {
        when (sharingUrl.shareMethod) {
            // Returns before dismiss and before the sendSharing report.
            SharingMethod.UNKNOWN -> {
                Logger.error(this, "onSharingMethodClicked must not be invoke with SharingMethod.UNKNOWN")
                return
            }
            SharingMethod.URL -> {
                // The notice is requested even when url is null and nothing was copied.
                sharingUrl.url?.let { systemCalls.copyToClipboard(it) }
                noticeController.loadNoticeData(
                        NoticeId.SHARING_URL_COPIED.id,
                        true,
                        SharingNoticeCallback()
                )
                dismiss.dispatch()
            }
            SharingMethod.SNAPCHAT -> {
                log("Share through Snapchat")
                // Null or empty contentUrl skips Snapchat but still dismisses. THIS_IS_ME treats
                // contentUrl as a file URI to share a photo, while other types pass it as a plain
                // string.
                content.contentUrl?.let {text ->
                    if (text.isNotEmpty()) {
                        with (content) {
                            when(type) {
                                SharingContentType.THIS_IS_ME -> {
                                    File(URI.create(content.contentUrl?: return)).apply {
                                        snapchatShareInteractor.sharePhotoFile(this, sharingUrl.url)
                                    }
                                }
                                else -> snapchatShareInteractor.share(content.contentUrl, sharingUrl.url)
                            }
                        }
                    }
                }
                dismiss.dispatch()
            }
            else -> {
                when (content.type) {
                    SharingContentType.THIS_IS_ME -> multipleIntent(sharingUrl, content.contentUrl)
                    else -> intent(sharingUrl)
                }?.let { intent ->
                    shareBySystem.dispatch(intent)
                }
                dismiss.dispatch()
            }
        }

        // THIS_IS_ME shares are never reported through sendSharing.
        if (content.type != SharingContentType.THIS_IS_ME) {
            sharingController.sendSharing(content, sharingUrl.shareMethod, ShareMethodCallback())
        }
    }
}

/*
 * Runs a share sheet. setContent takes the shared item once, then either publishes the share
 * targets the item already carries or requests them through sharingController. publishSharingUrls
 * filters those targets into sharingUrls and builds the grouped menu in contextualList. On a
 * click, onSharingMethodClicked copies a link, hands off to the Snapchat interactor or emits a
 * send Intent through shareIntents, fires dismissEvent and, unless the content is THIS_IS_ME,
 * reports the chosen method. UNKNOWN clicks are only logged.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.net.URI
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.sharing.SharingContent
import ru.lorrevio.client.core_module.sharing.SharingContentType
import ru.lorrevio.client.core_module.sharing.SharingMethod
import ru.lorrevio.client.db.MambaFileProvider
import ru.lorrevio.client.v2.network.api.data.ISharingInfo
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.SharingUrl
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.SharingUrlsResponse
import ru.lorrevio.client.v3.domain.controller.SharingController
import ru.lorrevio.client.v3.mvp.sharing.SnapchatShareInteractor
import ru.lorrevio.client.v3.ui.common.compose.component.contextual.ContextualMenuItemStyle

internal class SharingViewModel(
    private val sharingController: SharingController,
    private val systemCalls: SystemHelper,
    private val noticeRepository: NoticeRepository,
    private val snapchatShareInteractor: SnapchatShareInteractor,
    private val resources: Resources,
    private val context: Context
) : BaseLogger() {

    /**
     * Only setContent assigns this. The click handler reads it for every method except UNKNOWN, so
     * a click before setContent throws UninitializedPropertyAccessException.
     */
    private lateinit var content: SharingContent

    /**
     * Only loadSharingUrls changes this, so THIS_IS_ME content never moves it off its initial
     * value.
     */
    val loadingState = MutableLiveData<LoadingState>()

    val sharingUrls = MutableLiveData<List<ISharingInfo>>()

    /**
     * Holds null whenever publishing yields no menu items, and never holds an empty
     * SharingContextualList.
     */
    val contextualList = mutableStateOf<SharingContextualList?>(null)

    val errorEvent = SingleLiveEvent<Unit>()

    val dismissEvent = SingleLiveEvent<Unit>()

    val shareIntents = WrappingLiveData<Intent>()

    /**
     * Lets only the first setContent call take effect; later calls are ignored even when they pass
     * different content.
     */
    private var contentProcessed = false

    /**
     * Only known entries with a non-null url that are not forbidden are kept. Any SYSTEM entries in
     * the input are dropped, and one SYSTEM entry is rebuilt from the first URL entry.
     */
    private fun publishSharingUrls(
        sharingInfos: List<ISharingInfo>,
        forbiddenMethods: List<SharingMethod> = emptyList(),
    ) {
        val urlMethods = ArrayList<ISharingInfo>()
        sharingInfos.forEach {
            if (it.url == null || forbiddenMethods.contains(it.shareMethod)) {
                return@forEach
            }
            // SYSTEM and UNKNOWN entries are dropped here, so [URL, FACEBOOK, SYSTEM] publishes
            // [URL, FACEBOOK, SYSTEM], with the SYSTEM entry carrying the URL entry's url.
            when (it.shareMethod) {
                SharingMethod.SYSTEM, SharingMethod.UNKNOWN -> Unit
                else -> urlMethods.add(it)
            }
        }
        val list = urlMethods.toMutableList()
        // The input is searched before filtering, and only the first URL entry counts. If that
        // entry's url is null, no SYSTEM entry is added, even when a later URL entry has a url.
        val systemUrl = sharingInfos.find { it.shareMethod == SharingMethod.URL }
            ?.let {
                it.url?.let { url ->
                    SharingUrl(SharingMethod.SYSTEM.methodString, url)
                }
            }
        systemUrl?.let {
            list.add(it)
        }

        // sharingUrls is set even when the list is empty. LiveData.value may only be assigned on
        // the main thread.
        sharingUrls.value = list
        // takeIf turns an empty item list into null rather than an empty menu.
        contextualList.value = list.toContextualItems().takeIf { it.isNotEmpty() }?.let {
            SharingContextualList(it)
        }
    }

    /**
     * Orders items as the first URL entry, then every social entry, then the first SYSTEM entry,
     * with dividers only between groups that are present. For [URL, FACEBOOK, SYSTEM] this gives
     * URL, Divider, FACEBOOK, Divider, SYSTEM. For [FACEBOOK, SYSTEM] it gives FACEBOOK, Divider,
     * SYSTEM.
     */
    private fun List<ISharingInfo>.toContextualItems(): List<ContextualMenuItem> {
        val shareUrl = find { it.shareMethod == SharingMethod.URL }
        val systemUrl = find { it.shareMethod == SharingMethod.SYSTEM }

        val socialUrls = filterNot {
            it.shareMethod == SharingMethod.URL
                    || it.shareMethod == SharingMethod.SYSTEM
                    || it.shareMethod == SharingMethod.UNKNOWN
        }

        // When true, the next group gets no leading divider. It starts true only when there is no
        // URL item above.
        var shouldInsertDivider = shareUrl == null
        val items = mutableListOf<ContextualMenuItem>()

        shareUrl?.let { items.add(it.toContextualItem()) }

        if (socialUrls.isNotEmpty()) {
            if (!shouldInsertDivider)
                items.add(ContextualMenuItem.Divider)

            // Cleared so that a SYSTEM item after the social group gets its divider.
            shouldInsertDivider = false

            items.addAll(socialUrls.map { it.toContextualItem() })
        }

        // With no URL and no social items the flag is still true, so [SYSTEM] yields a single item
        // with no divider.
        systemUrl?.let {
            if (!shouldInsertDivider)
                items.add(ContextualMenuItem.Divider)
            items.add(it.toContextualItem())
        }

        return items
    }

    /**
     * Keeps the source entry as the item's key, so a selected item carries the entry itself.
     */
    private fun ISharingInfo.toContextualItem(): ContextualMenuItem.Item {
        return ContextualMenuItem.Item(
            style = ContextualMenuItemStyle.DEFAULT,
            text = shareMethod.getTitle(),
            startIcon = shareMethod.getIconRes()?.let { ContextualMenuIcon(it) },
            key = this
        )
    }

    /**
     * UNKNOWN and SNAPCHAT have no icon and get a null startIcon. Both this when and getTitle's
     * need a branch for any new SharingMethod constant, or they will not compile.
     */
    private fun SharingMethod.getIconRes(): Int? {
        return when (this) {
            SharingMethod.UNKNOWN -> null
            SharingMethod.URL -> R.drawable.ic_share_20dp
            SharingMethod.FACEBOOK -> R.drawable.ic_facebook_logo
            SharingMethod.WHATSAPP -> R.drawable.ic_whatsapp_logo
            SharingMethod.VIBER -> R.drawable.ic_viber_logo
            SharingMethod.SYSTEM -> R.drawable.ic_three_point_normal
            SharingMethod.TELEGRAM -> R.drawable.ic_telegram_logo
            SharingMethod.INSTAGRAM -> R.drawable.ic_instagram_logo
            SharingMethod.SNAPCHAT -> null
        }
    }


    private fun SharingMethod.getTitle(): String {
        return when (this) {
            SharingMethod.UNKNOWN -> ""
            SharingMethod.URL -> resources.getString(R.string.copy_link)
            SharingMethod.FACEBOOK -> resources.getString(R.string.facebook)
            SharingMethod.WHATSAPP -> resources.getString(R.string.whatsapp)
            SharingMethod.VIBER -> resources.getString(R.string.viber)
            SharingMethod.SYSTEM -> resources.getString(R.string.more_new)
            SharingMethod.TELEGRAM -> resources.getString(R.string.telegram)
            SharingMethod.INSTAGRAM -> resources.getString(R.string.instagram)
            SharingMethod.SNAPCHAT -> resources.getString(R.string.snapchat)
        }
    }

    /**
     * THIS_IS_ME content publishes its embedded sharingInfo directly, without the INSTAGRAM filter
     * and without touching loadingState, and publishes nothing if that info is null. Other content
     * types request their URLs through loadSharingUrls.
     */
    fun setContent(content: SharingContent) {
        if (contentProcessed)
            return

        this.content = content
        // Set before loading starts, so a repeated call while the request is pending does not
        // start a second one.
        contentProcessed = true

        if (content.type != SharingContentType.THIS_IS_ME) {
            loadSharingUrls()
            return
        }
        val content1 = content
        val sharingInfo = content1.sharingInfo
        if (sharingInfo != null) {
            // Здесь уже есть все необходимое что-бы поделится
            publishSharingUrls(sharingInfo)
        }
    }

    /**
     * URL and UNKNOWN produce no intent. Other methods send the url as plain text, limited to the
     * package from getAppPackageName when there is one; without a package, any app that handles
     * ACTION_SEND can receive it.
     */
    private fun ISharingInfo.createShareIntent(): Intent? {
        return when (shareMethod) {
            SharingMethod.UNKNOWN -> null
            SharingMethod.URL -> null
            else -> {
                Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, this@createShareIntent.url)

                    val target = this@createShareIntent.shareMethod.getAppPackageName()
                    if (target != null) {
                        setPackage(target)
                    }
                }
            }
        }
    }

    /**
     * When imagePath is given, the type changes to image/png and the file is attached as
     * EXTRA_STREAM, while the url stays as EXTRA_TEXT. imagePath must be an absolute file URI
     * string, since URI.create throws on malformed input and File(URI) throws
     * IllegalArgumentException for other schemes.
     */
    private fun ISharingInfo.createImageIntent(
        imagePath: String?
    ): Intent? {
        return when (shareMethod) {
            SharingMethod.UNKNOWN -> null
            SharingMethod.URL -> null
            else -> {
                Intent(Intent.ACTION_SEND).apply {
                    val target = this@createImageIntent.shareMethod.getAppPackageName()
                    if (target != null) {
                        setPackage(target)
                    }
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, this@createImageIntent.url)

                    if (imagePath != null) {
                        type = "image/png"
                        val image = File(URI.create(imagePath))
                        val imageUri = MambaFileProvider.toFileUri(context, image)
                        putExtra(Intent.EXTRA_STREAM, imageUri)
                    }
                }
            }
        }
    }

    /**
     * Sets LOADING first. On success it publishes the URLs with INSTAGRAM removed and then sets
     * SUCCESS, so the list is already set when loading ends. On error only errorEvent fires.
     */
    private fun loadSharingUrls() {
        LiveDataUtils.updateValue(loadingState, LoadingState.LOADING)
        sharingController.requestSharingUrls(
            sharingContent = content,
            callback = object : DataResultCallback<SharingUrlsResponse> {
                override fun onResult(response: SharingUrlsResponse) {
                    publishSharingUrls(
                        response.urls,
                        listOf(
                            SharingMethod.INSTAGRAM
                        )
                    )

                    LiveDataUtils.updateValue(loadingState, LoadingState.SUCCESS)
                }

                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    errorEvent.call()
                }
            }
        )
    }

    /**
     * Every branch except UNKNOWN does its action and then dismisses. UNKNOWN logs and returns
     * before the sendSharing report below.
     */
    fun onSharingMethodClicked(sharingUrl: ISharingInfo) {
        when (sharingUrl.shareMethod) {
            SharingMethod.UNKNOWN -> {
                logDebug(
                    this, "onSharingMethodClicked must not be invoke with SharingMethod.UNKNOWN"
                )
                return
            }

            SharingMethod.URL -> {
                // The copied notice is fetched even when url is null and nothing was copied.
                sharingUrl.url?.let { systemCalls.copyToClipboard(it) }
                noticeRepository.fetchNotice(
                    NoticeId.SHARING_URL_COPIED,
                    null
                )
                dismissEvent.call()
            }

            SharingMethod.SNAPCHAT -> {
                logInfo("Share through Snapchat")
                // A null or empty contentUrl skips the Snapchat share but still dismisses.
                // THIS_IS_ME treats contentUrl as a local file URI and shares the photo file;
                // other content types pass the URL string itself.
                content.contentUrl?.takeIf {
                    it.isNotEmpty()
                }?.let {
                    when(content.type) {
                        SharingContentType.THIS_IS_ME -> {
                            // A null here returns from onSharingMethodClicked itself, which skips
                            // dismissEvent and the report.
                            val path = content.contentUrl ?: return
                            val file = File(URI.create(path))
                            snapchatShareInteractor.sharePhotoFile(file, sharingUrl.url)
                        }

                        else -> {
                            snapchatShareInteractor.share(content.contentUrl, sharingUrl.url)
                        }
                    }
                }
                dismissEvent.call()
            }

            else -> {
                // Both builders return a non-null intent in this branch, because URL and UNKNOWN
                // were handled above. THIS_IS_ME also attaches the content image, while other
                // types share only the link text.
                if (content.type == SharingContentType.THIS_IS_ME) {
                    sharingUrl.createImageIntent(content.contentUrl)?.let {
                        shareIntents.setValueSafely(it)
                    }
                } else {
                    sharingUrl.createShareIntent()?.let {
                        shareIntents.setValueSafely(it)
                    }
                }

                dismissEvent.call()
            }
        }

        // Reports the chosen method after the action for any content that is not THIS_IS_ME.
        // EmptyCallback discards the result.
        if (content.type != SharingContentType.THIS_IS_ME) {
            sharingController.sendSharing(
                sharingContent = content,
                method = sharingUrl.shareMethod,
                callback = EmptyCallback()
            )
        }
    }

    /**
     * Wraps the items from toContextualItems for the contextualList Compose state.
     */
    data class SharingContextualList(val contextualList: List<ContextualMenuItem>)
}

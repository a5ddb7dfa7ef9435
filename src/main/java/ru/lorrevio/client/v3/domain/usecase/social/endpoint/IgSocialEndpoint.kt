/*
 * Loads a user's Instagram albums for import and turns them into the app's album and photo models.
 * It first authorizes through an SDK wrapper, which is created and initialized on first use and
 * then kept, and bridges its listener callback into a coroutine. Cancellation and errors from that
 * step are returned unchanged. After a successful authorization it runs the albums use case and
 * converts each album. The activity is held weakly, so authorization fails with an error if it is
 * gone.
 */
package ru.lorrevio.client.v3.domain.usecase.social.endpoint

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.IAlbum
import ru.lorrevio.client.model.api.v5.Album
import ru.lorrevio.client.model.api.v5.Photo
import ru.lorrevio.client.v3.domain.usecase.social.ig.IgGetAlbumsWithPhotosUseCase
import ru.lorrevio.client.v3.ui.photoupload.SocialVendor
import unnamed.AccountGateway
import unnamed.AlbumsRequest
import unnamed.AppScopes
import ru.lorrevio.client.v3.domain.usecase.social.endpoint.BaseSocialEndpoint
import unnamed.CallsManager
import unnamed.IgAlbum
import unnamed.IgPhoto
import unnamed.IgSdk
import unnamed.IgUser
import unnamed.IgUserListener
import unnamed.KeysRepository
import unnamed.LogUtils
import unnamed.RequestResult

class IgSocialEndpoint(
        activity: Activity,
        private val containerResId: Int,
        private val accountGateway: AccountGateway,
        private val keysRepo: KeysRepository,
        private val scopes: AppScopes,
        private val callsManager: CallsManager
) : BaseSocialEndpoint() {

    val vendor = SocialVendor.INSTAGRAM
    /**
     * Held weakly so this endpoint does not keep the activity alive; it is read again each time
     * authorization starts.
     */
    private val activityRef = WeakReference(activity)
    private val clientId = activity.resources.getString(R.string.instagram_client_id)
    private val clientSecret = keysRepo.clientSecret()
    private val authorizeUrl = "https://$clientId.auth.example/authorize"
    /**
     * Null until the first authorizeUser call, which builds and initializes the SDK once and
     * stores it for later calls.
     */
    private var igSdk: IgSdk? = null

    override suspend fun albumsWithPhotos(): SocialEndpoint.Response<List<IAlbum>> {
        val authResult = authorizeUser()
        return when (authResult) {
            SocialEndpoint.Response.Cancelled -> SocialEndpoint.Response.Cancelled
            is SocialEndpoint.Response.Error -> authResult
            is SocialEndpoint.Response.Success -> {
                LogUtils.debug(this, "Ig sdk init success")
                val method = IgGetAlbumsWithPhotosUseCase(scopes, callsManager)
                // The request parameters come from create() with no arguments.
                val selfId = AlbumsRequest.Params.create()
                when (val result = method.execute(selfId)) {
                    is RequestResult.Error -> SocialEndpoint.Response.Error(result.throwable, result.message)
                    is RequestResult.Success -> {
                        val albums = result.data
                        when (albums) {
                            // Only a null payload is an error; an empty list still gives a
                            // successful response with no albums.
                            null -> SocialEndpoint.Response.Error(message = "Empty data albums")
                            else -> SocialEndpoint.Response.Success(albums.map { convertAlbum(it) })
                        }
                    }
                }

            }
        }
    }

    private fun convertAlbum(socialAlbum: IgAlbum): Album {
        val album = Album()
        // toInt throws NumberFormatException if the album id is not a number or is outside the Int
        // range.
        album.id = socialAlbum.id.toInt()
        album.name = socialAlbum.name
        val photoList = socialAlbum.photos.mapNotNull { convertPhoto(it) }
        album.setPhotos(ArrayList(photoList))
        // The count is taken after photos without a URL were dropped, so it matches the converted
        // list, not the source album.
        album.photosCount = album.photos.size
        return album
    }

    private fun convertPhoto(socialPhoto: IgPhoto): Photo? {
        if (socialPhoto.url.isNullOrEmpty()) return null
        // The numeric id is the part of the photo id before the first underscore
        val id: Long = socialPhoto.id.split(Regex("_")).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toLong()
        return createPhoto(id.toInt(), socialPhoto.url, null)
    }

    /**
     * Suspends until the SDK reports back through UserCallback, which must call exactly one of its
     * methods exactly once, since a continuation can be resumed only once.
     */
    private suspend fun authorizeUser() = suspendCoroutine<SocialEndpoint.Response<IgUser>> { continuation ->
        val currSdk = igSdk ?: IgSdk(
                accountGateway,
                clientId,
                clientSecret,
                authorizeUrl,
                containerResId,
                keysRepo
        ).apply { initialize() }.also { this.igSdk = it }
        // A collected activity, or a live one that is not a FragmentActivity, resumes at once with
        // an error and never reaches the SDK.
        when (val activity = activityRef.get()) {
            is FragmentActivity -> currSdk.requestUser(activity, UserCallback(continuation))
            else -> continuation.resume(SocialEndpoint.Response.Error(message = "Activity has been GC'ed already"))
        }
    }

    /**
     * Maps each listener outcome onto the matching Response case and resumes the suspended
     * authorization with it.
     */
    class UserCallback(private val continuation: Continuation<SocialEndpoint.Response<IgUser>>) : IgUserListener {
        override fun onSuccess(user: IgUser) = continuation.resume(SocialEndpoint.Response.Success(user))
        override fun onError(error: String) = continuation.resume(SocialEndpoint.Response.Error(message = error))
        override fun onCancel() = continuation.resume(SocialEndpoint.Response.Cancelled)
    }
}

/*
 * Serves album requests by first authorizing through the shared OkAccessTokenLiveData and only
 * then running the album use case. getAlbums wraps the caller's callback in AlbumCallback and
 * passes it to requestAlbums. requestAlbums uses openOrInitOkEndpoint to watch the token LiveData
 * for one change and then start authorization. The first state received selects success, error or
 * cancel. On success loadAlbums runs OkAlbumsUseCase and records its subscription in
 * mSubscriptions so that release can stop it. The host must forward onActivityResult here, because
 * that is the only way the authorization result reaches the token LiveData.
 */
package ru.lorrevio.client.v2.domain.social.ok

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.Observer

import ru.lorrevio.client.model.api.v5.Album
import ru.lorrevio.client.v2.domain.social.ok.auth.OkAccessTokenLiveData

import unnamed.LogHelper
import unnamed.OkAlbumsUseCase
import unnamed.SocialAuth
import unnamed.SocialEndpoint
import unnamed.UseCase

/**
 * Направленность сетевой службы: в сторону Одноклассники.
 * Реализация общего функционала для всех юз-кейсов, привязанных к сетевой службе.
 */
class OkSocialEndpoint(
        private val tokenLiveData: OkAccessTokenLiveData
) : SocialEndpoint() {

    companion object {
        val TAG: String = OkSocialEndpoint::class.java.simpleName
    }

    override fun getAlbums(callback: SocialEndpoint.AlbumsCallback) {
        requestAlbums(AlbumCallback(callback))
    }

    /**
     * Отключение использоваемых задач
     */
    override fun release() {
        // Stops each album load that loadAlbums started, through the subscription it recorded.
        mSubscriptions.forEach { it.unsubscribe() }
    }

    override fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
        tokenLiveData.onActivityResult(requestCode, resultCode, data)
    }

    private fun openOrInitOkEndpoint(callback: SocialAuth.Callback) {

        // Ловим, когда токен станет доступен
        fun onStateChanged(data: OkAccessTokenLiveData.Data?) {
            // A null data gives a null state, which matches no branch, so the callback is not
            // called at all.
            val state = data?.state
            LogHelper.debug(TAG, "okAccessTokenLiveData#onChanged --> switch with state=$state")

            when (state) {
                OkAccessTokenLiveData.State.TOKEN_RECEIVED -> {
                    LogHelper.debug(TAG, "okAccessTokenLiveData#onChanged --> TOKEN_RECEIVED")
                    callback.onSuccess()
                }
                OkAccessTokenLiveData.State.ERROR_TOKEN_RECEIPT -> {
                    LogHelper.debug(TAG, "okAccessTokenLiveData#onChanged --> ERROR_TOKEN_RECEIPT")
                    callback.onError()
                }
                OkAccessTokenLiveData.State.CANCELLED -> {
                    LogHelper.debug(TAG, "okAccessTokenLiveData#onChanged --> CANCELLED")
                    callback.onCancel()
                }
            }
        }

        // Мы слушаем холодный лайв дату
        tokenLiveData.observeForever(object : Observer<OkAccessTokenLiveData.Data?> {
            override fun onChanged(data: OkAccessTokenLiveData.Data?) {
                onStateChanged(data)
                // The observer removes itself after its first change, so each attempt reports a
                // single state. It is registered before startAuthorization, so a state dispatched
                // from that call still reaches it.
                tokenLiveData.removeObserver(this)
            }
        })

        // Стартуем авторизацию, после которой получим сигнал из холодного лайвдаты в онченджед
        startAuthorization()
    }

    private fun loadAlbums(callback: UseCase.Callback<List<Album>>) {
        OkAlbumsUseCase(
                mThreadExecutor,
                mPostExecuteScheduler
        ).apply {
            execute(callback)
            this@OkSocialEndpoint.mSubscriptions.add(this.subscription())
        }
    }

    private fun requestAlbums(callback: UseCase.Callback<List<Album>>) {
        // Every album request starts a new authorization; no existing token is checked here.
        openOrInitOkEndpoint(object : SocialAuth.Callback {
            override fun onSuccess() {
                loadAlbums(callback)
            }

            override fun onCancel() {
                callback.onCancel()
            }

            override fun onError() {
                // The caller receives an OkSocialEndpointException with a fixed message and no
                // cause.
                callback.onError(createAuthException())
            }
        })
    }

    private fun startAuthorization() {
        tokenLiveData.startAuthorization()
    }

    private fun createAuthException() =
            OkSocialEndpointException(
                    "Failed to authorize in Ok !"
            )
}

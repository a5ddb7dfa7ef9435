/*
 * Collects every photo of one album by paging through photos.getPhotos and returns them from a
 * blocking doWork. doWork clears done, sends the first request and waits on lock. Each page is
 * appended to photos; while more pages remain, the next request is launched on scope with that
 * page's anchor. The last page, an unreadable page or a request error sets done and notifies under
 * lock, which ends the wait.
 */
package ru.lorrevio.client.v2.domain.social.ok.usecase

import com.google.gson.Gson

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.LogUtils
import unnamed.Odnoklassniki
import unnamed.OkListener
import unnamed.OkPhoto
import unnamed.OkPhotosPage
import unnamed.UseCase
import unnamed.ug2
import unnamed.vu1

/**
 * Юз-кейс для получения списка фотографий альбома
 *
 * @property albumId id альбома
 */
class OkPhotosUseCase(
    private val albumId: String = ""
) : UseCase<List<OkPhoto>>() {

    var photos = arrayListOf<OkPhoto>()
    var done = false
    val lock = Object()
    private val dispatcher: CoroutineDispatcher = ug2.b()
    private val scope = vu1.a(dispatcher)

    override fun doWork(): List<OkPhoto> {
        done = false

        this.loadPhotos()

        synchronized(lock) {
            while (!done) {
                try {
                    lock.wait()
                } catch (e: InterruptedException) {
                    // Thread.interrupted() clears the interrupt flag and the loop keeps waiting,
                    // so only done ends the wait.
                    Thread.interrupted()
                }
            }
        }

        return photos
    }

    private fun loadPhotos(anchor: String = "") {
        val params = mutableMapOf<String, String>().apply {
            put("fields", "photo.album_id,photo.pic_max,photo.id,photo.pic240min")
            // Each page holds up to 100 photos; the first call sends an empty anchor.
            put("count", "100")
            put("anchor", anchor)
            put("aid", albumId)
        }
        LogUtils.log(this, "photos.getPhotos with params $params")

        Odnoklassniki.b().k("photos.getPhotos", params, "get", object : OkListener {
            override fun onSuccess(result: JSONObject?) {
                synchronized(lock) {
                    try {
                        val page = Gson().fromJson(result.toString(), OkPhotosPage::class.java)

                        photos.addAll(page.photos())

                        if (page.hasMore()) {
                            // Следующая страница грузится вне потока коллбэка
                            scope.launch { loadPhotos(page.anchor()) }
                        } else {
                            this@OkPhotosUseCase.done = true

                            // Wakes the doWork thread, which then sees done and returns photos.
                            lock.notify()
                        }
                    } catch (e: Exception) {
                        // A page that cannot be read ends the wait, and the pages already loaded are kept.
                        this@OkPhotosUseCase.done = true

                        lock.notify()
                    }
                }
            }

            override fun onError(error: String?) {
                synchronized(lock) {
                    // A failed request also ends the wait, and doWork returns the photos gathered
                    // so far.
                    this@OkPhotosUseCase.done = true

                    lock.notify()
                }
            }
        })
    }
}

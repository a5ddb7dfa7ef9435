// A stand-in for the app's server, for runs and tests on this machine: photos and albums (Api5
// photos/upload/v2/, profile/main_photo/, users/{anketaId}/albums/..., photos/upload_from_social_networks/ and
// photos/social/uploadStatus/; Api6 photos/deletePhoto/, photos/undelete/, photos/deleteAttachmentPhotos/,
// users/{userId}/photos/omnialbum/, needAskForPhoto/) and the uploaded files themselves (/files/photos/{id}).
package ru.lorrevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object PhotoRoutes : Routes {

    /** The most photos an account keeps (AttachAlbumResponse.maxPhotosInAlbum). */
    const val MAX_PHOTOS = 100
    private const val MAX_BYTES = 20 * 1024 * 1024
    /** needAskForPhoto/: an account without a photo is offered the upload once a day, the first time a day after signing up. */
    private const val ASK_EVERY_MS = 24 * 60 * 60 * 1000L

    override fun register(router: Router) {
        // The import of a social network's photos into an album of the account: no social network is reached from
        // here, so only links to this server's own files are taken (copied into the album); any other is not uploaded.
        router.post(Api.V5, "photos/upload_from_social_networks/") { call ->
            val a = call.requireAccount()
            val album = call.state.tx { call.state.albums[call.requireLong("album_id")] }?.takeIf { it.ownerId == a.id }
                ?: throw ApiException(ErrorKind.NOT_FOUND, "No such album")
            val job = SocialImport(call.state.nextId(), a.id)
            call.json().getAsJsonArray("photos_links")?.map { it.asJsonObject }?.forEach { link ->
                val id = link.get("id")?.asString.orEmpty()
                val own = link.get("link")?.asString?.takeIf { it.startsWith("${call.baseUrl}/files/photos/") }
                    ?.substringAfterLast('/')?.substringBefore('?')?.toLongOrNull()
                val source = own?.let { call.state.tx { call.state.photos[it] } }?.takeIf { !it.deleted }
                if (source == null) job.notUploaded[id] = "The photo could not be fetched" else call.state.tx {
                    val photo = StoredPhoto(call.state.nextId(), a.id, album.id, source.bytes, source.contentType)
                    call.state.photos[photo.id] = photo
                    job.uploaded[id] = photo
                }
            }
            call.state.tx { call.state.socialImports[job.id] = job }
            Reply.json(JsonObject().apply { addProperty("requestId", job.id) })
        }
        // The import is done when it is answered, so its status is final.
        router.post(Api.V5, "photos/social/uploadStatus/") { call ->
            val a = call.requireAccount()
            val job = call.state.tx { call.state.socialImports[call.requireLong("request_id")] }?.takeIf { it.accountId == a.id }
                ?: throw ApiException(ErrorKind.NOT_FOUND, "No such upload request")
            val mainId = call.state.mainPhoto(a)?.id
            Reply.json(JsonObject().apply {
                addProperty("requestId", job.id)
                addProperty("inProgress", false)
                addProperty("totalImagesCount", job.uploaded.size + job.notUploaded.size)
                addProperty("processedImagesCount", job.uploaded.size + job.notUploaded.size)
                add("uploadedImages", JsonObject().apply { job.uploaded.forEach { (id, p) -> add(id, Shapes.photoV5(call, p, mainId)) } })
                add("notUploadedImages", JsonObject().apply { job.notUploaded.forEach { (id, why) -> addProperty(id, why) } })
            })
        }
        router.post(Api.V5, "photos/upload/v2/") { call ->
            val a = call.requireAccount()
            val albumId = call.query("albumId")?.toLongOrNull()
            val photo = upload(call, a, albumId)
            Reply.json(JsonObject().apply { add("photo", Shapes.photoV5(call, photo, call.state.mainPhoto(a)?.id)) })
        }
        router.post(Api.V5, "profile/main_photo/") { call ->
            val a = call.requireAccount()
            val photoId = call.query("photoId")?.toLongOrNull()
            if (photoId != null) {
                call.state.tx {
                    val p = call.state.photos[photoId]?.takeIf { it.ownerId == a.id && !it.deleted }
                        ?: throw ApiException(ErrorKind.NOT_FOUND, "No such photo")
                    a.mainPhotoId = p.id
                }
                Reply.ok()
            } else {
                val photo = upload(call, a, null)
                call.state.tx { a.mainPhotoId = photo.id }
                Reply.json(JsonObject().apply { add("photo", Shapes.photoV5(call, photo, photo.id)) })
            }
        }
        router.get(Api.V5, "users/{anketaId}/albums/") { call -> albums(call, withPhotos = false, limit = 0) }
        router.get(Api.V5, "users/{anketaId}/albums/photos/") { call ->
            albums(call, withPhotos = call.query("photos") != "false", limit = call.query("limit")?.toIntOrNull() ?: Int.MAX_VALUE)
        }
        router.get(Api.V5, "users/albumAttach/photos/") { call ->
            val a = call.requireAccount()
            val album = call.state.defaultAlbum(a.id)
            val limit = call.query("limit")?.toIntOrNull() ?: Int.MAX_VALUE
            val offset = call.query("offset")?.toIntOrNull() ?: 0
            val mainId = call.state.mainPhoto(a)?.id
            val json = Shapes.albumV5(call, album, withPhotos = false)
            val list = JsonArray()
            call.state.photosOf(a.id).drop(offset).take(limit).forEach { list.add(Shapes.photoV5(call, it, mainId)) }
            json.add("photos", list)
            Reply.json(JsonObject().apply {
                add("album", json)
                addProperty("maxPhotosInAlbum", MAX_PHOTOS)
                addProperty("maxPhotosMessage", 10)
            })
        }
        router.post(Api.V6, "photos/deletePhoto/") { call -> setDeleted(call, listOf(call.requireParam("photoId")), true) }
        router.post(Api.V6, "photos/undelete/") { call -> setDeleted(call, listOf(call.requireParam("photoId")), false) }
        router.post(Api.V6, "photos/deleteAttachmentPhotos/") { call ->
            val ids = call.json().getAsJsonArray("photosIds")?.map { it.asString }
                ?: throw ApiException(ErrorKind.INVALID, "Missing photosIds", mapOf("photosIds" to "Required"))
            setDeleted(call, ids, true)
        }
        router.get(Api.V6, "users/{userId}/photos/omnialbum/") { call ->
            call.requireAccount()
            val owner = call.state.tx { call.state.accounts[call.pathLong("userId")] }?.takeIf { !it.deleted }
                ?: throw ApiException(ErrorKind.NOT_FOUND, "No such profile")
            val photos = call.state.photosOf(owner.id)
            val offset = call.query("paging[offset]")?.toIntOrNull() ?: 0
            val limit = call.query("paging[limit]")?.toIntOrNull() ?: Int.MAX_VALUE
            val mainId = call.state.mainPhoto(owner)?.id
            val list = JsonArray()
            photos.drop(offset).take(limit).forEach { list.add(Shapes.omniPhoto(call, it, mainId)) }
            Reply.json(JsonObject().apply {
                add("photos", list)
                addProperty("totalPhotos", photos.size)
            })
        }
        router.get(Api.V6, "needAskForPhoto/") { call ->
            val a = call.requireAccount()
            val now = System.currentTimeMillis()
            call.state.tx {
                val noPhoto = call.state.mainPhoto(a) == null
                val ask = noPhoto && now - (a.photoAskedAt ?: a.created) >= ASK_EVERY_MS
                if (ask) a.photoAskedAt = now
                // timeRepeat: the seconds until this route could ask again.
                val next = if (noPhoto) (a.photoAskedAt ?: a.created) + ASK_EVERY_MS else now + ASK_EVERY_MS
                Reply.json(JsonObject().apply {
                    addProperty("showUploader", ask)
                    addProperty("timeRepeat", ((next - now) / 1000).coerceAtLeast(0))
                })
            }
        }
        router.get(Api.ROOT, "files/photos/{id}") { call ->
            val p = call.state.tx { call.state.photos[call.pathLong("id")] }?.takeIf { !it.deleted }
                ?: throw ApiException(ErrorKind.NOT_FOUND, "No such photo")
            Reply.bytes(p.bytes, p.contentType)
        }
    }

    /** Keeps the multipart body's file in an album of a (its default album when none is named). */
    private fun upload(call: Call, a: Account, albumId: Long?): StoredPhoto {
        val part = call.parts().firstOrNull { it.fileName != null || it.bytes.isNotEmpty() }
            ?: throw ApiException(ErrorKind.INVALID, "No photo in the request", mapOf("photo" to "Required"))
        if (part.bytes.isEmpty() || part.bytes.size > MAX_BYTES) throw ApiException(ErrorKind.INVALID, "Bad photo size", mapOf("photo" to "Bad size"))
        return call.state.tx {
            val album = if (albumId != null) {
                call.state.albums[albumId]?.takeIf { it.ownerId == a.id } ?: throw ApiException(ErrorKind.NOT_FOUND, "No such album")
            } else {
                call.state.defaultAlbum(a.id)
            }
            if (call.state.photosOf(a.id).size >= MAX_PHOTOS) throw ApiException(ErrorKind.FORBIDDEN, "Too many photos")
            val photo = StoredPhoto(call.state.nextId(), a.id, album.id, part.bytes, part.contentType ?: "image/jpeg")
            call.state.photos[photo.id] = photo
            photo
        }
    }

    /** GetAlbumsResponse: the owner ("anketa") and the albums, with up to limit photos each. */
    private fun albums(call: Call, withPhotos: Boolean, limit: Int): Reply {
        val me = call.requireAccount()
        val owner = call.state.tx { call.state.accounts[call.pathLong("anketaId")] }?.takeIf { !it.deleted }
            ?: throw ApiException(ErrorKind.NOT_FOUND, "No such profile")
        val list = JsonArray()
        call.state.albumsOf(owner.id).forEach { list.add(Shapes.albumV5(call, it, withPhotos, limit)) }
        return Reply.json(JsonObject().apply {
            add("anketa", Shapes.profileV5(call, owner, me.id))
            add("albums", list)
        })
    }

    private fun setDeleted(call: Call, ids: List<String>, deleted: Boolean): Reply {
        val a = call.requireAccount()
        call.state.tx {
            val photos = ids.map { id ->
                id.toLongOrNull()?.let { call.state.photos[it] }?.takeIf { it.ownerId == a.id }
                    ?: throw ApiException(ErrorKind.NOT_FOUND, "No such photo: $id")
            }
            photos.forEach { it.deleted = deleted }
            if (deleted && photos.any { it.id == a.mainPhotoId }) a.mainPhotoId = null
        }
        return Reply.ok()
    }
}

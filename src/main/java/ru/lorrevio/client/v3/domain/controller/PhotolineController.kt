package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.model.api.ProfileStatusType
import ru.lorrevio.client.v2.network.api.data.IPhotolineId
import ru.lorrevio.client.v2.network.api.data.IPhotolinePosts
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6

import ru.lorrevio.client.core_module.photoline.PhotolineRepository
import unnamed.Resource
import unnamed.mapToModel

class PhotolineController(private val api6: Api6) : BaseController(), PhotolineRepository {

    suspend fun getPhotolineId(): Resource<IPhotolineId> {
        return api6.getPhotolineId().mapToModel()
    }

    override suspend fun getPhotoline(limit: Int): Resource<IPhotolinePosts> {
        // joinToString uses ", " by default, so the filter reads "<ONLINE key>,
        // <HAS_VERIFIED_PHOTOS key>" in this order.
        val statuses = listOf(
            ProfileStatusType.ONLINE.key,
            ProfileStatusType.HAS_VERIFIED_PHOTOS.key
        ).joinToString()
        return api6.getPhotoline(statuses, limit).mapToModel()
    }
}

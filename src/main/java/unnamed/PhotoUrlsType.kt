/*
 * Holds one shared Apollo object type named PhotoUrls, built once and returned on every request.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class PhotoUrlsType {

    companion object {
        private val PHOTO_URLS_TYPE = ObjectType.Builder("PhotoUrls").build()
        fun getPhotoUrlsType(): ObjectType {
            return PHOTO_URLS_TYPE
        }
    }
}

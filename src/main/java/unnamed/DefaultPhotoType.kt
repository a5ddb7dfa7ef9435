package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The object type of a profile's photos { default } photo. Selections name it either directly or
 * as NodeType, the photo node it is.
 */
class DefaultPhotoType {
    companion object {
        val type: ObjectType = ObjectType.Builder("Photo").build()
    }

    object NodeType {
        val type: ObjectType = DefaultPhotoType.type
    }
}

/*
 * Exposes a shared Apollo object type named MyPhoto, with nothing else configured.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class MyPhotoType {
  companion object {
    val type: ObjectType = ObjectType.Builder("MyPhoto")
        .build()
  }
}

/*
 * Holds the Apollo ObjectType named "My", built with no other settings.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class MyObjectTypes {
  companion object {
    val type: ObjectType = ObjectType.Builder("My")
        .build()
  }
}

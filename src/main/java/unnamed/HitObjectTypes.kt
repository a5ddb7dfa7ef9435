/*
 * Holds one shared Apollo ObjectType named Hit, built once in a companion.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class HitObjectTypes {
  companion object {
    val hitType = ObjectType.Builder("Hit").build()
  }
}

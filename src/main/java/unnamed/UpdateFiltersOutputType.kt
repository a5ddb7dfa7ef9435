/*
 * Holds one shared Apollo ObjectType named UpdateFiltersOutput, built when the companion
 * initializes.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class UpdateFiltersOutputType {
  companion object {
    val type: ObjectType = ObjectType.Builder("UpdateFiltersOutput").build()
  }
}

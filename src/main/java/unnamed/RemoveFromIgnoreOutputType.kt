/*
 * Exposes one GraphQL ObjectType named "RemoveFromIgnoreOutput", built once and returned by every
 * read of outputType.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class RemoveFromIgnoreOutputType {
  companion object {
    private val OUTPUT_TYPE = ObjectType.Builder("RemoveFromIgnoreOutput").build()

    val outputType: ObjectType
      get() {
        return OUTPUT_TYPE
      }
  }
}

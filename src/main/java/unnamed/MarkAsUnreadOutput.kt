/*
 * Holds only the GraphQL object type named MarkAsUnreadOutput, built once in the companion.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class MarkAsUnreadOutput() {
  companion object {
    public val TYPE: ObjectType = ObjectType.Builder("MarkAsUnreadOutput").build()
  }
}

/*
 * Exposes the Apollo ObjectType named MarkAllMatchesAsSeenOutput as a shared constant.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public class MarkAllMatchesAsSeen {
  public companion object {
    public val OPERATION_TYPE: ObjectType = ObjectType.Builder("MarkAllMatchesAsSeenOutput").build()
  }
}

/*
 * Exposes a shared Apollo ObjectType descriptor for the ActiveVipPackage GraphQL type.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public class ActiveVipPackageTypes {
  public companion object {
    public val activeVipPackage: ObjectType = ObjectType.Builder("ActiveVipPackage").build()
  }
}

/*
 * Describes, as compiled field trees, the same selection that MyVipActivePackageDataAdapter reads:
 * my, vipInfo, activePackage, permissions and limit. Each private list holds the fields of one
 * level and is attached to its parent field through selections(). Only __root is public. notNull()
 * marks required fields, and fields built without it, such as limit and activePackage, may be
 * null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections for MyVipActivePackageQuery.
 */
object MyVipActivePackageSelections {
  /**
   * The lists are declared leaf first because an object's properties initialize top to bottom. A
   * parent placed above its child list would read that list while it was still unset.
   */
  private val limitSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = IntScalar.intType.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "periodLength",
      type = IntScalar.intType.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "periodUnit",
      type = ru.lorrevio.client.api.ql.type.VipPermissionPeriodUnit.type.notNull(),
    ).build(),
  )

  private val permissionsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = ru.lorrevio.client.api.ql.type.VipPermissionType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "limit",
      type = ObjectType.Builder(name = "VipPermissionLimit").build(),
    ).selections(limitSelections).build(),
  )

  /**
   * permissions is list().notNull(): the list is required, while its VipPermission elements may be
   * null, matching the adapter's nullable().list().
   */
  private val activePackageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "packageId",
      type = StringScalarTypes.stringType.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "expiresAt",
      type = StringScalarTypes.stringType.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "permissions",
      type = ObjectType.Builder(name = "VipPermission").build().list().notNull(),
    ).selections(permissionsSelections).build(),
  )

  private val vipInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "active",
      type = BooleanScalarType.booleanType.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "activePackage",
      type = ObjectType.Builder(name = "VipPackage").build(),
    ).selections(activePackageSelections).build(),
  )

  private val mySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "vipInfo",
      type = ObjectType.Builder(name = "MyVipInfo").build().notNull(),
    ).selections(vipInfoSelections).build(),
  )

  /**
   * The query's top-level selection and the only public entry; every private list is reached from
   * it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "my",
      type = ObjectType.Builder(name = "My").build().notNull(),
    ).selections(mySelections).build(),
  )
}

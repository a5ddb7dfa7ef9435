/*
 * Defines the variable-free MyVipActivePackage query: its text, operation id and name, and its
 * compiled selection tree. It also holds the nested data classes that
 * MyVipActivePackageDataAdapter parses the result into.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import ru.lorrevio.client.api.ql.type.VipPermissionPeriodUnit
import ru.lorrevio.client.api.ql.type.VipPermissionType

class MyVipActivePackageQuery : Query<MyVipActivePackageQuery.Data> {
  override fun adapter(): Adapter<Data> = MyVipActivePackageDataAdapter.obj()

  override fun document(): String = DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ApolloDefinitions.queryType
  ).selections(MyVipActivePackageSelections.__root)
    .build()

  /**
   * The query takes no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * The query holds no state, so any two instances of this class are equal, and hashCode follows
   * the class to agree with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val my: My
  ) : Query.Data

  data class My(
    val vipInfo: VipInfo
  )

  /**
   * activePackage may be null whatever the value of active.
   */
  data class VipInfo(
    val active: Boolean,
    val activePackage: ActivePackage?
  )

  /**
   * Entries of permissions are nullable, so an element may be null even when the list is present.
   */
  data class ActivePackage(
    val packageId: String,
    val expiresAt: String,
    val permissions: List<Permission?>
  )

  data class Permission(
    val type: VipPermissionType,
    val limit: Limit?
  )

  data class Limit(
    val value: Int,
    val periodLength: Int,
    val periodUnit: VipPermissionPeriodUnit
  )

  companion object {
    const val OPERATION_ID: String = "887f3e1004f4c36a1cfc48f327b0f6db0facf7846c028d658e0c5dbdf7596b5c"

    /**
     * The query text that document() returns; its selections match the Data classes field for
     * field.
     */
    val DOCUMENT: String
      get() = "query MyVipActivePackage { my { vipInfo { active activePackage { packageId expiresAt permissions { type limit { value periodLength periodUnit } } } } } }"

    const val OPERATION_NAME: String = "MyVipActivePackage"
  }
}

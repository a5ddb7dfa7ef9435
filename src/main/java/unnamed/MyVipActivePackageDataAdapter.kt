/*
 * Turns the JSON response of MyVipActivePackageQuery into its Data tree and back through a chain
 * of private adapters, one per nesting level: Data, My, VipInfo, ActivePackage, Permission and
 * Limit, with two enum adapters at the leaves. Each fromJson reads field names from the shared
 * reader and delegates nested objects to the next adapter, wrapped by obj(). Required fields are
 * then checked with missingField. Each toJson writes its fields in RESPONSE_NAMES order inside an
 * object that the parent has opened, or the caller for Data. activePackage, limit and each element
 * of permissions may be null; every other field is required.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

/**
 * Reads and writes MyVipActivePackageQuery.Data: my { vipInfo { active activePackage { packageId expiresAt permissions { type limit { value periodLength periodUnit } } } } }.
 */
object MyVipActivePackageDataAdapter : Adapter<MyVipActivePackageQuery.Data> {
  private val RESPONSE_NAMES = listOf("my")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyVipActivePackageQuery.Data {
    var _my: MyVipActivePackageQuery.My? = null
    // The loop ends on the first selectName result that is not an index into RESPONSE_NAMES. A
    // repeated name overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _my = MyAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MyVipActivePackageQuery.Data(
      my = _my ?: missingField(reader, "my"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyVipActivePackageQuery.Data) {
    writer.name("my")
    MyAdapter.obj().toJson(writer, customScalarAdapters, value.my)
  }

  private object MyAdapter : Adapter<MyVipActivePackageQuery.My> {
    private val RESPONSE_NAMES = listOf("vipInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyVipActivePackageQuery.My {
      var _vipInfo: MyVipActivePackageQuery.VipInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _vipInfo = VipInfoAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyVipActivePackageQuery.My(
        vipInfo = _vipInfo ?: missingField(reader, "vipInfo"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyVipActivePackageQuery.My) {
      writer.name("vipInfo")
      VipInfoAdapter.obj().toJson(writer, customScalarAdapters, value.vipInfo)
    }
  }

  private object VipInfoAdapter : Adapter<MyVipActivePackageQuery.VipInfo> {
    /**
     * Index 0 is active and index 1 is activePackage in the when below.
     */
    private val RESPONSE_NAMES = listOf("active", "activePackage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyVipActivePackageQuery.VipInfo {
      var _active: Boolean? = null
      var _activePackage: MyVipActivePackageQuery.ActivePackage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // active is a required Boolean; if it is absent, missingField throws after the loop.
          0 -> _active = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // activePackage may be null or absent, and either case leaves the VipInfo with no
          // package and raises no error.
          1 -> _activePackage = ActivePackageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // active and activePackage are checked separately, and nothing ties a true active to a
      // present package.
      return MyVipActivePackageQuery.VipInfo(
        active = _active ?: missingField(reader, "active"),
        activePackage = _activePackage,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyVipActivePackageQuery.VipInfo) {
      writer.name("active")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
      writer.name("activePackage")
      ActivePackageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.activePackage)
    }
  }

  private object ActivePackageAdapter : Adapter<MyVipActivePackageQuery.ActivePackage> {
    private val RESPONSE_NAMES = listOf("packageId", "expiresAt", "permissions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyVipActivePackageQuery.ActivePackage {
      var _packageId: String? = null
      var _expiresAt: String? = null
      // The element type is nullable: the list itself must exist, but it may hold nulls.
      var _permissions: List<MyVipActivePackageQuery.Permission?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _packageId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _expiresAt = StringAdapter.fromJson(reader, customScalarAdapters)
          // Read the adapter composition outward: obj() opens each permission object, nullable()
          // lets a JSON null element through, and list() reads the array of them. For [{...},
          // null] the result holds one Permission and one null.
          2 -> _permissions = PermissionAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // packageId and expiresAt are kept as plain strings with no date parsing. All three fields
      // are required, including permissions, which may be an empty array but not absent.
      return MyVipActivePackageQuery.ActivePackage(
        packageId = _packageId ?: missingField(reader, "packageId"),
        expiresAt = _expiresAt ?: missingField(reader, "expiresAt"),
        permissions = _permissions ?: missingField(reader, "permissions"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyVipActivePackageQuery.ActivePackage) {
      writer.name("packageId")
      StringAdapter.toJson(writer, customScalarAdapters, value.packageId)
      writer.name("expiresAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
      writer.name("permissions")
      // Uses the same composed adapter as reading, so null elements are written back as JSON null.
      PermissionAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.permissions)
    }
  }

  private object PermissionAdapter : Adapter<MyVipActivePackageQuery.Permission> {
    private val RESPONSE_NAMES = listOf("type", "limit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyVipActivePackageQuery.Permission {
      // The enum type lives in another package and is named in full.
      var _type: ru.lorrevio.client.api.ql.type.VipPermissionType? = null
      var _limit: MyVipActivePackageQuery.Limit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = VipPermissionTypeEnumAdapter.fromJson(reader, customScalarAdapters)
          // limit is optional, so a permission without one keeps limit null.
          1 -> _limit = LimitAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyVipActivePackageQuery.Permission(
        type = _type ?: missingField(reader, "type"),
        limit = _limit,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyVipActivePackageQuery.Permission) {
      writer.name("type")
      VipPermissionTypeEnumAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("limit")
      LimitAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.limit)
    }
  }

  private object LimitAdapter : Adapter<MyVipActivePackageQuery.Limit> {
    /**
     * All three limit fields are required. For {"value":3,"periodLength":1}, missingField throws
     * on periodUnit.
     */
    private val RESPONSE_NAMES = listOf("value", "periodLength", "periodUnit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyVipActivePackageQuery.Limit {
      var _value: Int? = null
      var _periodLength: Int? = null
      var _periodUnit: ru.lorrevio.client.api.ql.type.VipPermissionPeriodUnit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _periodLength = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _periodUnit = VipPermissionPeriodUnitEnumAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyVipActivePackageQuery.Limit(
        value = _value ?: missingField(reader, "value"),
        periodLength = _periodLength ?: missingField(reader, "periodLength"),
        periodUnit = _periodUnit ?: missingField(reader, "periodUnit"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyVipActivePackageQuery.Limit) {
      writer.name("value")
      IntAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("periodLength")
      IntAdapter.toJson(writer, customScalarAdapters, value.periodLength)
      writer.name("periodUnit")
      VipPermissionPeriodUnitEnumAdapter.toJson(writer, customScalarAdapters, value.periodUnit)
    }
  }

  /**
   * Enums travel as their raw string: fromJson reads a string and converts it with safeValueOf,
   * and toJson writes rawValue back.
   */
  private object VipPermissionPeriodUnitEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.VipPermissionPeriodUnit> {
    /**
     * If nextString() gives null, the !! throws NullPointerException before safeValueOf runs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.VipPermissionPeriodUnit =
      ru.lorrevio.client.api.ql.type.VipPermissionPeriodUnit.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.VipPermissionPeriodUnit) {
      writer.value(value.rawValue)
    }
  }

  /**
   * Uses the same string scheme as the period-unit adapter, here for the permission type.
   */
  private object VipPermissionTypeEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.VipPermissionType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.VipPermissionType =
      ru.lorrevio.client.api.ql.type.VipPermissionType.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.VipPermissionType) {
      writer.value(value.rawValue)
    }
  }
}

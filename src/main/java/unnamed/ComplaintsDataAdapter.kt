/*
 * Turns the JSON of ComplaintsQuery into its data and back through a chain of private adapters:
 * Data, then Complaints, CausesList, Type and Cause. Each adapter is wrapped in obj(), which opens
 * and closes its nested object. Every field is required, and a key that never appears throws
 * through missingField. The lists of types and of causes may hold null entries, which are kept as
 * null elements. What is read is returned as it is, with no filtering on enabled.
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
 * Reads and writes ComplaintsQuery.Data: complaints { causesList { types(violatorId: $userId) { type name enabled causes { id name } } } }.
 */
object ComplaintsDataAdapter : Adapter<ComplaintsQuery.Data> {
  private val RESPONSE_NAMES = listOf("complaints")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComplaintsQuery.Data {
    var _complaints: ComplaintsQuery.Complaints? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nested complaints object is opened by obj() before ComplaintsAdapter reads its
        // fields.
        0 -> _complaints = ComplaintsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without complaints throws here, so an absent tree never reaches the caller as an
    // empty result.
    return ComplaintsQuery.Data(
      complaints = _complaints ?: missingField(reader, "complaints"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComplaintsQuery.Data) {
    writer.name("complaints")
    ComplaintsAdapter.obj().toJson(writer, customScalarAdapters, value.complaints)
  }

  private object ComplaintsAdapter : Adapter<ComplaintsQuery.Complaints> {
    private val RESPONSE_NAMES = listOf("causesList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComplaintsQuery.Complaints {
      var _causesList: ComplaintsQuery.CausesList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _causesList = CausesListAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ComplaintsQuery.Complaints(
        causesList = _causesList ?: missingField(reader, "causesList"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComplaintsQuery.Complaints) {
      writer.name("causesList")
      CausesListAdapter.obj().toJson(writer, customScalarAdapters, value.causesList)
    }
  }

  private object CausesListAdapter : Adapter<ComplaintsQuery.CausesList> {
    private val RESPONSE_NAMES = listOf("types")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComplaintsQuery.CausesList {
      var _types: List<ComplaintsQuery.Type?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // types is a JSON array whose elements may each be null, because nullable() sits inside
          // list(); the list itself must be present. For example, [null, a type object] reads as a
          // two-element list whose first entry is null.
          0 -> _types = TypeAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the types key itself is checked for presence; null elements inside it pass.
      return ComplaintsQuery.CausesList(
        types = _types ?: missingField(reader, "types"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComplaintsQuery.CausesList) {
      writer.name("types")
      // Writes the list with its null elements as JSON null, mirroring the read.
      TypeAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.types)
    }
  }

  private object TypeAdapter : Adapter<ComplaintsQuery.Type> {
    /**
     * The order fixes the when branches: 0 is type, 1 is name, 2 is enabled and 3 is causes.
     */
    private val RESPONSE_NAMES = listOf("type", "name", "enabled", "causes")

    /**
     * enabled is read and stored but not acted on here, so disabled types come back alongside
     * enabled ones.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComplaintsQuery.Type {
      var _type: String? = null
      var _name: String? = null
      var _enabled: Boolean? = null
      var _causes: List<ComplaintsQuery.Cause?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // causes is read like types: a required array whose elements may each be null.
          3 -> _causes = CauseAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required; a null element of causes is allowed, but a missing causes
      // key is not.
      return ComplaintsQuery.Type(
        type = _type ?: missingField(reader, "type"),
        name = _name ?: missingField(reader, "name"),
        enabled = _enabled ?: missingField(reader, "enabled"),
        causes = _causes ?: missingField(reader, "causes"),
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES, with the type code and name as plain
     * strings.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComplaintsQuery.Type) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("causes")
      CauseAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.causes)
    }
  }

  private object CauseAdapter : Adapter<ComplaintsQuery.Cause> {
    private val RESPONSE_NAMES = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComplaintsQuery.Cause {
      var _id: Int? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read as an Int number and name as a string.
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A cause missing either id or name throws, which fails the whole query read.
      return ComplaintsQuery.Cause(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComplaintsQuery.Cause) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}

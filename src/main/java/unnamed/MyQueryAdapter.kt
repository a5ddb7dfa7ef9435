/*
 * Reads and writes the my object of AccountLookForAgeRangeQuery as nested My, Dating and
 * LookForAge values. Each level walks field names with selectName and matches them by position in
 * RESPONSE_NAMES. It throws through missingField if a required key never appears; every field in
 * this tree is required. MyQueryAdapter itself reads only fields, so its caller supplies the
 * enclosing object, while nested objects go through obj().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the `my` object of AccountLookForAgeRangeQuery: { dating { lookForAge { from to } lookForAgeRangeMaxLength } }.
 */
object MyQueryAdapter : Adapter<AccountLookForAgeRangeQuery.My> {
  private val RESPONSE_NAMES = listOf("dating")

  /**
   * The loop ends once selectName yields no index in RESPONSE_NAMES, and dating must have been
   * seen by then.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountLookForAgeRangeQuery.My {
    var _dating: AccountLookForAgeRangeQuery.Dating? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _dating = DatingAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AccountLookForAgeRangeQuery.My(
      dating = _dating ?: missingField(reader, "dating"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountLookForAgeRangeQuery.My) {
    writer.name("dating")
    DatingAdapter.obj().toJson(writer, customScalarAdapters, value.dating)
  }

  private object DatingAdapter : Adapter<AccountLookForAgeRangeQuery.Dating> {
    private val RESPONSE_NAMES = listOf("lookForAge", "lookForAgeRangeMaxLength")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountLookForAgeRangeQuery.Dating {
      var _lookForAge: AccountLookForAgeRangeQuery.LookForAge? = null
      var _lookForAgeRangeMaxLength: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lookForAge = LookForAgeAdapter.obj().fromJson(reader, customScalarAdapters)
          1 -> _lookForAgeRangeMaxLength = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"lookForAge":{"from":18,"to":30},"lookForAgeRangeMaxLength":20} yields
      // Dating(lookForAge = LookForAge(18, 30), lookForAgeRangeMaxLength = 20). No relation
      // between these numbers is checked here.
      return AccountLookForAgeRangeQuery.Dating(
        lookForAge = _lookForAge ?: missingField(reader, "lookForAge"),
        lookForAgeRangeMaxLength = _lookForAgeRangeMaxLength ?: missingField(reader, "lookForAgeRangeMaxLength"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountLookForAgeRangeQuery.Dating) {
      writer.name("lookForAge")
      LookForAgeAdapter.obj().toJson(writer, customScalarAdapters, value.lookForAge)
      writer.name("lookForAgeRangeMaxLength")
      IntAdapter.toJson(writer, customScalarAdapters, value.lookForAgeRangeMaxLength)
    }
  }

  private object LookForAgeAdapter : Adapter<AccountLookForAgeRangeQuery.LookForAge> {
    private val RESPONSE_NAMES = listOf("from", "to")

    /**
     * from and to are read with IntAdapter and no nullable() wrapper, so a JSON null for either is
     * not taken as a missing value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountLookForAgeRangeQuery.LookForAge {
      var _from: Int? = null
      var _to: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _from = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _to = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AccountLookForAgeRangeQuery.LookForAge(
        from = _from ?: missingField(reader, "from"),
        to = _to ?: missingField(reader, "to"),
      )
    }

    /**
     * Writes from before to, the order of RESPONSE_NAMES; together with DatingAdapter.toJson this
     * reproduces the shape fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountLookForAgeRangeQuery.LookForAge) {
      writer.name("from")
      IntAdapter.toJson(writer, customScalarAdapters, value.from)
      writer.name("to")
      IntAdapter.toJson(writer, customScalarAdapters, value.to)
    }
  }
}

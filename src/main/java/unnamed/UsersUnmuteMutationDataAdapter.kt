/*
 * Parses and writes the response of UsersUnmuteMutation in two levels: the top adapter reads the
 * usersUnmute field and delegates its object to the nested UsersUnmuteAdapter, wrapped by obj() so
 * that wrapper handles the object's braces. Both levels loop over names, fail through missingField
 * when their required field never arrives, and write just name and value, so callers must wrap the
 * top level in an object too.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads and writes UsersUnmuteMutation.Data: { usersUnmute { mutationId } }.
 */
object UsersUnmuteMutationDataAdapter : Adapter<UsersUnmuteMutation.Data> {
  /**
   * Built once instead of on every loop pass; index 0 of this list is the only name selectName can
   * match here.
   */
  private val RESPONSE_NAMES = listOf("usersUnmute")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UsersUnmuteMutation.Data {
    var _usersUnmute: UsersUnmuteMutation.UsersUnmute? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _usersUnmute = UsersUnmuteAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A repeated usersUnmute key leaves the last parsed value; none at all fails here.
    return UsersUnmuteMutation.Data(
      usersUnmute = _usersUnmute ?: missingField(reader, "usersUnmute"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UsersUnmuteMutation.Data) {
    writer.name("usersUnmute")
    UsersUnmuteAdapter.obj().toJson(writer, customScalarAdapters, value.usersUnmute)
  }

  private object UsersUnmuteAdapter : Adapter<UsersUnmuteMutation.UsersUnmute> {
    private val RESPONSE_NAMES = listOf("mutationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UsersUnmuteMutation.UsersUnmute {
      var _mutationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mutationId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UsersUnmuteMutation.UsersUnmute(
        mutationId = _mutationId ?: missingField(reader, "mutationId"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UsersUnmuteMutation.UsersUnmute) {
      writer.name("mutationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.mutationId)
    }
  }
}

/*
 * Reads and writes the result object of the contacts mark-all-as-read mutation, which holds a
 * single non-null mutationId string. fromJson scans the object's keys and keeps mutationId when
 * selectName reports index 0. If the key never appears, it fails through missingField. toJson
 * writes that one key back.
 */
package unnamed

object MutationIdAdapter6 : com.apollographql.apollo.api.Adapter<ContactsMarkAllAsReadMutation.ContactsMarkAllAsReadResult> {
  private val RESPONSE_NAMES: List<String> = listOf("mutationId")
  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): ContactsMarkAllAsReadMutation.ContactsMarkAllAsReadResult {
    var mutationId: String? = null
    // The loop stops at the first selectName result other than 0.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> mutationId = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactsMarkAllAsReadMutation.ContactsMarkAllAsReadResult(
      mutationId = mutationId ?: com.apollographql.apollo.api.missingField(reader, "mutationId")
    )
  }

  override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: ContactsMarkAllAsReadMutation.ContactsMarkAllAsReadResult) {
    writer.name("mutationId")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.mutationId)
  }
}

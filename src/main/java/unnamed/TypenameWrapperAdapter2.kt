/*
 * Apollo adapter for UserIdData.TypenameWrapper. It reads __typename, rewinds, then parses the
 * same JSON object again with ConversationAdapter to fill user. Writing mirrors this, putting
 * __typename first and then ConversationAdapter's fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TypenameWrapperAdapter2 : Adapter<UserIdData.TypenameWrapper> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserIdData.TypenameWrapper {

    var typename: kotlin.String? = null
    // The loop stops at the first name outside typenameFieldNames, so __typename is picked up only
    // when it comes before the other fields.
    while (true) {
      when (reader.selectName(
                                                            typenameFieldNames

      )) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding returns to the start of the object, so ConversationAdapter reads every field,
    // including __typename.
    reader.rewind()
    val custom =
          ConversationAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename makes missingField fail the whole parse instead of producing a null
    // typename.
    return UserIdData.TypenameWrapper(
            typename = typename ?: missingField(
                      reader,
                "__typename"
              ),
          user = custom
          )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserIdData.TypenameWrapper) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.typename)
          ConversationAdapter.toJson(writer, customScalarAdapters, value.user)
  }
  
  val typenameFieldNames = listOf(
          "__typename"
  )
  
}

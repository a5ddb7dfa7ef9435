/*
 * Apollo adapter for AccountQuery.Default, an object with the single field urls. The nested urls
 * object is read and written by SquareSmallAdapter wrapped with obj(). Reading stops once
 * selectName no longer matches a listed name, and writing emits the urls name followed by the
 * nested object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object UrlsResponseAdapter : Adapter<AccountQuery.Default> {
  private val FIELD_NAMES: List<String> = listOf(
    "urls"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccountQuery.Default {
    var urls: AccountQuery.Urls? = null
    // A repeated urls name overwrites the value read earlier, so the last occurrence wins.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> urls = SquareSmallAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws when urls was never read, so a Default is never built with a null urls.
    return AccountQuery.Default(
      urls = urls ?: missingField(reader, "urls")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountQuery.Default
  ) {
    writer.name("urls")
    SquareSmallAdapter.obj().toJson(writer, customScalarAdapters, value.urls)
  }
}

/*
 * Reads and writes ProfileQuery.RelativeFaceCenter1 as a JSON object with one field, "percent".
 * The nested object is handled by PercentPointAdapter, wrapped with obj() and nullable(). Reading
 * fills the one local variable until selectName stops matching, then builds the result.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object PercentAdapter : Adapter<ProfileQuery.RelativeFaceCenter1> {

    /**
     * selectName returns the index of the matched name in this list, so 0 means "percent"; any
     * other result ends the read loop.
     */
    val FIELD_NAMES: List<String> = listOf("percent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.RelativeFaceCenter1 {
      var percent: ProfileQuery.PercentPoint? = null
      
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // A JSON null leaves percent null through the nullable wrapper; a repeated key
          // overwrites the earlier value.
          0 -> percent = PercentPointAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
  
      return ProfileQuery.RelativeFaceCenter1(
        percent = percent
      )
    }
  
    /**
     * The "percent" name is written every time, followed by null when value.percent is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.RelativeFaceCenter1) {
      writer.name("percent")
      PercentPointAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.percent)
    }
  }

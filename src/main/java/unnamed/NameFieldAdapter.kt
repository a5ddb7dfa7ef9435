/*
 * Decodes and encodes a GraphQL Region2 object with one required string field, name. fromJson
 * reads names until selectName stops matching, checks that name appeared, and builds the object.
 * toJson writes only the field name and its value, and leaves the object braces to the caller.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NameFieldAdapter : Adapter<EncountersQuery.Region2> {
  val FIELD_NAMES: List<String> = ListFactory.of(
      "name"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Region2 { 
    var _name: String? = null
    
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
						_name = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        
        else -> {
          break
        }
        
      }
    }
    val name = _name
    if (name == null) {
      // Throws when name was never read. Otherwise name is smart-cast to non-null for the
      // constructor below.
      missingField(reader, "name")
    }
    
    return EncountersQuery.Region2(
      name = name
      
    )
    

  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Region2) {
    
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    
  }
}

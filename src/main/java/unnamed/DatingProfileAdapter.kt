/*
 * Decodes and encodes a GraphQL Glossary object that holds one required field, datingProfile.
 * fromJson reads field names and passes the nested value to ProfileAttributesAdapter, wrapped by
 * obj(). If the field never appeared, it fails through missingField. toJson writes the same field
 * back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object DatingProfileAdapter : Adapter<ProfileQuery.Glossary> {
  val FIELD_NAMES: List<String> = ListFactory.of(
      "datingProfile"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Glossary { 
    var _datingProfile: ProfileQuery.DatingProfile? = null
    
    while (true) {
      // selectName returns 0 for datingProfile, and any other result ends the scan.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
						_datingProfile = ProfileAttributesAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        
        else -> {
          break
        }
        
      }
    }
    val datingProfile = _datingProfile
    if (datingProfile == null) {
      // missingField throws, so past this check datingProfile is known to be non-null.
      missingField(reader, "datingProfile")
    }
    
    return ProfileQuery.Glossary(
      datingProfile = datingProfile
      
    )
    

  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Glossary) {
    
      writer.name("datingProfile")
      ProfileAttributesAdapter.obj().toJson(writer, customScalarAdapters, value.datingProfile)
    
  }
}

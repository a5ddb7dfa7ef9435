/*
 * Converts the query's Data between JSON and objects: fromJson reads the single "my" object
 * through MyFieldSelections.root.obj(), and toJson writes it back under the same key.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object AccountTeamoScoresDataAdapter : Adapter<AccountTeamoScoresQuery.Data> {
    private val NAMES = listOf<String>("my")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountTeamoScoresQuery.Data {
        var my: AccountTeamoScoresQuery.My? = null

        // Each pass handles one name; a repeated "my" key overwrites the earlier value, and any
        // index outside NAMES ends the loop.
        while(true) {
            when (reader.selectName(NAMES)) {
                0 -> my = MyFieldSelections.root.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // "my" is required, so an object without it fails through missingField instead of
        // producing Data.
        return AccountTeamoScoresQuery.Data(
            my = my ?: missingField(reader, "my")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountTeamoScoresQuery.Data) {
        writer.name("my")
        MyFieldSelections.root.obj().toJson(writer, customScalarAdapters, value.my)
    }
}

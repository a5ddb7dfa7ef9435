/*
 * Reads and writes the data of AccountLookForAgeRangeQuery, which is a single required object
 * under the name my whose contents MyQueryAdapter handles through obj().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object MyAdapter : Adapter<AccountLookForAgeRangeQuery.Data> {
	val fieldNames = listOf("my")
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
	    AccountLookForAgeRangeQuery.Data {
		var my: AccountLookForAgeRangeQuery.My? = null
		// Stops at the first selectName result other than 0; a repeated my key replaces the
		// earlier object.
		while (true) {
			when (reader.selectName(fieldNames)) {
				0 -> my = MyQueryAdapter.obj().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// If my never appeared, missingField throws instead of returning data without it.
		return when {
			my != null -> AccountLookForAgeRangeQuery.Data(my=my,)
			else -> missingField(reader, "my")
		}
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AccountLookForAgeRangeQuery.Data) {
		writer.name("my")
		// my is non-null, so no nullable() wrapper is needed when writing.
		MyQueryAdapter.obj().toJson(writer, customScalarAdapters, value.my)
	}
}

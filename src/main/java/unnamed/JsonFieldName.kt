package unnamed

/**
 * The JSON name of a field: Gson's `SerializedName` under the name that the API models use (the first
 * commit's models import it as `SerializedName as JsonFieldName`).
 */
typealias JsonFieldName = com.google.gson.annotations.SerializedName

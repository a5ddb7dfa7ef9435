package unnamed

object JsonContentReader {

    /*
    Fun read string value from raw json content, without cast json to model objects.
    Returns null if the key is missing or the value can't be read.
     */
    fun getContentStringValue(json: ec9, key: String): String? {
        // Any exception, including a missing key, becomes null. Callers cannot tell an absent key
        // from an unreadable value.
        return try {
            val stringValue = za9.k(json.getValue(key)).b()
            stringValue
        } catch (e: Exception) {
            null
        }
    }

}

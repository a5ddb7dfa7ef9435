/*
 * Reads a JSON array as null for one chosen class and leaves all other input to the adapter Gson
 * would otherwise use. The factory answers only when the requested raw type equals the given
 * class. Writing always passes straight through to that delegate.
 */
package ru.lorrevio.client.v2.network.api.retrofit.serialization

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Позволяет десериализовать поле или объект как null, если вместо него пришёл JSON-массив.
 * [type] - класс, на десериализацию которого создаём адаптер.
 */
internal class EmptyArrayAsNullTypeAdapterFactory<T>(
    private val type: Class<T>
) :
    TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <R : Any> create(gson: Gson, requestedType: TypeToken<R>): TypeAdapter<R>? {
        // Returning null tells Gson this factory does not handle the type, so other factories are
        // tried.
        if (requestedType.rawType != type) {
            return null
        }
        // getDelegateAdapter skips this factory, so the delegate is the next matching adapter and
        // reading does not recurse back into this one.
        val adapter: TypeAdapter<T> = gson.getDelegateAdapter(
            this, requestedType as TypeToken<T>
        )

        return object : TypeAdapter<R>() {

            override fun read(acceptableReader: JsonReader): R? {
                // Any array, empty or not, is consumed whole by skipValue, so the reader moves
                // past it. For example, [1,2] yields null.
                if (acceptableReader.peek() == JsonToken.BEGIN_ARRAY) {
                    acceptableReader.skipValue()
                    return null
                } else {
                    return adapter.read(acceptableReader) as R
                }
            }

            override fun write(out: JsonWriter, value: R?) {
                adapter.write(out, value as T?)
            }
        }
    }

}

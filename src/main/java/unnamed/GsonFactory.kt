package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v2.network.api.retrofit.serialization.GenderDeserializer
import java.lang.reflect.Type

/**
 * Builds the Gson that a client creator or deserializer reads the server's JSON with (written
 * from its callers: `SocketClientCreator`, `ApolloClientCreator`, `ChannelDataDeserializer`).
 * [configure] applies what the v6 API's answers need, as `Api6ClientCreator` sets them: dates as
 * "yyyy-MM-dd HH:mm:ss" and the gender through [GenderDeserializer].
 */
class GsonFactory {

    private val builder = GsonBuilder()

    fun configure(): GsonFactory = apply {
        builder.setDateFormat("yyyy-MM-dd HH:mm:ss")
            .registerTypeAdapter(Gender::class.java, GenderDeserializer())
    }

    fun registerTypeAdapter(type: Type, typeAdapter: Any): GsonFactory = apply {
        builder.registerTypeAdapter(type, typeAdapter)
    }

    fun create(): Gson = builder.create()
}

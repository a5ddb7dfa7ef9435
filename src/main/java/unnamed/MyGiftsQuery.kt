package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class MyGiftsQuery {
    companion object {
        /**
         * These names must exactly match the schema's argument and type names, or lookups will not
         * match.
         */
        val limitArgument = CompiledArgumentDefinition.Builder("limit").build()
        val afterArgument = CompiledArgumentDefinition.Builder("after").build()
        val myGiftsType = ObjectType.Builder(
            name = "MyGifts",
        ).build()
    }
}

package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.ObjectType

/**
 * fragment GiftImageFragment on MyGift { image { name formats } }: the gift picture's name, which
 * fills a format's urlTemplate, and the ids of the formats it exists in (id holds name, formatIds
 * holds formats).
 */
data class GiftImageFragment(
    val image: Image,
) : Fragment.Data {
    data class Image(
        val id: String,
        val formatIds: List<Int>,
    )

    companion object {
        private val imageSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("name", StringScalarTypes.stringType.notNull()).build(),
            CompiledField.Builder("formats", IntScalar.intType.notNull().list().notNull()).build(),
        )

        val rootSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("image", ObjectType.Builder("GiftImage").build().notNull())
                .selections(imageSelections).build(),
        )
    }
}

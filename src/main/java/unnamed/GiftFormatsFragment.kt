/*
 * Holds both the Kotlin shape of the fragment and its compiled selections. rootSelections selects
 * giftFormats as a non-null list of non-null GiftFormat objects, and formatSelections gives the
 * fields read in each of them. The non-null marks on formatId, type and urlTemplate match the
 * required properties of ImageFormat, while width and height stay nullable on both sides.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.ObjectType
import ru.lorrevio.client.api.ql.type.GiftImageKind

/**
 * fragment GiftFormatsFragment on Ui { giftFormats { formatId type urlTemplate width height } }:
 * the image formats a gift picture can be fetched in. formats holds giftFormats, id holds formatId.
 */
data class GiftFormatsFragment(
    val formats: List<ImageFormat>,
) : Fragment.Data {
    data class ImageFormat(
        val id: Int,
        val type: GiftImageKind,
        val urlTemplate: String,
        val width: Int?,
        val height: Int?,
    )

    companion object {
        /**
         * Kept private, so it is reachable only nested under the giftFormats field of
         * rootSelections.
         */
        private val formatSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("formatId", IntScalar.intType.notNull()).build(),
            CompiledField.Builder("type", GiftImageKind.type.notNull()).build(),
            CompiledField.Builder("urlTemplate", StringScalarTypes.stringType.notNull()).build(),
            CompiledField.Builder("width", IntScalar.intType).build(),
            CompiledField.Builder("height", IntScalar.intType).build(),
        )

        val rootSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("giftFormats", ObjectType.Builder("GiftFormat").build().notNull().list().notNull())
                .selections(formatSelections).build(),
        )
    }
}

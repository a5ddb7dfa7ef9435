/*
 * Defines the GraphQL object type GiftImageFormatType with no declared interfaces.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public class GiftImageFormatType {
    companion object {
        public val giftImageFormatType: ObjectType = ObjectType.Builder("GiftImageFormatType").build()
    }
}

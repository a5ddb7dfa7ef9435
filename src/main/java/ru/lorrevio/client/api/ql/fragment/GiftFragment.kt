/*
 * Converts the GraphQL MyGift fragment response into immutable data classes, and converts those
 * classes back out again. Each class keeps a companion `fields` array. Its `read` pulls values
 * from a FieldReader by index into that array, and its `marshaller` getter writes values to a
 * writer at the same indices, so both directions depend on the array order. Reading starts at
 * GiftFragment.read and descends through readObject callbacks into SenderProfile, then Location,
 * City, Online and Verification. The GiftImageFragment spread is read through Fragments from the
 * same reader level. Marshalling walks the same tree.
 */
package ru.lorrevio.client.api.ql.fragment

import com.apollographql.apollo.api.ResponseField
import ru.lorrevio.client.api.ql.type.CustomType
import ru.lorrevio.client.api.ql.type.Gender
import unnamed.FieldReader
import unnamed.FragmentMarshaller

data class GiftFragment(
    val __typename: String, 
    val myGiftId: Int, 
    val message: String, 
    val senderProfile: GiftFragment.SenderProfile?, 
    val senderHidden: Boolean, 
    val fragments: GiftFragment.Fragments
) {
    /**
     * Each access builds a new marshaller. It writes the top-level scalars and the sender object
     * in `fields` order, then hands the same writer to the fragments marshaller.
     */
    val marshaller: FragmentMarshaller
        inline get() = FragmentMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeInt(fields[1], myGiftId)
            writer.writeString(fields[2], message)
            // When senderProfile is null, writeObject is still called, with a null marshaller,
            // instead of the field being skipped.
            writer.writeObject(fields[3], senderProfile?.marshaller)
            writer.writeBoolean(fields[4], senderHidden)
            // Spread fragment fields are written onto this object's level, not as a nested object.
            fragments.marshaller.marshal(writer)
        }

    data class Location(
        val __typename: String, 
        val id: String, 
        val city: GiftFragment.City
    ) {
        val marshaller: FragmentMarshaller
            inline get() = FragmentMarshaller { writer ->
                writer.writeString(fields[0], __typename)
                // The cast is required because writeCustom takes a CustomTypeField, and fields[1]
                // is declared with CustomType.ID.
                writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
                writer.writeObject(fields[2], city.marshaller)
            }
        companion object {
            val fields = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.b("id", "id", null, false, CustomType.ID, null),
                ResponseField.g.h("city", "city", null, false, null)
            )
            /**
             * Every `!!` throws NullPointerException when the response lacks a value for a
             * required field. The `as String` throws ClassCastException if the custom-type read
             * yields a non-String.
             */
            inline fun read(reader: FieldReader): GiftFragment.Location = GiftFragment.Location(
                __typename = reader.readString(GiftFragment.Location.fields[0])!!, 
                id = reader.readCustomType(GiftFragment.Location.fields[1] as ResponseField.CustomTypeField)!! as String, 
                city = reader.readObject(GiftFragment.Location.fields[2]) { reader2 -> GiftFragment.City.read(reader2) }!!
            )
        }
    }

    data class Online(
        val __typename: String, 
        val status: Boolean
    ) {
        val marshaller: FragmentMarshaller
            inline get() = FragmentMarshaller { writer ->
                writer.writeString(fields[0], __typename)
                writer.writeBoolean(fields[1], status)
            }
        companion object {
            val fields = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.a("status", "status", null, false, null)
            )
            /**
             * Both values are required. A missing status fails at `!!` instead of defaulting to
             * false.
             */
            inline fun read(reader: FieldReader): GiftFragment.Online = GiftFragment.Online(
                __typename = reader.readString(GiftFragment.Online.fields[0])!!, 
                status = reader.readBoolean(GiftFragment.Online.fields[1])!!
            )
        }
    }

    data class Verification(
        val __typename: String, 
        val verifiedPhotos: Boolean
    ) {
        val marshaller: FragmentMarshaller
            inline get() = FragmentMarshaller { writer ->
                writer.writeString(fields[0], __typename)
                writer.writeBoolean(fields[1], verifiedPhotos)
            }
        companion object {
            val fields = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.a("verifiedPhotos", "verifiedPhotos", null, false, null)
            )
            /**
             * It follows the same pattern as Online.read: the type name and the flag must both be
             * present.
             */
            inline fun read(reader: FieldReader): GiftFragment.Verification = GiftFragment.Verification(
                __typename = reader.readString(GiftFragment.Verification.fields[0])!!, 
                verifiedPhotos = reader.readBoolean(GiftFragment.Verification.fields[1])!!
            )
        }
    }

    data class Fragments(
        val giftImageFragment: GiftImageFragment
    ) {
        /**
         * Only the nested fragment's marshaller is invoked. Fragments adds no fields of its own to
         * the output.
         */
        val marshaller: FragmentMarshaller
            inline get() = FragmentMarshaller { writer ->
                writer.writeFragment(giftImageFragment.marshaller)
            }
        companion object Companion {
            val fields = arrayOf<ResponseField>(
                ResponseField.g.e("__typename", "__typename", null)
            )
            /**
             * Reads from the parent's reader rather than a nested one, because spread fields sit
             * beside the parent's own fields. readFragment is keyed on the `__typename` entry.
             */
            inline fun read(reader: FieldReader): GiftFragment.Fragments = GiftFragment.Fragments(
                giftImageFragment = reader.readFragment(GiftFragment.Fragments.fields[0]) { reader2 -> GiftImageFragment.read(reader2) }!!
            )
        }
    }

    /**
     * Of these properties, only age and online may be absent. The others are required and make
     * SenderProfile.read throw when missing.
     */
    data class SenderProfile(
        val __typename: String, 
        val id: String, 
        val name: String, 
        val age: Int?, 
        val gender: Gender, 
        val location: GiftFragment.Location, 
        val online: GiftFragment.Online?, 
        val verification: GiftFragment.Verification
    ) {
        val marshaller: FragmentMarshaller
            inline get() = FragmentMarshaller { writer ->
                writer.writeString(fields[0], __typename)
                // id uses CustomType.USERID, not CustomType.ID, so it goes through the custom-type
                // path with its own field descriptor.
                writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
                writer.writeString(fields[2], name)
                // A null age is passed straight to writeInt.
                writer.writeInt(fields[3], age)
                // gender is written as its rawValue and read back with Gender.fromRawValue, so the
                // two mappings must stay consistent for a round trip.
                writer.writeString(fields[4], gender.rawValue)
                writer.writeObject(fields[5], location.marshaller)
                writer.writeObject(fields[6], online?.marshaller)
                writer.writeObject(fields[7], verification.marshaller)
            }
        companion object Companion {
            val fields = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.b("id", "id", null, false, CustomType.USERID, null),
                ResponseField.g.i("name", "name", null, false, null),
                ResponseField.g.f("age", "age", null, true, null),
                ResponseField.g.d("gender", "gender", null, false, null),
                ResponseField.g.h("location", "location", null, false, null),
                ResponseField.g.h("online", "online", null, true, null),
                ResponseField.g.h("verification", "verification", null, false, null)
            )
            inline fun read(reader: FieldReader): GiftFragment.SenderProfile = GiftFragment.SenderProfile(
                __typename = reader.readString(GiftFragment.SenderProfile.fields[0])!!, 
                id = reader.readCustomType(GiftFragment.SenderProfile.fields[1] as ResponseField.CustomTypeField)!! as String, 
                name = reader.readString(GiftFragment.SenderProfile.fields[2])!!, 
                age = reader.readInt(GiftFragment.SenderProfile.fields[3]), 
                gender = Gender.Companion.fromRawValue(reader.readString(GiftFragment.SenderProfile.fields[4])!!), 
                location = reader.readObject(GiftFragment.SenderProfile.fields[5]) { reader2 -> GiftFragment.Location.read(reader2) }!!, 
                online = reader.readObject(GiftFragment.SenderProfile.fields[6]) { reader2 -> GiftFragment.Online.read(reader2) }, 
                verification = reader.readObject(GiftFragment.SenderProfile.fields[7]) { reader2 ->
                    GiftFragment.Verification.read(reader2)
                }!!
            )
        }
    }

    companion object Companion {
        /**
         * The order here must match the indices used by read and marshaller below. Reordering
         * entries would shift which value lands in which property.
         */
        val fields = arrayOf(
            ResponseField.g.i("__typename", "__typename", null, false, null),
            ResponseField.g.f("myGiftId", "myGiftId", null, false, null),
            ResponseField.g.i("message", "message", null, false, null),
            ResponseField.g.h("senderProfile", "senderProfile", null, true, null),
            ResponseField.g.a("senderHidden", "senderHidden", null, false, null),
            ResponseField.g.i("__typename", "__typename", null, false, null)
        )
        
        // GraphQL definition of this fragment
        val queryString = "fragment GiftFragment on MyGift {\n  __typename\n  myGiftId\n  ...GiftImageFragment\n  message\n  senderProfile {\n    __typename\n    id\n    name\n    age\n    gender\n    location {\n      __typename\n      id\n      city {\n        __typename\n        id\n        name\n      }\n    }\n    online {\n      __typename\n      status\n    }\n    verification {\n      __typename\n      verifiedPhotos\n    }\n  }\n  senderHidden\n}"
        
        /**
         * Fields are read in index order. fragments is built last from the same reader, because
         * the GiftImageFragment spread fields share this object's level. For example, a response
         * with senderProfile null yields GiftFragment(senderProfile = null) and skips the
         * SenderProfile.read lambda.
         */
        inline fun read(reader: FieldReader): GiftFragment = GiftFragment(
            __typename = reader.readString(GiftFragment.fields[0])!!, 
            myGiftId = reader.readInt(GiftFragment.fields[1])!!, 
            message = reader.readString(GiftFragment.fields[2])!!, 
            senderProfile = reader.readObject(GiftFragment.fields[3]) { reader2 -> GiftFragment.SenderProfile.read(reader2) }, 
            senderHidden = reader.readBoolean(GiftFragment.fields[4])!!, 
            fragments = GiftFragment.Fragments.read(reader)
        )
    }
    /**
     * City is declared after the outer companion but is still a nested class. Location.read and
     * Location.marshaller refer to it.
     */
    data class City(
        val __typename: String, 
        val id: String, 
        val name: String
    ) {
        val marshaller: FragmentMarshaller
            inline get() = FragmentMarshaller { writer ->
                writer.writeString(fields[0], __typename)
                writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
                writer.writeString(fields[2], name)
            }
        /**
         * This companion has a distinct name, yet `City.fields` and the bare `fields` in the
         * marshaller still resolve to this array.
         */
        companion object CityCompanion {
            val fields = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.b("id", "id", null, false, CustomType.ID, null),
                ResponseField.g.i("name", "name", null, false, null)
            )

            /**
             * City.read requires all three values. A city without an id or name fails at `!!` and
             * aborts the enclosing Location.read.
             */
            inline fun read(reader: FieldReader): GiftFragment.City = GiftFragment.City(
                __typename = reader.readString(City.fields[0])!!, 
                id = reader.readCustomType(City.fields[1] as ResponseField.CustomTypeField)!! as String, 
                name = reader.readString(City.fields[2])!!
            )
        }
    }
}

package ru.lorrevio.client.api.ql

import com.apollographql.apollo.api.ResponseField
import ru.lorrevio.client.api.ql.fragment.GiftImageFragment
import unnamed.FieldReader
import unnamed.FragmentMarshaller
import unnamed.InterestFragment
import unnamed.Operation
import unnamed.OperationName
import unnamed.Query

class AccountQuery : Query<AccountQuery.Data, AccountQuery.Data, Operation.Variables> {

    companion object {
        /**
         * A fixed string, so renaming the class leaves the reported operation name unchanged.
         */
        val operationName = object : OperationName {
            override fun name(): String {
                return "AccountQuery"
            }
        }
    }

    data class My(
        val __typename: String,
        val hitList: HitList,
        val profile: Profile,
        val balance: Double,
        val vipInfo: VipInfo,
        val verification: Verification,
        val moderation: Moderation,
        val travelAtlas: TravelAtlas,
        val gifts: Gifts,
        val photos: Photos1,
        val interests: Interests,
        val dating: Dating,
        val teamo: Teamo?
    ) {
        /**
         * Writes fields in the same index order that map reads them, keeping the two directions
         * symmetric.
         */
        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeObject(FIELDS[1], hitList.marshaller())
                writer.writeObject(FIELDS[2], profile.marshaller())
                writer.writeDouble(FIELDS[3], balance)
                writer.writeObject(FIELDS[4], vipInfo.marshaller())
                writer.writeObject(FIELDS[5], verification.marshaller())
                writer.writeObject(FIELDS[6], moderation.marshaller())
                writer.writeObject(FIELDS[7], travelAtlas.marshaller())
                writer.writeObject(FIELDS[8], gifts.marshaller())
                writer.writeObject(FIELDS[9], photos.marshaller())
                writer.writeObject(FIELDS[10], interests.marshaller())
                writer.writeObject(FIELDS[11], dating.stable())
                // teamo is the only optional field, the only FIELDS entry built with true, so a
                // null value goes to the writer as is instead of being asserted.
                writer.writeObject(FIELDS[12], teamo?.marshaller())
            }
        }

        companion object {
            /**
             * Index order is the contract between marshaller and map: FIELDS[i] must pair with the
             * same property in both, so inserting or reordering an entry shifts every later index
             * and misreads data.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.h("hitList", "hitList", null, false, null),
                ResponseField.g.h("profile", "profile", null, false, null),
                ResponseField.g.c("balance", "balance", null, false, null),
                ResponseField.g.h("vipInfo", "vipInfo", null, false, null),
                ResponseField.g.h("verification", "verification", null, false, null),
                ResponseField.g.h("moderation", "moderation", null, false, null),
                ResponseField.g.h("travelAtlas", "travelAtlas", null, false, null),
                ResponseField.g.h("gifts", "gifts", null, false, null),
                ResponseField.g.h("photos", "photos", null, false, null),
                ResponseField.g.h("interests", "interests", null, false, null),
                ResponseField.g.h("dating", "dating", null, false, null),
                ResponseField.g.h("teamo", "teamo", null, true, null)
            )

            /**
             * Every field but teamo is asserted with !!, so a response missing any of them throws
             * NullPointerException here instead of yielding a partially filled My.
             */
            fun map(reader: FieldReader): My {
                return My(
                    reader.readString(FIELDS[0])!!,
                    reader.readObject(FIELDS[1]) { HitList.map(it) }!!,
                    reader.readObject(FIELDS[2]) { Profile.map(it) }!!,
                    reader.readDouble(FIELDS[3])!!,
                    reader.readObject(FIELDS[4]) { VipInfo.map(it) }!!,
                    reader.readObject(FIELDS[5]) { Verification.map(it) }!!,
                    reader.readObject(FIELDS[6]) { Moderation.map(it) }!!,
                    reader.readObject(FIELDS[7]) { TravelAtlas.map(it) }!!,
                    reader.readObject(FIELDS[8]) { Gifts.map(it) }!!,
                    reader.readObject(FIELDS[9]) { Photos1.map(it) }!!,
                    reader.readObject(FIELDS[10]) { Interests.map(it) }!!,
                    reader.readObject(FIELDS[11]) { Dating.map(it) }!!,
                    reader.readObject(FIELDS[12]) { Teamo.map(it) }
                )
            }
        }
    }
    data class Node(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // Fragment fields go into the current writer rather than a nested object,
                // mirroring how Fragments.read takes them from the same reader.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.i("__typename", "__typename", null, false, null)
            )

            fun map(reader: FieldReader): Node {
                return Node(
                    reader.readString(FIELDS[0])!!,
                    // Fragments are read from the same response object
                    Fragments.read(reader)
                )
            }
        }

        data class Fragments(
            val giftImageFragment: GiftImageFragment
        ) {
            fun marshaller(): FragmentMarshaller {
                return FragmentMarshaller { writer ->
                    writer.writeFragment(giftImageFragment.marshaller())
                }
            }

            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.g.e("__typename", "__typename", null)
                )

                /**
                 * The !! throws NullPointerException when no GiftImageFragment data can be read
                 * for this object, so every Node must carry it.
                 */
                fun read(reader: FieldReader): Fragments {
                    return Fragments(reader.readFragment(FIELDS[0]) { GiftImageFragment.map(it) }!!)
                }
            }
        }
    }
    data class Node1(
        val __typename: String,
        val fragments: Fragments
    ){
        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // As in Node, fragment fields are written flat into the same writer.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            val FIELDS : Array<ResponseField> = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.i("__typename", "__typename", null, false, null)
            )

            fun map(reader: FieldReader): Node1 {
                return Node1(
                    reader.readString(FIELDS[0])!!,
                    // Fragments are read from the same response object
                    Fragments.read(reader)
                )
            }
        }

        data class Fragments(
            val interestFragment: InterestFragment
        ){
            fun marshaller(): FragmentMarshaller {
                return FragmentMarshaller { writer ->
                    writer.writeFragment(interestFragment.marshaller())
                }
            }

            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.g.e("__typename", "__typename", null)
                )

                /**
                 * The !! throws NullPointerException when no InterestFragment data can be read, so
                 * every Node1 must carry it.
                 */
                fun read(reader: FieldReader): Fragments {
                    return Fragments(reader.readFragment(FIELDS[0]) { InterestFragment.map(it) }!!)
                }
            }
        }
    }
}

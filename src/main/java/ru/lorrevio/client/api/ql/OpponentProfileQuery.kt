/*
 * Defines a GraphQL query that fetches one user's profile by userId and turns the response into a
 * tree of immutable Kotlin objects. The query object supplies its operation id, document text,
 * variables and request body, and responseFieldMapper starts parsing at Data. Data's companion
 * invoke reads the user field and hands nested readers down through User, Photos, Default_, Urls,
 * FaceCenter, Huge and XHuge in turn. Each nested class pairs a FIELDS array with an invoke that
 * reads it by index and a marshaller that writes the same entries back in the same order, so the
 * three must stay aligned. The constructor's userId flows into the variables and is bound to the
 * user field's argument.
 */
package ru.lorrevio.client.api.ql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import ru.lorrevio.client.api.ql.type.CustomType
import ru.lorrevio.client.api.ql.type.Gender
import unnamed.FieldReader
import unnamed.FragmentMarshaller
import unnamed.InputFieldMarshaller
import unnamed.Operation
import unnamed.OperationName
import unnamed.Query
import unnamed.QueryDocumentNormalizer
import unnamed.RequestBodyComposer
import unnamed.ResponseFieldMapper

/**
 * Equality and hashCode come from userId alone, because variables is declared in the body rather
 * than the constructor, so two queries for the same id compare equal.
 */
data class OpponentProfileQuery(val userId: String) :
    Query<OpponentProfileQuery.Data, OpponentProfileQuery.Data, Operation.Variables> {

    /**
     * Marked transient so Java serialization skips this anonymous object; it still captures userId
     * from the enclosing instance when built.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on each call with the single key "userId", matching the $userId
        // variable declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["userId"] = userId
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes userId through the USERID custom type rather than as a plain string, so the
            // registered adapter for that scalar decides its wire form.
            return InputFieldMarshaller {
                it.writeCustom("userId", CustomType.USERID, userId)
            }
        }
    }

    override fun operationId(): String {
        return "ba1dc293a56486290ea3e613f5c90cbd943b2222488f6b29c15394b52a759ef8"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The query's data and result types are both Data, so the parsed object is returned unchanged,
     * null included.
     */
    override fun wrapData(data: Data?) = data

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Data(it) receives a FieldReader, so it resolves to the companion's invoke operator, not
        // to the primary constructor.
        return ResponseFieldMapper { Data(it) }
    }

    override fun name() = OPERATION_NAME

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Delegates to the shared composer, passing this query so it can pull the name, id,
        // document and variables defined above.
        return RequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    data class Data(val user: User?) : Operation.Data {
        companion object {
            /**
             * The user field's argument map binds its userId argument to the variable named
             * "userId"; renaming it here, in valueMap or in the document requires changing all
             * three. In every FIELDS array in this file, the fourth argument is true exactly for
             * the entries whose Kotlin property is nullable.
             */
            val FIELDS = arrayOf(
                ResponseField.g.h(
                    "user", "user",
                    mapOf("userId" to
                            mapOf("kind" to "Variable", "variableName" to "userId")
                    ), true, null
                )
            )

            /**
             * A null or absent user yields Data(null) rather than an exception, since user is the
             * only nullable root field.
             */
            operator fun invoke(reader: FieldReader): Data = Data(
                reader.readObject<User>(FIELDS[0]) { User(it) }
            )
        }

        override fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller {
                // Passing null to writeObject when user is null keeps the output symmetric with
                // reading.
                it.writeObject(FIELDS[0], user?.marshaller())
            }
        }
    }

    /**
     * Every property except age must be present in the response; the !! calls in invoke throw
     * NullPointerException on a missing one.
     */
    data class User(
        val __typename: String,
        val id: String,
        val name: String,
        val gender: Gender,
        val age: Int?,
        val photos: Photos
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.forCustomType(
                    "id", "id", null, false,
                    CustomType.USERID, null
                ),
                ResponseField.g.i("name", "name", null, false, null),
                ResponseField.g.d("gender", "gender", null, false, null),
                ResponseField.g.f("age", "age", null, true, null),
                ResponseField.g.h("photos", "photos", null, false, null)
            )

            /**
             * Arguments are read by FIELDS index and must follow constructor order; swapping two
             * entries in FIELDS would silently mismatch same-typed values such as __typename and
             * name.
             */
            operator fun invoke(reader: FieldReader): User = User(
                reader.readString(FIELDS[0])!!,
                reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                reader.readString(FIELDS[2])!!,
                Gender.safeValueOf(reader.readString(FIELDS[3])!!),
                reader.readInt(FIELDS[4]),
                reader.readObject<Photos>(FIELDS[5]) { Photos(it) }!!
            )
        }

        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller {
                it.writeString(FIELDS[0], __typename)
                it.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
                it.writeString(FIELDS[2], name)
                it.writeString(FIELDS[3], gender.rawValue)
                it.writeInt(FIELDS[4], age)
                it.writeObject(FIELDS[5], photos.marshaller())
            }
        }
    }

    /**
     * The response key "default" is stored in the property default_, so FIELDS keeps the GraphQL
     * name while Kotlin code uses the suffixed one.
     */
    data class Photos(
        val __typename: String,
        val default_: Default_?,
        val photosCount: Int
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.h("default", "default", null, true, null),
                ResponseField.g.f("photosCount", "photosCount", null, false, null)
            )

            /**
             * A photos object without a default photo yields default_ = null, but a missing
             * photosCount throws.
             */
            operator fun invoke(reader: FieldReader): Photos = Photos(
                reader.readString(FIELDS[0])!!,
                reader.readObject<Default_>(FIELDS[1]) { Default_(it) },
                reader.readInt(FIELDS[2])!!
            )
        }

        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller {
                it.writeString(FIELDS[0], __typename)
                it.writeObject(FIELDS[1], default_?.marshaller())
                it.writeInt(FIELDS[2], photosCount)
            }
        }
    }

    /**
     * id uses the LONG custom type, so its reader must be asked for Long to match that adapter.
     */
    data class Default_(
        val __typename: String,
        val id: Long,
        val urls: Urls,
        val faceCenter: FaceCenter?,
        val verified: Boolean,
        val width: Int,
        val height: Int
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.forCustomType("id", "id", null, false, CustomType.LONG, null),
                ResponseField.g.h("urls", "urls", null, false, null),
                ResponseField.g.h("faceCenter", "faceCenter", null, true, null),
                ResponseField.g.a("verified", "verified", null, false, null),
                ResponseField.g.f("width", "width", null, false, null),
                ResponseField.g.f("height", "height", null, false, null)
            )

            /**
             * urls is required and faceCenter optional; the order here must match FIELDS and the
             * constructor.
             */
            operator fun invoke(reader: FieldReader): Default_ = Default_(
                reader.readString(FIELDS[0])!!,
                reader.readCustomType<Long>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                reader.readObject<Urls>(FIELDS[2]) { Urls(it) }!!,
                reader.readObject<FaceCenter>(FIELDS[3]) { FaceCenter(it) },
                reader.readBoolean(FIELDS[4])!!,
                reader.readInt(FIELDS[5])!!,
                reader.readInt(FIELDS[6])!!
            )
        }

        /**
         * Fields are written in FIELDS order, with null passed for a missing faceCenter.
         */
        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller {
                it.writeString(FIELDS[0], __typename)
                it.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
                it.writeObject(FIELDS[2], urls.marshaller())
                it.writeObject(FIELDS[3], faceCenter?.marshaller())
                it.writeBoolean(FIELDS[4], verified)
                it.writeInt(FIELDS[5], width)
                it.writeInt(FIELDS[6], height)
            }
        }
    }

    /**
     * huge is required while xHuge may be null, as the third FIELDS entry is the only nullable
     * one.
     */
    data class Urls(val __typename: String, val huge: String, val xHuge: String?) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.i("huge", "huge", null, false, null),
                ResponseField.g.i("xHuge", "xHuge", null, true, null)
            )

            operator fun invoke(reader: FieldReader): Urls = Urls(
                reader.readString(FIELDS[0])!!,
                reader.readString(FIELDS[1])!!,
                reader.readString(FIELDS[2])
            )
        }

        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller {
                it.writeString(FIELDS[0], __typename)
                it.writeString(FIELDS[1], huge)
                it.writeString(FIELDS[2], xHuge)
            }
        }
    }

    /**
     * huge and xHuge are independent: either, both or neither may be null.
     */
    data class FaceCenter(val __typename: String, val huge: Huge?, val xHuge: XHuge?) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.h("huge", "huge", null, true, null),
                ResponseField.g.h("xHuge", "xHuge", null, true, null)
            )

            operator fun invoke(reader: FieldReader): FaceCenter = FaceCenter(
                reader.readString(FIELDS[0])!!,
                reader.readObject<Huge>(FIELDS[1]) { Huge(it) },
                reader.readObject<XHuge>(FIELDS[2]) { XHuge(it) }
            )
        }

        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller {
                it.writeString(FIELDS[0], __typename)
                it.writeObject(FIELDS[1], huge?.marshaller())
                it.writeObject(FIELDS[2], xHuge?.marshaller())
            }
        }
    }

    /**
     * Huge and XHuge share the same shape but stay separate classes, one per faceCenter subfield.
     */
    data class Huge(val __typename: String, val x: Int, val y: Int) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.f("x", "x", null, false, null),
                ResponseField.g.f("y", "y", null, false, null)
            )

            /**
             * x and y are both required; a null for either throws NullPointerException.
             */
            operator fun invoke(reader: FieldReader): Huge = Huge(
                reader.readString(FIELDS[0])!!,
                reader.readInt(FIELDS[1])!!,
                reader.readInt(FIELDS[2])!!
            )
        }

        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller {
                it.writeString(FIELDS[0], __typename)
                it.writeInt(FIELDS[1], x)
                it.writeInt(FIELDS[2], y)
            }
        }
    }

    data class XHuge(val __typename: String, val x: Int, val y: Int) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.f("x", "x", null, false, null),
                ResponseField.g.f("y", "y", null, false, null)
            )

            /**
             * Reads the same three entries in the same order as Huge.
             */
            operator fun invoke(reader: FieldReader): XHuge = XHuge(
                reader.readString(FIELDS[0])!!,
                reader.readInt(FIELDS[1])!!,
                reader.readInt(FIELDS[2])!!
            )
        }

        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller {
                it.writeString(FIELDS[0], __typename)
                it.writeInt(FIELDS[1], x)
                it.writeInt(FIELDS[2], y)
            }
        }
    }

    companion object {
        /**
         * The name string equals the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "OpponentProfileQuery"
            }
        }

        /**
         * The selection set must list exactly the fields the FIELDS arrays read, including
         * __typename at every level, because every nested class reads __typename with !!; a field
         * removed here but still read would fail at parse time.
         */
        val QUERY_DOCUMENT: String = QueryDocumentNormalizer.normalize("query OpponentProfileQuery(\$userId: UserId!) {\n" +
                "  user(userId: \$userId) {\n" +
                "    __typename\n" +
                "    id\n" +
                "    name\n" +
                "    gender\n" +
                "    age\n" +
                "    photos {\n" +
                "      __typename\n" +
                "      default {\n" +
                "        __typename\n" +
                "        id\n" +
                "        urls {\n" +
                "          __typename\n" +
                "          huge\n" +
                "          xHuge\n" +
                "        }\n" +
                "        faceCenter {\n" +
                "          __typename\n" +
                "          huge {\n" +
                "            __typename\n" +
                "            x\n" +
                "            y\n" +
                "          }\n" +
                "          xHuge {\n" +
                "            __typename\n" +
                "            x\n" +
                "            y\n" +
                "          }\n" +
                "        }\n" +
                "        verified\n" +
                "        width\n" +
                "        height\n" +
                "      }\n" +
                "      photosCount\n" +
                "    }\n" +
                "  }\n" +
                "}")
    }
}

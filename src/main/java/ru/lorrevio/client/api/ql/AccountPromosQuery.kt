/*
 * Defines a GraphQL query with no variables that fetches the user's survey points, the profile
 * gender and the list of available promo services, and maps the response onto nested data classes.
 * Reading starts at Data.read through responseFieldMapper and descends into My, Teamo,
 * SurveyResult, Profile, SystemSettings and PromoServices, following the same shape as the query
 * text. Each class's marshaller writes the same fields back in the same order. Every class keeps a
 * FIELDS array whose indexes are shared by its read and its marshaller, so changing an array means
 * updating both uses.
 */
package ru.lorrevio.client.api.ql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import ru.lorrevio.client.api.ql.type.AvailablePromoServices
import ru.lorrevio.client.api.ql.type.Gender
import unnamed.FieldReader
import unnamed.FragmentMarshaller
import unnamed.Operation
import unnamed.OperationName
import unnamed.Query
import unnamed.QueryDocumentUtils
import unnamed.ResponseMapper
import unnamed.OperationSerializer

/**
 * Data is used for both the raw and the wrapped result, which is why wrapData can return its input
 * unchanged.
 */
class AccountPromosQuery : Query<AccountPromosQuery.Data, AccountPromosQuery.Data, Operation.Variables> {
    override fun queryDocument() = QUERY_DOCUMENT

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Passes this operation and all three arguments through unchanged to OperationSerializer,
        // so the shape of the request body is decided there.
        return OperationSerializer.composeRequestBody(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun operationId() = "e039efd4225be604ec79b2d0e81b44ad48ec5c6a58976f53e26c4fd2f9becae6"
    /**
     * The query text declares no variables, so the shared empty variables object is enough.
     */
    override fun variables() = Operation.EMPTY_VARIABLES
    override fun name() = OPERATION_NAME

    /**
     * Every response is read starting at Data.read, which then reads each nested class in turn.
     */
    override fun responseFieldMapper() = ResponseMapper { Data.read(it) }

    /**
     * Identity mapping: a null data stays null and a non-null one is returned as the same object.
     */
    override fun wrapData(data: Data?) = data

    companion object {
        /**
         * Built once when the companion is initialised. trimIndent removes the common indentation
         * before minifying. The __typename selected at each level fills the __typename field of
         * the matching class.
         */
        val QUERY_DOCUMENT: String = QueryDocumentUtils.minify(
            """
            query AccountPromosQuery {
              my {
                __typename
                teamo {
                  __typename
                  surveyResults {
                    __typename
                    points
                  }
                }
                profile {
                  __typename
                  gender
                }
              }
              systemSettings {
                __typename
                promoServices {
                  __typename
                  available
                }
              }
            }
            """.trimIndent()
        )

        /**
         * Must stay equal to the operation name written in the query text.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "AccountPromosQuery"
        }
    }

    data class Data(
        val my: My,
        val systemSettings: SystemSettings
    ) : Operation.Data {
        /**
         * Writes my at FIELDS[0] and systemSettings at FIELDS[1], in the same order that read
         * uses.
         */
        override fun marshaller() = FragmentMarshaller { writer ->
            writer.writeObject(FIELDS[0], my.marshaller())
            writer.writeObject(FIELDS[1], systemSettings.marshaller())
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.g.h("my", "my", null, false, null),
                ResponseField.g.h("systemSettings", "systemSettings", null, false, null)
            )

            /**
             * Both nested objects are required; if the reader yields null for either, the !!
             * throws NullPointerException instead of building a partial Data.
             */
            fun read(reader: FieldReader): Data {
                return Data(
                    my = reader.readObject(FIELDS[0]) { My.read(it) }!!,
                    systemSettings = reader.readObject(FIELDS[1]) { SystemSettings.read(it) }!!
                )
            }
        }
    }

    data class My(
        val __typename: String,
        val teamo: Teamo?,
        val profile: Profile
    ) {
        fun marshaller() = FragmentMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // A null teamo is passed to writeObject as null rather than skipped.
            writer.writeObject(FIELDS[1], teamo?.marshaller())
            writer.writeObject(FIELDS[2], profile.marshaller())
        }

        companion object {
            /**
             * The boolean argument is true only for teamo here, the one field of My whose Kotlin
             * type is nullable; surveyResults in Teamo follows the same pattern.
             */
            val FIELDS = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.h("teamo", "teamo", null, true, null),
                ResponseField.g.h("profile", "profile", null, false, null)
            )

            /**
             * teamo is read without !!, so a response with no teamo gives teamo = null, while a
             * missing profile or __typename throws.
             */
            fun read(reader: FieldReader): My {
                return My(
                    __typename = reader.readString(FIELDS[0])!!,
                    teamo = reader.readObject(FIELDS[1]) { Teamo.read(it) },
                    profile = reader.readObject(FIELDS[2]) { Profile.read(it) }!!
                )
            }
        }
    }

    data class Teamo(
        val __typename: String,
        val surveyResults: List<SurveyResult>?
    ) {
        fun marshaller() = FragmentMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // Each survey result is written as its own object; the item?. guard writes no elements
            // when the list is null.
            writer.writeList(FIELDS[1], surveyResults) { item, listItemWriter ->
                item?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.g("surveyResults", "surveyResults", null, true, null)
            )

            /**
             * A null list stays null through ?.map, but a null element is rejected: surveyResults
             * [null] throws, while an absent field gives surveyResults = null.
             */
            fun read(reader: FieldReader): Teamo {
                return Teamo(
                    __typename = reader.readString(FIELDS[0])!!,
                    surveyResults = reader.readList(FIELDS[1]) { it.readObject { SurveyResult.read(it) } }
                        ?.map { it!! }
                )
            }
        }
    }

    data class SurveyResult(
        val __typename: String,
        val points: Int
    ) {
        fun marshaller() = FragmentMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // points is written as a plain int and must be non-null, matching read.
            writer.writeInt(FIELDS[1], points)
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.f("points", "points", null, false, null)
            )

            /**
             * points is non-null, so a null from readInt throws at the !! rather than defaulting
             * to zero.
             */
            fun read(reader: FieldReader): SurveyResult {
                return SurveyResult(
                    __typename = reader.readString(FIELDS[0])!!,
                    points = reader.readInt(FIELDS[1])!!
                )
            }
        }
    }

    data class Profile(
        val __typename: String,
        val gender: Gender
    ) {
        fun marshaller() = FragmentMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // Gender is written as its rawValue string, which is the value that safeValueOf takes
            // back in read.
            writer.writeString(FIELDS[1], gender.rawValue)
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.d("gender", "gender", null, false, null)
            )

            /**
             * The gender string must be present (the !! throws otherwise) before it is passed to
             * Gender.safeValueOf.
             */
            fun read(reader: FieldReader): Profile {
                return Profile(
                    __typename = reader.readString(FIELDS[0])!!,
                    gender = Gender.safeValueOf(reader.readString(FIELDS[1])!!)
                )
            }
        }
    }

    data class SystemSettings(
        val __typename: String,
        val promoServices: PromoServices
    ) {
        fun marshaller() = FragmentMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], promoServices.marshaller())
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.h("promoServices", "promoServices", null, false, null)
            )

            /**
             * promoServices is required; a null object throws at the !!.
             */
            fun read(reader: FieldReader): SystemSettings {
                return SystemSettings(
                    __typename = reader.readString(FIELDS[0])!!,
                    promoServices = reader.readObject(FIELDS[1]) { PromoServices.read(it) }!!
                )
            }
        }
    }

    data class PromoServices(
        val __typename: String,
        val available: List<AvailablePromoServices>
    ) {
        fun marshaller() = FragmentMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // Each available service is written as its rawValue string, the same text that
            // safeValueOf parses in read.
            writer.writeList(FIELDS[1], available) { item, listItemWriter ->
                item?.forEach { listItemWriter.writeString(it.rawValue) }
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.g("available", "available", null, false, null)
            )

            /**
             * available is required at two levels: a null list throws at the first !!, and a null
             * element throws inside map { it!! }.
             */
            fun read(reader: FieldReader): PromoServices {
                return PromoServices(
                    __typename = reader.readString(FIELDS[0])!!,
                    available = reader.readList(FIELDS[1]) {
                        // Each element string is converted through
                        // AvailablePromoServices.safeValueOf; the result may be null, which the
                        // map that follows rejects.
                        AvailablePromoServices.safeValueOf(it.readString())
                    }!!.map { it!! }
                )
            }
        }
    }
}

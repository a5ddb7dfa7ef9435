/*
 * Describes a GraphQL query without variables that fetches the current user's profile email and
 * email-verification flag, along with the nested result classes it yields. Apollo takes the
 * operation id, text and name from the companion constants. It parses responses through
 * MyEmailVerifiedDataAdapter and builds the root field from MyEmailVerifiedSelections. Data wraps
 * My, which holds Profile and Verification, and each of these has value-based equals and hashCode.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class MyEmailVerifiedQuery() : Query<MyEmailVerifiedQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "664a2022c1ffce929a83c5d7496c4be9b68591fed0fc6f0ae0794b121f811396"
        val OPERATION_DOCUMENT: String
            get() = "query MyEmailVerified { my { profile { email } verification { emailVerified } } }"
        const val OPERATION_NAME: String = "MyEmailVerified"
    }
    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME
    override fun adapter(): Adapter<Data> = MyEmailVerifiedDataAdapter.obj()
    /**
     * The root is a field named data of the schema's query type, with its subfields taken from
     * MyEmailVerifiedSelections.root.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = ApolloDefinitions.queryType
    ).selections(MyEmailVerifiedSelections.root).build()

    /**
     * The query declares no variables, so nothing is written whatever withDefaultValues is.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
    }
    class Data(val my: My) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (my != other.my) return false
            return true
        }

        override fun hashCode(): Int = my.hashCode()

        override fun toString(): String = "Data(my=$my)"

    }
    class My(val profile: Profile, val verification: Verification) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is My) return false
            if (profile != other.profile) return false
            if (verification != other.verification) return false
            return true
        }

        override fun hashCode(): Int {
            var result = profile.hashCode()
            // Standard 31-multiplier combination, giving 31 times the profile hash plus the
            // verification hash, consistent with equals comparing both fields.
            result = 31 * result + verification.hashCode()
            return result
        }

        override fun toString(): String = "My(profile=$profile, verification=$verification)"

    }
    /**
     * email is typed Any, so Profile equality and hashing rest on whatever object the adapter
     * supplies for it.
     */
    class Profile(val email: Any) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Profile) return false
            if (email != other.email) return false
            return true
        }

        override fun hashCode(): Int = email.hashCode()

        override fun toString(): String = "Profile(email=$email)"

    }
    class Verification(val emailVerified: Boolean) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Verification) return false
            if (emailVerified != other.emailVerified) return false
            return true
        }

        override fun hashCode(): Int = emailVerified.hashCode()

        override fun toString(): String = "Verification(emailVerified=$emailVerified)"
    }
    /**
     * Every instance equals every other, since the query holds no fields: equality only needs the
     * same runtime class, and hashCode follows the class.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()
}

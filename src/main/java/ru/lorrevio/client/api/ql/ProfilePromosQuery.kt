/*
 * Defines one GraphQL query that sends a single `userId` variable and maps the response into a
 * tree of nested data classes. The client calls `responseFieldMapper`, which calls `Data.read`.
 * `Data.read` then goes down into `My`, `User` and `SystemSettings`, and each class reads its own
 * `fields` array by index. Each class's `marshaller` writes the same fields back in the same index
 * order, so a class's `fields`, `read` and `marshaller` must be changed together. The `companion`
 * holds the query text, the operation id and the name, which every instance shares.
 */
package ru.lorrevio.client.api.ql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import ru.lorrevio.client.api.ql.type.AvailablePromoServices
import ru.lorrevio.client.api.ql.type.CustomType
import ru.lorrevio.client.api.ql.type.Gender
import unnamed.FieldReader
import unnamed.InputFieldMarshaller
import unnamed.Operation
import unnamed.OperationName
import unnamed.Query
import unnamed.QueryDocumentUtils
import unnamed.RequestComposer
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller

/**
 * Only `userId` is state here: it drives the variables, equality, the hash and `toString`.
 */
class ProfilePromosQuery(
  val userId: String
) : Query<ProfilePromosQuery.Data, ProfilePromosQuery.Data, Operation.Variables> {
  /**
   * Returns a fixed constant, so any change to `QUERY_DOCUMENT` needs a matching new id.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * `Data` is both the raw and the wrapped type, so the data is passed through as it is.
   */
  override fun wrapData(data: Data?): Data? = data

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    // Builds a new insertion-ordered map on each call, with exactly one key.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      this["userId"] = this@ProfilePromosQuery.userId
    }

    // Writes `userId` as the `USERID` custom scalar, matching the `UserId!` type declared for
    // `$userId` in the query text.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("userId", CustomType.USERID, this@ProfilePromosQuery.userId)
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Every response parse starts at the root `Data` type.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data.read(responseReader)
  }

  /**
   * The three flags and the adapters are passed on unchanged, together with this query.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestComposer.compose(this, 
    autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun name(): OperationName = operationName

  /**
   * Two queries are equal when their `userId` values match, which agrees with `hashCode` below.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ProfilePromosQuery) {
      return false
    }
    if (userId != other.userId) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = userId.hashCode()

  override fun toString(): String = "ProfilePromosQuery(userId=$userId)"

  /**
   * `my` and `systemSettings` are never null, while `user` may be null.
   */
  data class Data(
    val my: My,
    val user: User?,
    val systemSettings: SystemSettings
  ) : Operation.Data {
    /**
     * Indices 0, 1 and 2 must stay in step with `fields` and with the read order in `read`.
     */
    override fun marshaller(): ResponseFieldMarshaller = 
        ResponseFieldMarshaller { writer ->
          writer.writeObject(fields[0], my.marshaller())
          // A null `user` is written as null, not skipped.
          writer.writeObject(fields[1], user?.marshaller())
          writer.writeObject(fields[2], systemSettings.marshaller())
        }

    companion object {
      /**
       * Entry order sets the indices used by `read` and `marshaller`, and the `user` entry passes
       * its `userId` argument as a reference to the query variable, not as a literal value.
       */
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.Companion.h("my", "my", null, false, null),
          ResponseField.Companion.h("user", "user", 
              mapOf<String, Any>("userId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "userId")
              ), true, null),
          ResponseField.Companion.h("systemSettings", "systemSettings", null, false, null)
      )

      /**
       * The `!!` on `my` and on `systemSettings` throws `NullPointerException` if the response
       * leaves them out, while a missing `user` becomes null.
       */
      fun read(reader: FieldReader): Data {
        return reader.run {
            val my = readObject(fields[0]) { reader -> My.read(reader) }!!
            val user = readObject(fields[1]) { reader -> User.read(reader) }
            val systemSettings = readObject(fields[2]) { reader ->
              SystemSettings.read(reader)
          }!!
            Data(
                my = my,
                user = user,
                systemSettings = systemSettings
            )
        }
      }
    }
  }

  /**
   * `My` and `User` each have a `teamo` field, but with different selections, so they use the
   * separate types `Teamo` and `Teamo1`.
   */
  data class My(
    val __typename: String,
    val teamo: Teamo?
  ) {
    fun marshaller(): ResponseFieldMarshaller = 
        ResponseFieldMarshaller { writer ->
          writer.writeString(fields[0], __typename)
          writer.writeObject(fields[1], teamo?.marshaller())
        }

    companion object {
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.Companion.i("__typename", "__typename", null, false, null),
          ResponseField.Companion.h("teamo", "teamo", null, true, null)
      )

      fun read(reader: FieldReader): My {
        return reader.run {
            // `__typename` is required in every type here, and a missing value throws.
            val __typename = readString(fields[0])!!
            val teamo = readObject(fields[1]) { reader -> Teamo.read(reader) }
            My(
                __typename = __typename,
                teamo = teamo
            )
        }
      }
    }
  }

  /**
   * `surveyResults` may be null as a whole, but it never holds null items once read.
   */
  data class Teamo(
    val __typename: String,
    /**
     * Результаты прохождения опросов
     */
    val surveyResults: List<SurveyResult>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = 
        ResponseFieldMarshaller { writer ->
          writer.writeString(fields[0], __typename)
          // With a null list the lambda gets null and writes no items.
          writer.writeList(fields[1], surveyResults) { value, listItemWriter ->
              value?.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
        }
        }

    companion object {
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.Companion.i("__typename", "__typename", null, false, null),
          ResponseField.Companion.g("surveyResults", "surveyResults", null, true, null)
      )

      fun read(reader: FieldReader): Teamo {
        return reader.run {
            val __typename = readString(fields[0])!!
            // Each item is read as an object, and `map` with `!!` throws on any null item. So `[a,
            // null]` fails, while a missing list stays null.
            val surveyResults = readList(fields[1]) { reader ->
                reader.readObject { reader -> SurveyResult.read(reader) }
            }?.map {
                it!!
          }
            Teamo(
                __typename = __typename,
                surveyResults = surveyResults
            )
        }
      }
    }
  }

  /**
   * Результаты прохождения опросов
   */
  data class SurveyResult(
    val __typename: String,
    /**
     * Кол-во очков
     */
    val points: Int
  ) {
    /**
     * `points` is written as a plain `Int` because `read` requires it.
     */
    fun marshaller(): ResponseFieldMarshaller = 
        ResponseFieldMarshaller { writer ->
          writer.writeString(fields[0], __typename)
          writer.writeInt(fields[1], points)
        }

    companion object {
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.Companion.i("__typename", "__typename", null, false, null),
          ResponseField.Companion.f("points", "points", null, false, null)
      )

      fun read(reader: FieldReader): SurveyResult {
        return reader.run {
            val __typename = readString(fields[0])!!
            // A missing `points` throws instead of defaulting to 0.
            val points = readInt(fields[1])!!
            SurveyResult(
                __typename = __typename,
                points = points
            )
        }
      }
    }
  }

  /**
   * Both fields are required, so `read` fails if either is missing.
   */
  data class SystemSettings(
    val __typename: String,
    val promoServices: PromoServices
  ) {
    fun marshaller(): ResponseFieldMarshaller = 
        ResponseFieldMarshaller { writer ->
          writer.writeString(fields[0], __typename)
          writer.writeObject(fields[1], promoServices.marshaller())
        }

    companion object {
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.Companion.i("__typename", "__typename", null, false, null),
          ResponseField.Companion.h("promoServices", "promoServices", null, false, null)
      )

      fun read(reader: FieldReader): SystemSettings {
        return reader.run {
            val __typename = readString(fields[0])!!
            // `promoServices` is required, so a missing object throws here.
            val promoServices = readObject(fields[1]) { reader ->
              PromoServices.read(reader)
          }!!
            SystemSettings(
                __typename = __typename,
                promoServices = promoServices
            )
        }
      }
    }
  }

  data class PromoServices(
    val __typename: String,
    /**
     * Доступные сервисы
     */
    val available: List<AvailablePromoServices>
  ) {
    /**
     * Enum values are written back as their `rawValue` strings.
     */
    fun marshaller(): ResponseFieldMarshaller = 
        ResponseFieldMarshaller { writer ->
          writer.writeString(fields[0], __typename)
          // The list is declared non-null, so the `value?` branch only matters in the writer's own
          // contract.
          writer.writeList(fields[1], available) { value, listItemWriter ->
              value?.forEach { value ->
              listItemWriter.writeString(value.rawValue)
            }
        }
        }

    companion object {
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.Companion.i("__typename", "__typename", null, false, null),
          ResponseField.Companion.g("available", "available", null, false, null)
      )

      fun read(reader: FieldReader): PromoServices {
        return reader.run {
            val __typename = readString(fields[0])!!
            // Each string read is passed to `AvailablePromoServices.safeValueOf`. The `!!` on the
            // list and then on each item makes both the list and its items required.
            val available = readList(fields[1]) { reader ->
                AvailablePromoServices.safeValueOf(reader.readString())
          }!!.map {
            it!!
          }
            PromoServices(
                __typename = __typename,
                available = available
            )
        }
      }
    }
  }

  /**
   * `gender` is required, but `teamo` may be null.
   */
  data class User(
    val __typename: String,
    val teamo: Teamo1?,
    /**
     * Пол пользователя
     */
    val gender: Gender
  ) {
    fun marshaller(): ResponseFieldMarshaller = 
        ResponseFieldMarshaller { writer ->
          writer.writeString(fields[0], __typename)
          writer.writeObject(fields[1], teamo?.marshaller())
          // The `Gender` enum goes out as its `rawValue` string, the reverse of `safeValueOf` in
          // `read`.
          writer.writeString(fields[2], gender.rawValue)
        }

    companion object {
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.Companion.i("__typename", "__typename", null, false, null),
          ResponseField.Companion.h("teamo", "teamo", null, true, null),
          ResponseField.Companion.d("gender", "gender", null, false, null)
      )

      fun read(reader: FieldReader): User {
        return reader.run {
            val __typename = readString(fields[0])!!
            val teamo = readObject(fields[1]) { reader ->
              Teamo1.read(reader)
          }
            // `Gender.safeValueOf` receives the string only after `!!`, so a missing gender throws
            // before any conversion.
            val gender = Gender.safeValueOf(readString(fields[2])!!)
            User(
                __typename = __typename,
                teamo = teamo,
                gender = gender
            )
        }
      }
    }
  }

  data class Teamo1(
    val __typename: String,
    /**
     * Степень совместимости
     */
    val compatibility: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = 
        ResponseFieldMarshaller { writer ->
          writer.writeString(fields[0], __typename)
          // A null `compatibility` is passed straight to `writeInt`.
          writer.writeInt(fields[1], compatibility)
        }

    companion object {
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.Companion.i("__typename", "__typename", null, false, null),
          ResponseField.Companion.f("compatibility", "compatibility", null, true, null)
      )

      fun read(reader: FieldReader): Teamo1 {
        return reader.run {
            val __typename = readString(fields[0])!!
            // There is no `!!` here, so a missing `compatibility` stays null instead of throwing.
            val compatibility = readInt(fields[1])
            Teamo1(
                __typename = __typename,
                compatibility = compatibility
            )
        }
      }
    }
  }

  companion object {
    /**
     * This id stands for the exact query text below, and the two must change together.
     */
    const val OPERATION_ID: String =
        "e2bb554e3554890a1211a1a05cb3fdc6f63cd363dd61f865e746a7f97c666434"

    /**
     * The selection set mirrors the data classes field by field, `${'$'}` puts a literal dollar
     * sign into the Kotlin string, and `minify` runs once when the class loads.
     */
    val QUERY_DOCUMENT: String = QueryDocumentUtils.minify(
          "query ProfilePromosQuery(" +
          "${'$'}userId: UserId!) " +
          "{\n" +
          "  my {\n" +
          "    __typename\n" +
          "    teamo {\n" +
          "      __typename\n" +
          "      surveyResults {\n" +
          "        __typename\n" +
          "        points\n" +
          "      }\n" +
          "    }\n" +
          "  }\n" +
          "  user(userId: ${'$'}userId) {\n" +
          "    __typename\n" +
          "    teamo {\n" +
          "      __typename\n" +
          "      compatibility\n" +
          "    }\n" +
          "    gender\n" +
          "  }\n" +
          "  systemSettings {\n" +
          "    __typename\n" +
          "    promoServices {\n" +
          "      __typename\n" +
          "      available\n" +
          "    }\n" +
          "  }\n" +
          "}"
        )

    /**
     * A single shared name object, returned by `name()` for every instance.
     */
    val operationName: OperationName = object : OperationName {
      override fun name(): String = "ProfilePromosQuery"
    }
  }
}

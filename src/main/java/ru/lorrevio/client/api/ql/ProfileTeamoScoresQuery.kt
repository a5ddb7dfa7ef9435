/*
 * Defines a GraphQL query that fetches one user's teamo block (a nullable compatibility number and
 * a nullable list of survey results) by userId, together with the typed response model it parses
 * into. On the request side, the variables object and VariablesMarshaller carry userId,
 * QUERY_DOCUMENT holds the query text, and composeRequestBody hands the whole query to
 * RequestComposer. On the response side, DataParser starts parsing, and each fromReader reads its
 * own FIELDS array to build Data, then User, then Teamo, then SurveyResult, in that nesting. Each
 * model's marshaller writes the same FIELDS entries in the same order, so reading and writing
 * share one field table per type.
 */
package ru.lorrevio.client.api.ql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import ru.lorrevio.client.api.ql.type.CustomType
import unnamed.FieldReader
import unnamed.FieldWriter
import unnamed.FragmentMarshaller
import unnamed.InputFieldMarshaller
import unnamed.InputFieldWriter
import unnamed.Operation
import unnamed.OperationName
import unnamed.Query
import unnamed.QueryDocumentFormatter
import unnamed.RequestComposer
import unnamed.ResponseParser

/**
 * Equality and hashing depend only on userId, so two instances built for the same user compare
 * equal and hash alike.
 */
class ProfileTeamoScoresQuery (
  val userId: String
) : Query<ProfileTeamoScoresQuery.Data, ProfileTeamoScoresQuery.Data, Operation.Variables> {

  @Transient
  private val variables = object : Operation.Variables {
    override fun marshaller(): InputFieldMarshaller {
      // The marshaller keeps a reference to the enclosing query and reads userId only when marshal
      // is called.
      return ProfileTeamoScoresQuery.VariablesMarshaller(
          this@ProfileTeamoScoresQuery)
    }

    // A new map is built on each call, so callers can change it without affecting the query; its
    // single key must match the $userId variable name in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["userId"] = userId
      return result
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // Building the body is left entirely to RequestComposer; both flags and the adapters are
    // passed through unchanged.
    return RequestComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * Fixed string; it is the same for every instance whatever the userId.
   */
  override fun operationId(): String = "85cb6ba05a9d081a06903bb2878933f8e11698bbc1c9cf48e20e83bed367f825"

  override fun responseParser(): ResponseParser<Data> = ProfileTeamoScoresQuery.DataParser()

  /**
   * Response data needs no wrapping, so the parsed Data is returned as is, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ProfileTeamoScoresQuery) return false
    if (userId != other.userId) return false
    return true
  }

  override fun hashCode(): Int = userId.hashCode()

  override fun toString(): String {
    return "ProfileTeamoScoresQuery(userId=$userId)"
  }


  class VariablesMarshaller internal constructor (
    private val query: ProfileTeamoScoresQuery
  ) : InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {
      // Written as the custom scalar CustomType.USERID rather than a plain string, matching the
      // UserId! variable type declared in the query text.
      writer.writeCustom("userId", CustomType.USERID, query.userId)
    }
  }


  class DataParser : ResponseParser<Data> {
    /**
     * Parsing starts here: Data.fromReader reads the top-level user field and descends into the
     * nested types from there.
     */
    override fun parse(responseReader: FieldReader): Data = Data.fromReader(responseReader)
  }


  class User(
    val typename: String,
    val teamo: ProfileTeamoScoresQuery.Teamo?
  ) {

    /**
     * Writes __typename and then teamo in FIELDS order; a null teamo reaches writeObject as a null
     * marshaller.
     */
    fun marshaller(): FragmentMarshaller = FragmentMarshaller { writer ->
      writer.writeString(FIELDS[0], typename)
      writer.writeObject(FIELDS[1], teamo?.marshaller())
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ProfileTeamoScoresQuery.User) return false
      if (typename != other.typename) return false
      if (teamo != other.teamo) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      // Uses the usual 31-multiplier combination, with a null teamo contributing 0; for example, a
      // typename hash h with no teamo gives 31*h.
      result = 31 * result + (teamo?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "User(__typename=$typename, teamo=$teamo)"
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is teamo, and both marshaller and fromReader address
       * fields by these indices, so reordering the array means changing both; the fourth argument
       * is true exactly where the Kotlin property is nullable.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g.i("__typename", "__typename", null, false, null),
        ResponseField.g.h("teamo", "teamo", null, true, null)
      )

      fun fromReader(reader: FieldReader): ProfileTeamoScoresQuery.User {
        // The !! turns a missing __typename into a NullPointerException, so the whole parse fails
        // instead of yielding a partial User.
        val typename = reader.readString(FIELDS[0])!!
        // The lambda gets a reader scoped to the nested teamo object and hands it to
        // Teamo.fromReader.
        val teamo = reader.readObject<ProfileTeamoScoresQuery.Teamo>(FIELDS[1]) { FieldReader ->
          return@readObject ProfileTeamoScoresQuery.Teamo.fromReader(
              FieldReader)
        }
        return ProfileTeamoScoresQuery.User(typename, teamo)
      }
    }
  }


  /**
   * One survey entry from teamo.surveyResult; all five properties are non-null.
   */
  class SurveyResult(
    val typename: String,
    val id: Int,
    val description: String,
    val points: Int,
    val title: String
  ) {

    fun marshaller(): FragmentMarshaller = FragmentMarshaller { writer ->
      writer.writeString(FIELDS[0], typename)
      writer.writeInt(FIELDS[1], id)
      writer.writeString(FIELDS[2], description)
      writer.writeInt(FIELDS[3], points)
      writer.writeString(FIELDS[4], title)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is SurveyResult) return false
      if (typename != other.typename) return false
      if (id != other.id) return false
      if (description != other.description) return false
      if (points != other.points) return false
      if (title != other.title) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      // Int fields are added directly rather than through hashCode(), which gives the same value
      // for an Int.
      result = 31 * result + id
      result = 31 * result + description.hashCode()
      result = 31 * result + points
      result = 31 * result + title.hashCode()
      return result
    }

    override fun toString(): String {
      return "SurveyResult(__typename=$typename, id=$id, description=$description, points=$points, title=$title)"
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g.i("__typename", "__typename", null, false, null),
        ResponseField.g.f("id", "id", null, false, null),
        ResponseField.g.i("description", "description", null, false, null),
        ResponseField.g.f("points", "points", null, false, null),
        ResponseField.g.i("title", "title", null, false, null)
      )

      /**
       * Every one of the five reads uses !!, so a single missing field aborts parsing with a
       * NullPointerException rather than producing an incomplete entry.
       */
      fun fromReader(reader: FieldReader): ProfileTeamoScoresQuery.SurveyResult {
        val typename = reader.readString(FIELDS[0])!!
        val id = reader.readInt(FIELDS[1])!!
        val description = reader.readString(FIELDS[2])!!
        val points = reader.readInt(FIELDS[3])!!
        val title = reader.readString(FIELDS[4])!!
        return ProfileTeamoScoresQuery.SurveyResult(typename, id, description, points, title)
      }
    }
  }


  /**
   * Both compatibility and surveyResult are nullable and are kept apart in equals and hashCode; a
   * null list and an empty list are not equal.
   */
  class Teamo(
    val typename: String,
    val compatibility: Int?,
    val surveyResult: List<ProfileTeamoScoresQuery.SurveyResult>?
  ) {

    fun marshaller(): FragmentMarshaller = FragmentMarshaller { writer ->
      writer.writeString(FIELDS[0], typename)
      writer.writeInt(FIELDS[1], compatibility)
      // The lambda receives the list itself; when it is null, no items are written, and otherwise
      // each item is written through its own SurveyResult marshaller.
      writer.writeList(FIELDS[2], surveyResult) { value: List<ProfileTeamoScoresQuery.SurveyResult>?, listItemWriter: FieldWriter.ListItemWriter ->
        if (value != null) {
          for (item in value) {
            listItemWriter.writeObject(item.marshaller())
          }
        }
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ProfileTeamoScoresQuery.Teamo) return false
      if (typename != other.typename) return false
      if (compatibility != other.compatibility) return false
      if (surveyResult != other.surveyResult) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      // Each nullable field contributes 0 when null; for example, typename hash h with both fields
      // null gives 31*31*h.
      result = 31 * result + (compatibility?.hashCode() ?: 0)
      result = 31 * result + (surveyResult?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Teamo(__typename=$typename, compatibility=$compatibility, surveyResult=$surveyResult)"
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g.i("__typename", "__typename", null, false, null),
        ResponseField.g.f("compatibility", "compatibility", null, true, null),
        ResponseField.g.g("surveyResult", "surveyResult", null, true, null)
      )

      fun fromReader(reader: FieldReader): ProfileTeamoScoresQuery.Teamo {
        val typename = reader.readString(FIELDS[0])!!
        val compatibility = reader.readInt(FIELDS[1])
        // Items are read as nullable SurveyResult and then forced non-null by the map, so a null
        // entry inside the list throws, while a null list as a whole leaves surveyResult null
        // through the ?. chain.
        val surveyResult = reader.readList<ProfileTeamoScoresQuery.SurveyResult?>(FIELDS[2]) { FieldReader ->
          return@readList FieldReader.readObject<ProfileTeamoScoresQuery.SurveyResult?> { FieldReader ->
            ProfileTeamoScoresQuery.SurveyResult.fromReader(
                FieldReader)
          }
        }?.map { it: ProfileTeamoScoresQuery.SurveyResult? ->
          it!!
        }
        return ProfileTeamoScoresQuery.Teamo(typename, compatibility, surveyResult)
      }
    }
  }


  class Data constructor (
    val user: ProfileTeamoScoresQuery.User?
  ) : Operation.Data {

    /**
     * Writes only the user field; a null user yields a null marshaller for FIELDS[0].
     */
    override fun marshaller(): FragmentMarshaller = FragmentMarshaller { writer ->
      writer.writeObject(FIELDS[0], user?.marshaller())
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ProfileTeamoScoresQuery.Data) return false
      if (user != other.user) return false
      return true
    }

    override fun hashCode(): Int = user?.hashCode() ?: 0

    override fun toString(): String {
      return "Data(user=$user)"
    }

    companion object {
      /**
       * The argument map makes the user field take its userId argument from the operation variable
       * named userId, not from a literal, mirroring user(userId: $userId) in QUERY_DOCUMENT.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g.h("user", "user", mapOf("userId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "userId")), true, null)
      )

      /**
       * The lambda runs Users.fromReader on the nested reader, and the result becomes the Data's
       * only property.
       */
      fun fromReader(reader: FieldReader): Data = Data(reader.readObject<ProfileTeamoScoresQuery.User>(FIELDS[0]) { fieldReader ->
        return@readObject ProfileTeamoScoresQuery.User.fromReader(fieldReader)
      })
    }
  }

  companion object {
    /**
     * Formatted once when the companion object is initialised; ${'$'} emits a literal dollar sign
     * so that Kotlin does not read $userId as a template. The selection set must list the same
     * fields, in the same nesting, as the FIELDS arrays above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentFormatter.format("query ProfileTeamoScores(${'$'}userId: UserId!) {\n" +
        "  user(userId: ${'$'}userId) {\n" +
        "    __typename\n" +
        "    teamo {\n" +
        "      __typename\n" +
        "      compatibility\n" +
        "      surveyResult {\n" +
        "        __typename\n" +
        "        id\n" +
        "        description\n" +
        "        points\n" +
        "        title\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}")
    /**
     * This name matches the one in QUERY_DOCUMENT, and every instance returns this same object
     * from name().
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ProfileTeamoScores"
    }
  }
}

/*
 * Defines a GraphQL query with no variables that fetches the current account's id, profile (name
 * and age), balance and vip flag, and maps the response into nested Data, My and Profile objects.
 * When a response arrives, responseFieldMapper calls Data's companion invoke, which reads "my" and
 * builds My, which in turn builds Profile from the same reader. Each class has a FIELDS array
 * whose positions are shared by its reader and its marshaller, so both must use the same index for
 * the same field. Every field is declared non-optional, and every read is forced with !!, so a
 * missing or null value throws instead of producing a partial object.
 */
package ru.lorrevio.client.api.ql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import ru.lorrevio.client.api.ql.type.CustomType
import unnamed.DocumentFormatter
import unnamed.FieldReader
import unnamed.FragmentMarshaller
import unnamed.Operation
import unnamed.OperationName
import unnamed.Query
import unnamed.RequestBodyComposer
import unnamed.ResponseFieldMapper

class AccountVipBalanceQuery : Query<AccountVipBalanceQuery.Data, AccountVipBalanceQuery.Data, Operation.Variables> {

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)
  }

  /**
   * A fixed identifier that is the same for every instance, since the query has no variables.
   */
  override fun operationId(): String = "768b4f78524d1943f7b69bcb8526267461cd0c9842afd5e2617892ce42347c9c"

  /**
   * The query document declares no arguments, so the empty variables object is always sent.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  /**
   * Returns the data unchanged, including null, which is why Data fills both the raw and wrapped
   * type parameters.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  class Data(
    val my: AccountVipBalanceQuery.My
  ) : Operation.Data {

    override fun marshaller(): FragmentMarshaller {
      return FragmentMarshaller {
        // Writes through the same FIELDS[0] descriptor that invoke reads from, so the response
        // name stays the same in both directions.
        it.writeObject(Data.FIELDS[0], my.marshaller())
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccountVipBalanceQuery.Data) return false
      return this.my == other.my
    }

    override fun hashCode(): Int {
      return this.my.hashCode()
    }

    override fun toString(): String {
      return "Data(my=$my)"
    }

    companion object {

      val FIELDS = arrayOf(ResponseField.forObject("my", "my", null, false, null))

      operator fun invoke(reader: FieldReader): AccountVipBalanceQuery.Data {
        // Throws a NullPointerException if "my" is absent or null in the response.
        val my = reader.readObject<AccountVipBalanceQuery.My>(Data.FIELDS[0]) { reader -> My(reader) }!!
        return Data(my)
      }
    }
  }

  class My(
    val __typename: String,
    val id: String,
    val profile: AccountVipBalanceQuery.Profile,
    val balance: Double,
    /**
     * Признак Vip
     */
    val vip: Boolean
  ) {

    fun marshaller(): FragmentMarshaller {
      return FragmentMarshaller {
        it.writeString(My.FIELDS[0], __typename)
        // The cast is valid only because FIELDS[1] was built with forCustomType, where
        // CustomType.USERID selects the scalar adapter for the id.
        it.writeCustomType(My.FIELDS[1] as ResponseField.CustomTypeField, id)
        it.writeObject(My.FIELDS[2], profile.marshaller())
        it.writeDouble(My.FIELDS[3], balance)
        it.writeBoolean(My.FIELDS[4], vip)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccountVipBalanceQuery.My) return false
      // balance is compared with compareTo, so two NaN balances count as equal and 0.0 differs
      // from -0.0; plain == on Double would give the opposite in both cases.
      return this.__typename == other.__typename && this.id == other.id &&
          this.profile == other.profile && this.balance.compareTo(other.balance) == 0 &&
          this.vip == other.vip
    }

    override fun hashCode(): Int {
      var result = this.__typename.hashCode()
      result = result * 31 + this.id.hashCode()
      result = result * 31 + this.profile.hashCode()
      // Double.hashCode is consistent with the compareTo test in equals, so equal objects hash
      // alike even for NaN.
      result = result * 31 + this.balance.hashCode()
      result = result * 31 + (if (vip) 1 else 0)
      return result
    }

    override fun toString(): String {
      return "My(__typename=$__typename, id=$id, profile=$profile, balance=$balance, vip=$vip)"
    }

    companion object {

      /**
       * The order here fixes the indexes 0 to 4 used by marshaller and invoke; the false argument
       * marks each field as required.
       */
      val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.USERID, null),
          ResponseField.forObject("profile", "profile", null, false, null),
          ResponseField.forDouble("balance", "balance", null, false, null),
          ResponseField.forBoolean("vip", "vip", null, false, null))

      operator fun invoke(reader: FieldReader): AccountVipBalanceQuery.My {
        val __typename = reader.readString(My.FIELDS[0])!!
        // The cast matches the one in marshaller, so reading and writing use the same USERID
        // adapter.
        val id = reader.readCustomType<String>(My.FIELDS[1] as ResponseField.CustomTypeField)!!
        val profile = reader.readObject<AccountVipBalanceQuery.Profile>(My.FIELDS[2]) { reader -> Profile(reader) }!!
        val balance = reader.readDouble(My.FIELDS[3])!!
        val vip = reader.readBoolean(My.FIELDS[4])!!
        return My(__typename, id, profile, balance, vip)
      }
    }
  }

  class Profile(
    val __typename: String,
    val name: String,
    val age: Int
  ) {

    fun marshaller(): FragmentMarshaller {
      return FragmentMarshaller {
        it.writeString(Profile.FIELDS[0], __typename)
        it.writeString(Profile.FIELDS[1], name)
        it.writeInt(Profile.FIELDS[2], age)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccountVipBalanceQuery.Profile) return false
      return this.__typename.equals(other.__typename) && this.name.equals(other.name) &&
          this.age.equals(other.age)
    }

    override fun hashCode(): Int {
      var result = this.__typename.hashCode()
      result = result * 31 + this.name.hashCode()
      // The Int age is added directly, for example a running result of 100 with age 30 gives 100 *
      // 31 + 30 = 3130.
      result = result * 31 + age
      return result
    }

    override fun toString(): String {
      return "Profile(__typename=$__typename, name=$name, age=$age)"
    }

    companion object {

      val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forInt("age", "age", null, false, null))

      operator fun invoke(reader: FieldReader): AccountVipBalanceQuery.Profile {
        val __typename = reader.readString(Profile.FIELDS[0])!!
        val name = reader.readString(Profile.FIELDS[1])!!
        val age = reader.readInt(Profile.FIELDS[2])!!
        return Profile(__typename, name, age)
      }
    }
  }

  companion object {

    /**
     * The selection set matches the response names in the FIELDS arrays; renaming a field here
     * without renaming it there would make its forced read throw.
     */
    val QUERY_DOCUMENT: String = DocumentFormatter.format("query AccountVipBalanceQuery {\n" +
        "  my {\n" +
        "    __typename\n" +
        "    id\n" +
        "    profile {\n" +
        "      __typename\n" +
        "      name\n" +
        "      age\n" +
        "    }\n" +
        "    balance\n" +
        "    vip\n" +
        "  }\n" +
        "}")

    val OPERATION_NAME: OperationName = object : OperationName {
      // Returns the same name that the query document declares after the word query.
      override fun name(): String = "AccountVipBalanceQuery"
    }
  }
}

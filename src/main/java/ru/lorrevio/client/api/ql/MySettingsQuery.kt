/*
 * Describes a GraphQL query with no variables that fetches a nested settings tree and turns each
 * response into immutable Kotlin data classes. The request is built from composeRequestBody,
 * operationId, queryDocument and name. Parsing starts in responseFieldMapper, which hands the
 * reader to Data.fromReader, and each level's fromReader reads its own fields and then calls the
 * next level's fromReader. marshaller() walks the same tree the other way, writing each value back
 * with the same ResponseField descriptors. Each class keeps its descriptors in a private fields
 * array, and both directions address them by index, so read order, write order and array order
 * must stay aligned.
 */
package ru.lorrevio.client.api.ql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import unnamed.FieldReader
import unnamed.FieldWriter
import unnamed.FragmentMarshaller
import unnamed.Operation
import unnamed.OperationName
import unnamed.Query
import unnamed.QueryDocumentMinifier
import unnamed.RequestBodyComposer
import unnamed.ResponseMapper

/**
 * ```
 * query MySettingsQuery {
 *  my {
 *    __typename
 *    settings {
 *      __typename
 *      main {
 *        __typename
 *        dndSettings {
 *          __typename
 *          mode
 *          timeFrom {
 *            __typename
 *            hours
 *            minutes
 *            seconds
 *          }
 *          timeTo {
 *            __typename
 *            hours
 *            minutes
 *            seconds
 *          }
 *        }
 *      }
 *    }
 *  }
 * }
 * ```
 */
class MySettingsQuery : Query<MySettingsQuery.Data, MySettingsQuery.Data, Operation.Variables> {
  /**
   * Delegates to RequestBodyComposer, passing this operation together with the caller's flags and
   * adapters unchanged.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Returns the fixed literal in OPERATION_ID, which does not depend on queryDocument at run time,
   * so editing the query text leaves this value as it is.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = queryDocument

  override fun name(): OperationName = operationName

  /**
   * The query declares no variables, so the shared empty instance is returned.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * A new DataParser is created on each call, and it only forwards to Data.fromReader.
   */
  override fun responseFieldMapper(): ResponseMapper<Data> = DataParser()

  /**
   * Data is both the raw type and the wrapped type of this operation, so the value is returned as
   * is, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    @JvmField
    val my: My
  ) : Operation.Data {
    /**
     * Writes my as an object under fields[0] and hands its contents to My's marshaller.
     */
    override fun marshaller(): FragmentMarshaller {
      return object : FragmentMarshaller {
        override fun marshal(writer: FieldWriter) {
          writer.writeObject(fields[0], my.marshaller())
        }
      }
    }

    companion object {
      /**
       * The fourth argument, false, marks my as not optional.
       */
      private val fields = arrayOf<ResponseField>(
        ResponseField.forObject("my", "my", null, false, null)
      )

      /**
       * The !! turns a null my from the reader into a NullPointerException instead of a Data with
       * a missing root.
       */
      fun fromReader(reader: FieldReader): Data {
        return Data(
          my = reader.readObject(fields[0]) { My.fromReader(it) }!!
        )
      }
    }
  }

  data class My(
    val __typename: String,

    @JvmField
    val settings: Settings
  ) {
    /**
     * Writes __typename before settings, in the same order as its fields array, and each nested
     * level follows the same pattern.
     */
    fun marshaller(): FragmentMarshaller =
      object : FragmentMarshaller {
        override fun marshal(writer: FieldWriter) {
          writer.writeString(fields[0], __typename)
          writer.writeObject(fields[1], settings.marshaller())
        }
      }

    companion object {
      private val fields = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("settings", "settings", null, false, null)
      )

      /**
       * Both __typename and settings are asserted non-null, so a null in either one fails the
       * whole parse.
       */
      fun fromReader(reader: FieldReader): My {
        return My(
          __typename = reader.readString(fields[0])!!,
          settings = reader.readObject(fields[1]) { Settings.fromReader(it) }!!
        )
      }
    }
  }

  data class Settings(
    val __typename: String,

    @JvmField
    val main: Main
  ) {
    fun marshaller(): FragmentMarshaller =
      object : FragmentMarshaller {
        override fun marshal(writer: FieldWriter) {
          writer.writeString(fields[0], __typename)
          writer.writeObject(fields[1], main.marshaller())
        }
      }

    companion object {
      private val fields = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("main", "main", null, false, null)
      )

      fun fromReader(reader: FieldReader): Settings {
        return Settings(
          __typename = reader.readString(fields[0])!!,
          main = reader.readObject(fields[1]) { Main.fromReader(it) }!!
        )
      }
    }
  }

  /**
   * Unlike the levels above, dndSettings is nullable, so a response may carry main without any
   * dndSettings.
   */
  data class Main(
    val __typename: String,

    @JvmField
    val dndSettings: DndSettings?
  ) {
    fun marshaller(): FragmentMarshaller =
      object : FragmentMarshaller {
        override fun marshal(writer: FieldWriter) {
          writer.writeString(fields[0], __typename)
          // When dndSettings is null, a null marshaller is passed to writeObject for that field.
          writer.writeObject(fields[1], dndSettings?.marshaller())
        }
      }

    companion object {
      /**
       * The true flag marks dndSettings as optional, which matches the nullable property and the
       * missing !! in fromReader.
       */
      private val fields = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("dndSettings", "dndSettings", null, true, null)
      )

      /**
       * There is no !! here, so a null dndSettings stays null in Main.
       */
      fun fromReader(reader: FieldReader): Main {
        return Main(
          __typename = reader.readString(fields[0])!!,
          dndSettings = reader.readObject(fields[1]) { DndSettings.fromReader(it) }
        )
      }
    }
  }

  /**
   * mode is a required string, while the two time bounds may be null independently, so a
   * DndSettings can have timeFrom without timeTo, or neither.
   */
  data class DndSettings(
    val __typename: String,
    val mode: String,

    @JvmField
    val timeFrom: TimeFrom?,

    @JvmField
    val timeTo: TimeTo?
  ) {
    fun marshaller(): FragmentMarshaller =
      object : FragmentMarshaller {
        override fun marshal(writer: FieldWriter) {
          writer.writeString(fields[0], __typename)
          writer.writeString(fields[1], mode)
          // An absent bound is written with a null marshaller, in the same order as fields[2] and
          // fields[3].
          writer.writeObject(fields[2], timeFrom?.marshaller())
          writer.writeObject(fields[3], timeTo?.marshaller())
        }
      }

    companion object {
      private val fields = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("mode", "mode", null, false, null),
        ResponseField.forObject("timeFrom", "timeFrom", null, true, null),
        ResponseField.forObject("timeTo", "timeTo", null, true, null)
      )

      /**
       * Only __typename and mode are asserted non-null, and the two time objects may come back
       * null.
       */
      fun fromReader(reader: FieldReader): DndSettings {
        return DndSettings(
          __typename = reader.readString(fields[0])!!,
          mode = reader.readString(fields[1])!!,
          timeFrom = reader.readObject(fields[2]) { TimeFrom.fromReader(it) },
          timeTo = reader.readObject(fields[3]) { TimeTo.fromReader(it) }
        )
      }
    }
  }

  /**
   * Each number is kept as read, with no range check on hours, minutes or seconds.
   */
  data class TimeFrom(
    val __typename: String,
    val hours: Int,
    val minutes: Int,
    val seconds: Int
  ) {
    fun marshaller(): FragmentMarshaller =
      object : FragmentMarshaller {
        override fun marshal(writer: FieldWriter) {
          writer.writeString(fields[0], __typename)
          writer.writeInt(fields[1], hours)
          writer.writeInt(fields[2], minutes)
          writer.writeInt(fields[3], seconds)
        }
      }

    companion object {
      private val fields = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("hours", "hours", null, false, null),
        ResponseField.forInt("minutes", "minutes", null, false, null),
        ResponseField.forInt("seconds", "seconds", null, false, null)
      )

      /**
       * For example, hours 22, minutes 30 and seconds 0 in the response give TimeFrom(hours = 22,
       * minutes = 30, seconds = 0), while a null in any of the three throws at its !!.
       */
      fun fromReader(reader: FieldReader): TimeFrom {
        return TimeFrom(
          __typename = reader.readString(fields[0])!!,
          hours = reader.readInt(fields[1])!!,
          minutes = reader.readInt(fields[2])!!,
          seconds = reader.readInt(fields[3])!!
        )
      }
    }
  }

  /**
   * Fields, marshaller and parsing are identical to TimeFrom, so changing one without the other
   * makes the two bounds parse differently.
   */
  data class TimeTo(
    val __typename: String,
    val hours: Int,
    val minutes: Int,
    val seconds: Int
  ) {
    fun marshaller(): FragmentMarshaller =
      object : FragmentMarshaller {
        override fun marshal(writer: FieldWriter) {
          writer.writeString(fields[0], __typename)
          writer.writeInt(fields[1], hours)
          writer.writeInt(fields[2], minutes)
          writer.writeInt(fields[3], seconds)
        }
      }

    companion object {
      private val fields = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("hours", "hours", null, false, null),
        ResponseField.forInt("minutes", "minutes", null, false, null),
        ResponseField.forInt("seconds", "seconds", null, false, null)
      )

      /**
       * As in TimeFrom.fromReader, each integer must be present or its !! throws.
       */
      fun fromReader(reader: FieldReader): TimeTo {
        return TimeTo(
          __typename = reader.readString(fields[0])!!,
          hours = reader.readInt(fields[1])!!,
          minutes = reader.readInt(fields[2])!!,
          seconds = reader.readInt(fields[3])!!
        )
      }
    }
  }

  companion object {
    /**
     * trimMargin strips the leading whitespace and the | from each line before
     * QueryDocumentMinifier compacts the text, and queryDocument() returns the result.
     */
    val OPERATION_QUERY: String =
      QueryDocumentMinifier.minify(
        """
        |query MySettingsQuery {
        |  my {
        |    __typename
        |    settings {
        |      __typename
        |      main {
        |        __typename
        |        dndSettings {
        |          __typename
        |          mode
        |          timeFrom {
        |            __typename
        |            hours
        |            minutes
        |            seconds
        |          }
        |          timeTo {
        |            __typename
        |            hours
        |            minutes
        |            seconds
        |          }
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
      )

    /**
     * Returned by operationId(); it is a literal and is not recomputed from OPERATION_QUERY.
     */
    val OPERATION_ID: String =
      "5f49364310876dbea39aae19f1ca01c77f1b3b4e357c930a69a53b14bb76d214"

    /**
     * Alias of OPERATION_QUERY, read by the queryDocument() override.
     */
    val queryDocument: String = OPERATION_QUERY

    /**
     * Built once and shared through name() by every MySettingsQuery instance.
     */
    val operationName: OperationName = object : OperationName {
      override fun name(): String = "MySettingsQuery"
    }
  }
}

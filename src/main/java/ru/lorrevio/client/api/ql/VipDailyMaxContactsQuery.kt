/*
 * Defines a GraphQL query that takes no variables and asks for
 * my.messenger.limits.vipDailyMaxContacts, then maps the response into the nested chain Data, My,
 * Messenger, Limits. Parsing starts at DataMapper.map and descends through each companion invoke,
 * which reads its fields by index from its own responseFields array and calls the child's invoke
 * for the nested object. Serializing runs the other way: each createMarshaller writes its own
 * fields and hands the nested object to the child's marshaller. The index order in each
 * responseFields array must match both the reader calls and the writer calls.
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
import unnamed.OperationSerializer
import unnamed.Query
import unnamed.QueryDocumentFormatter
import unnamed.ResponseMapper

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData can return its
 * argument unchanged.
 */
class VipDailyMaxContactsQuery: Query<VipDailyMaxContactsQuery.Data, VipDailyMaxContactsQuery.Data, Operation.Variables> {
   override fun variables(): Operation.Variables {
      // The query text declares no arguments, so the shared empty variables object is returned.
      return Operation.EMPTY_VARIABLES
   }

   override fun queryDocument(): String {
      return VipDailyMaxContactsQuery.queryDocument
   }

   // Identifier of the persisted query
   override fun operationId(): String {
      return "82c589d7319518873e2b53bbd1bfe909f96f8534232d7ebd6f14a43eb0a3b108"
   }

   override fun name(): OperationName {
      return VipDailyMaxContactsQuery.operationName
   }

   /**
    * This is an identity mapping because the wrapped type is Data itself.
    */
   override fun wrapData(data: VipDailyMaxContactsQuery.Data): VipDailyMaxContactsQuery.Data {
      return data
   }

   override fun responseFieldMapper(): ResponseMapper<VipDailyMaxContactsQuery.Data> {
      return VipDailyMaxContactsQuery.DataMapper()
   }

   /**
    * The caller's flags are passed unchanged to OperationSerializer together with this operation,
    * so the body's contents depend on that serializer and on the values from queryDocument(),
    * operationId() and variables().
    */
   override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
      return OperationSerializer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
   }

   companion object {
      /**
       * The query text is formatted once, when the companion is initialized. It requests
       * __typename at every nested level, which is why My, Messenger and Limits each read a
       * typename field; if the selection changes, the responseFields arrays and the readers must
       * change with it.
       */
      val queryDocument: String = QueryDocumentFormatter.format("query VipDailyMaxContacts {\n  my {\n    __typename\n    messenger {\n      __typename\n      limits {\n        __typename\n        vipDailyMaxContacts\n      }\n    }\n  }\n}")

      val operationName: OperationName
      /**
       * operationName is assigned once in the companion's init block, and its name() returns the
       * same operation name that appears in queryDocument.
       */
      init {
         operationName = object: OperationName {
               override fun name(): String {
                  return "VipDailyMaxContacts"
               }
            }
      }
   }

   /**
    * Data wraps the single root object, my, and the whole result is reached through it.
    */
   class Data(val my: VipDailyMaxContactsQuery.My): Operation.Data {
      override fun marshaller(): FragmentMarshaller {
         return object: FragmentMarshaller {
               override fun marshal(writer: FieldWriter) {
                  // The anonymous marshaller reads my when marshal runs, and then delegates the
                  // nested fields to My's marshaller.
                  writer.writeObject(VipDailyMaxContactsQuery.Data.responseFields[0], my.createMarshaller())
               }
            }
      }

      override fun equals(other: Any?): Boolean {
         if (this === other) {
            return true
         } else {
            if (other !is VipDailyMaxContactsQuery.Data) {
               return false
            }

            // Equality comes down to comparing my, and that comparison recurses through My and
            // Messenger until it reaches the integer in Limits.
            var myEqual: Boolean = this.my == other.my
            if (myEqual) {
               myEqual = true
            } else {
               myEqual = false
            }

            return myEqual
         }
      }

      override fun hashCode(): Int {
         // This hash uses the same single field as equals, so equal Data objects hash alike.
         return this.my.hashCode()
      }

      override fun toString(): String {
         return "Data(my=$my)"
      }

      companion object {
         /**
          * Index 0 is the only entry, and both invoke and the marshaller refer to it.
          */
         val responseFields: Array<ResponseField> = arrayOf(ResponseField.g.h("my", "my", null, false, null))

         operator fun invoke(reader: FieldReader): VipDailyMaxContactsQuery.Data {
            // The !! throws a NullPointerException when the reader yields null for my, so a
            // missing my makes the whole parse fail instead of producing a Data with no content.
            return Data(reader.readObject(VipDailyMaxContactsQuery.Data.responseFields[0]) { nestedReader ->
               VipDailyMaxContactsQuery.My.Companion.invoke(nestedReader)
            }!! as VipDailyMaxContactsQuery.My)
         }
      }
   }

   class My(
      val typename: String,
      val messenger: VipDailyMaxContactsQuery.Messenger
   ) {
      /**
       * Fields are written in the order typename, then messenger, which matches the order of
       * responseFields.
       */
      fun createMarshaller(): FragmentMarshaller {
         return object: FragmentMarshaller {
               override fun marshal(writer: FieldWriter) {
                  writer.writeString(VipDailyMaxContactsQuery.My.responseFields[0], typename)
                  writer.writeObject(VipDailyMaxContactsQuery.My.responseFields[1], messenger.createMarshaller())
               }
            }
      }

      override fun equals(other: Any?): Boolean {
         if (this === other) {
            return true
         } else {
            if (other !is VipDailyMaxContactsQuery.My) {
               return false
            }

            val otherMy: VipDailyMaxContactsQuery.My = other
            // Typenames are compared first, and messenger is compared only when the typenames
            // match, so the result is true only when both fields are equal.
            var result: Boolean = this.typename == otherMy.typename
            val typenameEqual: Boolean
            if (result) {
               typenameEqual = true
            } else {
               typenameEqual = false
            }

            result = typenameEqual
            if (typenameEqual) {
               result = this.messenger == otherMy.messenger
            }

            if (result) {
               result = true
            } else {
               result = false
            }

            return result
         }
      }

      override fun hashCode(): Int {
         // The hash is 31 times the typename's hash plus the messenger's hash. The Int arithmetic
         // wraps silently on overflow, which is harmless for hashing.
         return this.typename.hashCode() * 31 + this.messenger.hashCode()
      }

      override fun toString(): String {
         return "My(__typename=$typename, messenger=$messenger)"
      }

      companion object {
         val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.g.i("__typename", "__typename", null, false, null),
            ResponseField.g.h("messenger", "messenger", null, false, null)
         )

         operator fun invoke(reader: FieldReader): VipDailyMaxContactsQuery.My {
            // The !! throws when __typename is null, so every parsed My has a non-null typename.
            val typename: String = reader.readString(VipDailyMaxContactsQuery.My.responseFields[0])!!
            val messenger: VipDailyMaxContactsQuery.Messenger = reader.readObject(VipDailyMaxContactsQuery.My.responseFields[1]) { nestedReader ->
               VipDailyMaxContactsQuery.Messenger.Companion.invoke(nestedReader)
            }!! as VipDailyMaxContactsQuery.Messenger
            return My(typename, messenger)
         }
      }
   }

   /**
    * Messenger sits between My and Limits and follows the same read, write, equals and hash
    * pattern as My.
    */
   class Messenger(
      val typename: String,
      val limits: VipDailyMaxContactsQuery.Limits
   ) {
      fun createMarshaller(): FragmentMarshaller {
         return object: FragmentMarshaller {
               override fun marshal(writer: FieldWriter) {
                  writer.writeString(VipDailyMaxContactsQuery.Messenger.responseFields[0], typename)
                  writer.writeObject(VipDailyMaxContactsQuery.Messenger.responseFields[1], limits.createMarshaller())
               }
            }
      }

      override fun equals(other: Any?): Boolean {
         if (this === other) {
            return true
         } else {
            if (other !is VipDailyMaxContactsQuery.Messenger) {
               return false
            }

            val otherMessenger: VipDailyMaxContactsQuery.Messenger = other
            var result: Boolean = this.typename == otherMessenger.typename
            val typenameEqual: Boolean
            if (result) {
               typenameEqual = true
            } else {
               typenameEqual = false
            }

            result = typenameEqual
            if (typenameEqual) {
               // limits is compared only when the typenames already match, and its comparison then
               // checks typename and the integer inside Limits.
               result = this.limits == otherMessenger.limits
            }

            if (result) {
               result = true
            } else {
               result = false
            }

            return result
         }
      }

      override fun hashCode(): Int {
         return this.typename.hashCode() * 31 + this.limits.hashCode()
      }

      override fun toString(): String {
         return "Messenger(__typename=$typename, limits=$limits)"
      }

      companion object {
         val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.g.i("__typename", "__typename", null, false, null),
            ResponseField.g.h("limits", "limits", null, false, null)
         )

         operator fun invoke(reader: FieldReader): VipDailyMaxContactsQuery.Messenger {
            // The !! throws when __typename is null, and the !! that follows does the same for
            // limits.
            val typename: String = reader.readString(VipDailyMaxContactsQuery.Messenger.responseFields[0])!!
            val limits: VipDailyMaxContactsQuery.Limits = reader.readObject(VipDailyMaxContactsQuery.Messenger.responseFields[1]) { nestedReader ->
               VipDailyMaxContactsQuery.Limits.Companion.invoke(nestedReader)
            }!! as VipDailyMaxContactsQuery.Limits
            return Messenger(typename, limits)
         }
      }
   }

   /**
    * Limits is the leaf of the chain and holds the single numeric value that the query exists to
    * fetch.
    */
   class Limits(
      val typename: String,
      val vipDailyMaxContacts: Int
   ) {
      fun createMarshaller(): FragmentMarshaller {
         return object: FragmentMarshaller {
               override fun marshal(writer: FieldWriter) {
                  writer.writeString(VipDailyMaxContactsQuery.Limits.responseFields[0], typename)
                  // The count is written as an Int under index 1, after the typename under index
                  // 0.
                  writer.writeInt(VipDailyMaxContactsQuery.Limits.responseFields[1], vipDailyMaxContacts)
               }
            }
      }

      override fun equals(other: Any?): Boolean {
         if (this === other) {
            return true
         } else {
            if (other !is VipDailyMaxContactsQuery.Limits) {
               return false
            }

            val otherLimits: VipDailyMaxContactsQuery.Limits = other
            var result: Boolean = this.typename == otherLimits.typename
            val typenameEqual: Boolean
            if (result) {
               typenameEqual = true
            } else {
               typenameEqual = false
            }

            result = typenameEqual
            if (typenameEqual) {
               // The counts are compared only when the typenames match. For example, two objects
               // with the same typename and counts 5 and 5 are equal, while counts 5 and 6 are
               // not.
               result = this.vipDailyMaxContacts == otherLimits.vipDailyMaxContacts
            }

            if (result) {
               result = true
            } else {
               result = false
            }

            return result
         }
      }

      override fun hashCode(): Int {
         // For example, with a typename hash of h and a count of 5, the hash is h*31+5, and a
         // count of 6 gives h*31+6.
         return this.typename.hashCode() * 31 + this.vipDailyMaxContacts
      }

      override fun toString(): String {
         return "Limits(__typename=$typename, vipDailyMaxContacts=$vipDailyMaxContacts)"
      }

      companion object {
         val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.g.i("__typename", "__typename", null, false, null),
            ResponseField.g.f("vipDailyMaxContacts", "vipDailyMaxContacts", null, false, null)
         )

         operator fun invoke(reader: FieldReader): VipDailyMaxContactsQuery.Limits {
            // The two reads run in the order of their arguments, typename first and then the
            // count, and both are forced non-null with !!.
            return VipDailyMaxContactsQuery.Limits(
               reader.readString(VipDailyMaxContactsQuery.Limits.responseFields[0])!!,
               reader.readInt(VipDailyMaxContactsQuery.Limits.responseFields[1])!!
            )
         }
      }
   }

   // Reads the root of the response into Data
   class DataMapper: ResponseMapper<VipDailyMaxContactsQuery.Data> {
      /**
       * The root reader goes straight to Data's companion invoke, and all nested parsing follows
       * from that call.
       */
      override fun map(responseReader: FieldReader): VipDailyMaxContactsQuery.Data {
         return VipDailyMaxContactsQuery.Data.Companion.invoke(responseReader)
      }
   }
}

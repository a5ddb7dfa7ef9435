package ru.lorrevio.client.api.ql

import com.apollographql.apollo.api.ResponseField
import ru.lorrevio.client.api.ql.fragment.GiftFormatsFragment
import ru.lorrevio.client.api.ql.fragment.TravelFragment
import ru.lorrevio.client.api.ql.type.MyPhotoVerificationRequestStatus
import unnamed.FieldReader
import unnamed.FieldWriter
import unnamed.FragmentMarshaller
import unnamed.Operation
import unnamed.OperationName
import unnamed.Query

/**
 * Query without variables. Each nested data class reads itself from a FieldReader in map and
 * writes itself back through a FieldWriter in its marshaller.
 */
class AccountQuery() : Query<AccountQuery.Data, AccountQuery.Data, Operation.Variables> {
  companion object {
    @JvmField
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AccountQuery"
    }
  }

  data class TravelAtlas(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): FragmentMarshaller = object : FragmentMarshaller {
      override fun marshal(writer: FieldWriter) {
        writer.writeString(fields[0], __typename)
        // Fragment fields are written into the same writer as this object's own fields, so they
        // sit at this level rather than under a separate key.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val travelFragment: TravelFragment
    ) {
      fun marshaller(): FragmentMarshaller = object : FragmentMarshaller {
        override fun marshal(writer: FieldWriter) {
          writer.writeFragment(travelFragment.marshaller())
        }
      }

      companion object {
        @kotlin.jvm.JvmField
        val fields: Array<ResponseField> = arrayOf(ResponseField.g.e("__typename", "__typename",
            null))

        /**
         * Reads from the parent's reader, not a nested one. The !! makes mapping throw when the
         * fragment read gives null.
         */
        fun map(reader: FieldReader): Fragments = Fragments(reader.readFragment(fields[0]!!,
            { fragmentReader -> TravelFragment.map(fragmentReader) })!!)
      }
    }

    companion object {
      @kotlin.jvm.JvmField
      val fields: Array<ResponseField> = arrayOf(ResponseField.g.i("__typename", "__typename", null,
          false, null), ResponseField.g.i("__typename", "__typename", null, false, null))

      /**
       * Each !! turns a null for that field into a NullPointerException, so one missing value
       * fails the whole mapping. Indexes passed to the reader must match the order of fields and
       * the write order in marshal.
       */
      fun map(reader: FieldReader): TravelAtlas = TravelAtlas(reader.readString(fields[0]!!)!!,
          Fragments.map(reader))
    }
  }

  data class Ui(
    val __typename: String,
    val glossary: Glossary,
    val fragments: Fragments
  ) {
    fun marshaller(): FragmentMarshaller = object : FragmentMarshaller {
      override fun marshal(writer: FieldWriter) {
        writer.writeString(fields[0], __typename)
        writer.writeObject(fields[1], glossary.marshaller())
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val giftFormatsFragment: GiftFormatsFragment
    ) {
      fun marshaller(): FragmentMarshaller = object : FragmentMarshaller {
        override fun marshal(writer: FieldWriter) {
          writer.writeFragment(giftFormatsFragment.marshaller())
        }
      }

      companion object {
        @kotlin.jvm.JvmField
        val fields: Array<ResponseField> = arrayOf(ResponseField.g.e("__typename", "__typename",
            null))

        fun map(reader: FieldReader): Fragments = Fragments(reader.readFragment(fields[0]!!,
            { fragmentReader -> GiftFormatsFragment.map(fragmentReader) })!!)
      }
    }

    companion object {
      @kotlin.jvm.JvmField
      val fields: Array<ResponseField> = arrayOf(ResponseField.g.i("__typename", "__typename", null,
          false, null), ResponseField.g.h("glossary", "glossary", null, false, null),
          ResponseField.g.i("__typename", "__typename", null, false, null))

      /**
       * glossary is read through its own nested reader. The fragment is read from this same reader
       * via Fragments.map.
       */
      fun map(reader: FieldReader): Ui = Ui(reader.readString(fields[0]!!)!!,
          reader.readObject<Glossary>(fields[1]!!,
          { glossaryReader -> Glossary.map(glossaryReader) })!!,
          Fragments.map(reader))
    }
  }

  data class Urls(
    val __typename: String,
    val squareSmall: String
  ) {
    fun marshaller(): FragmentMarshaller = object : FragmentMarshaller {
      override fun marshal(writer: FieldWriter) {
        writer.writeString(fields[0], __typename)
        writer.writeString(fields[1], squareSmall)
      }
    }

    companion object {
      @kotlin.jvm.JvmField
      val fields: Array<ResponseField> = arrayOf(ResponseField.g.i("__typename", "__typename", null,
          false, null), ResponseField.g.i("squareSmall", "squareSmall", null, false, null))

      fun map(reader: FieldReader): Urls = Urls(reader.readString(fields[0]!!)!!,
          reader.readString(fields[1]!!)!!)
    }
  }

  data class Verification(
    val __typename: String,
    val accountVerified: Boolean,
    val photosVerified: Boolean,
    val photoVerificationRequestStatus: MyPhotoVerificationRequestStatus
  ) {
    fun marshaller(): FragmentMarshaller = object : FragmentMarshaller {
      override fun marshal(writer: FieldWriter) {
        writer.writeString(fields[0], __typename)
        writer.writeBoolean(fields[1], accountVerified)
        writer.writeBoolean(fields[2], photosVerified)
        // The enum is written as its raw string. map turns that string back through safeValueOf,
        // so both directions use the same text form.
        writer.writeString(fields[3], photoVerificationRequestStatus.rawValue)
      }
    }

    companion object {
      @kotlin.jvm.JvmField
      val fields: Array<ResponseField> = arrayOf(ResponseField.g.i("__typename", "__typename", null,
          false, null), ResponseField.g.a("accountVerified", "accountVerified", null, false, null),
          ResponseField.g.a("photosVerified", "photosVerified", null, false, null),
          ResponseField.g.d("photoVerificationRequestStatus", "photoVerificationRequestStatus", null,
          false, null))

      fun map(reader: FieldReader): Verification = Verification(reader.readString(fields[0]!!)!!,
          reader.readBoolean(fields[1]!!)!!, reader.readBoolean(fields[2]!!)!!,
          MyPhotoVerificationRequestStatus.safeValueOf(reader.readString(fields[3]!!)!!))
    }
  }

  data class VipInfo(
    val __typename: String,
    val active: Boolean,
    val presentVip: PresentVip?,
    val subscriptionWithRenewingIssue: SubscriptionWithRenewingIssue?
  ) {
    fun marshaller(): FragmentMarshaller = object : FragmentMarshaller {
      override fun marshal(writer: FieldWriter) {
        writer.writeString(fields[0], __typename)
        writer.writeBoolean(fields[1], active)
        // When presentVip or subscriptionWithRenewingIssue is null, writeObject gets a null
        // marshaller rather than the field being skipped.
        writer.writeObject(fields[2], presentVip?.marshaller())
        writer.writeObject(fields[3], subscriptionWithRenewingIssue?.marshaller())
      }
    }

    companion object {
      @kotlin.jvm.JvmField
      val fields: Array<ResponseField> = arrayOf(ResponseField.g.i("__typename", "__typename", null,
          false, null), ResponseField.g.a("active", "active", null, false, null),
          ResponseField.g.h("presentVip", "presentVip", null, true, null),
          ResponseField.g.h("subscriptionWithRenewingIssue", "subscriptionWithRenewingIssue", null,
          true, null))

      /**
       * Unlike the other reads, these two object reads have no !!, so a null in the response stays
       * null in the property.
       */
      fun map(reader: FieldReader): VipInfo = VipInfo(reader.readString(fields[0]!!)!!,
          reader.readBoolean(fields[1]!!)!!, reader.readObject<PresentVip>(fields[2]!!,
          { presentVipReader -> PresentVip.map(presentVipReader) }),
          reader.readObject<SubscriptionWithRenewingIssue>(fields[3]!!,
          { issueReader -> SubscriptionWithRenewingIssue.map(issueReader) }))
    }
  }
}

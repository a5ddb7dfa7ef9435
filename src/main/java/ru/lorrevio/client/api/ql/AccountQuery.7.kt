package ru.lorrevio.client.api.ql

import com.apollographql.apollo.api.ResponseField
import java.util.Date
import ru.lorrevio.client.api.ql.type.AvailablePromoServices
import ru.lorrevio.client.api.ql.type.CustomType
import unnamed.FieldReader
import unnamed.FragmentMarshaller
import unnamed.Operation
import unnamed.OperationName
import unnamed.Query

/**
 * Holds the response types for AccountQuery. Each nested class compares, hashes and prints by its
 * field values, so two reads of the same response compare equal.
 */
public class AccountQuery : Query<AccountQuery.Data, AccountQuery.Data, Operation.Variables> {
  public class PromoServices(
          public val __typename: String,
          public val available: List<AvailablePromoServices>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PromoServices) return false
      if (__typename != other.__typename) return false
      if (available != other.available) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + available.hashCode()
      return result
    }

    override fun toString(): String {
      return "PromoServices(__typename=$__typename, available=$available)"
    }

    public fun marshaller(): FragmentMarshaller {
      return FragmentMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Items are written by their raw string value, the same form safeValueOf reads back.
        writer.writeList(RESPONSE_FIELDS[1], available) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeString(item.rawValue)
          }
        }
      }
    }

    companion object {
      /**
       * The array order is a contract: marshaller() and invoke() address fields by index, so
       * reordering or inserting entries silently swaps fields. The fourth argument marks a field
       * optional and must match the Kotlin nullability.
       */
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forList("available", "available", null, false, null)
      )

      public operator fun invoke(reader: FieldReader): PromoServices {
        // Both the list and every item must be present. The outer `!!` throws on a missing
        // "available" field.
        return PromoServices(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                available = reader.readList<AvailablePromoServices>(RESPONSE_FIELDS[1]) { listItemReader ->
                  AvailablePromoServices.safeValueOf(listItemReader.readString())
                }!!.map {
                  // A null item, including one produced by safeValueOf, throws here and fails the
                  // whole read instead of being dropped.
                  it!!
                })
      }
    }
  }

  public class Smoking(
          public val __typename: String,
          public val value: String?,
          public val lexeme: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Smoking) return false
      if (__typename != other.__typename) return false
      if (value != other.value) return false
      if (lexeme != other.lexeme) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // Null fields contribute 0, keeping hashCode consistent with equals for absent values.
      result = 31 * result + (value?.hashCode() ?: 0)
      result = 31 * result + (lexeme?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Smoking(__typename=$__typename, value=$value, lexeme=$lexeme)"
    }

    public fun marshaller(): FragmentMarshaller {
      return FragmentMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], value)
        writer.writeString(RESPONSE_FIELDS[2], lexeme)
      }
    }

    companion object {
      /**
       * Only __typename is required. value and lexeme are declared optional and may come back
       * null.
       */
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("value", "value", null, true, null),
              ResponseField.forString("lexeme", "lexeme", null, true, null)
      )

      public operator fun invoke(reader: FieldReader): Smoking {
        return Smoking(__typename = reader.readString(RESPONSE_FIELDS[0])!!, value =
        reader.readString(RESPONSE_FIELDS[1]), lexeme = reader.readString(RESPONSE_FIELDS[2]))
      }
    }
  }

  public class SubscriptionWithRenewingIssue(
          public val __typename: String,
          public val expiresAt: Date,
          public val asGooglePlayVipSubscription: AsGooglePlayVipSubscription?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SubscriptionWithRenewingIssue) return false
      if (__typename != other.__typename) return false
      if (expiresAt != other.expiresAt) return false
      if (asGooglePlayVipSubscription != other.asGooglePlayVipSubscription) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + expiresAt.hashCode()
      result = 31 * result + (asGooglePlayVipSubscription?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "SubscriptionWithRenewingIssue(__typename=$__typename, expiresAt=$expiresAt, asGooglePlayVipSubscription=$asGooglePlayVipSubscription)"
    }

    public fun marshaller(): FragmentMarshaller {
      return FragmentMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustomType(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, expiresAt)
        // A null fragment is passed on for non-GooglePlayVipSubscription types, so the inline
        // fragment is written only when it was read.
        writer.writeFragment(asGooglePlayVipSubscription?.marshaller())
      }
    }

    companion object {
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forCustomType("expiresAt", "expiresAt", null, false, CustomType.DATETIME, null),
              ResponseField.forFragment("__typename", "__typename", listOf(
                      ResponseField.Condition.typeCondition(arrayOf("GooglePlayVipSubscription"))
              ))
      )

      public operator fun invoke(reader: FieldReader): SubscriptionWithRenewingIssue {
        return SubscriptionWithRenewingIssue(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                expiresAt = reader.readCustomType<Date>(RESPONSE_FIELDS[1] as
                        ResponseField.CustomTypeField)!!,
                asGooglePlayVipSubscription = reader.readFragment<AsGooglePlayVipSubscription>(
                        RESPONSE_FIELDS[2]) { fragmentReader ->
                  AsGooglePlayVipSubscription(fragmentReader)
                })
      }
    }
  }

  public class SurveyResult(
          public val __typename: String,
          public val points: Int
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SurveyResult) return false
      if (__typename != other.__typename) return false
      if (points != other.points) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + points
      return result
    }

    override fun toString(): String {
      return "SurveyResult(__typename=$__typename, points=$points)"
    }

    public fun marshaller(): FragmentMarshaller {
      return FragmentMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], points)
      }
    }

    companion object {
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forInt("points", "points", null, false, null)
      )

      public operator fun invoke(reader: FieldReader): SurveyResult {
        // points is a required Int. `!!` throws when it is missing, so no default such as 0 is
        // ever substituted.
        return SurveyResult(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                points = reader.readInt(RESPONSE_FIELDS[1])!!)
      }
    }
  }

  public class Teamo(
          public val __typename: String,
          public val surveyResults: List<SurveyResult>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Teamo) return false
      if (__typename != other.__typename) return false
      if (surveyResults != other.surveyResults) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (surveyResults?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Teamo(__typename=$__typename, surveyResults=$surveyResults)"
    }

    public fun marshaller(): FragmentMarshaller {
      return FragmentMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Each survey result is written as a nested object through its own marshaller, mirroring
        // readObject on the read side.
        writer.writeList(RESPONSE_FIELDS[1], surveyResults) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
      }
    }

    companion object {
      /**
       * surveyResults is optional as a whole, but the entries inside it are not.
       */
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forList("surveyResults", "surveyResults", null, true, null)
      )

      public operator fun invoke(reader: FieldReader): Teamo {
        return Teamo(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                surveyResults = reader.readList<SurveyResult>(RESPONSE_FIELDS[1]) { listItemReader ->
                  listItemReader.readObject<SurveyResult> { objectReader ->
                    SurveyResult(objectReader)
                  }
                }?.map {
                  // A missing list stays null through `?.map`, while a null entry inside a present
                  // list throws.
                  it!!
                })
      }
    }
  }

  public class SystemSettings(
          public val __typename: String,
          public val promoServices: PromoServices
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SystemSettings) return false
      if (__typename != other.__typename) return false
      if (promoServices != other.promoServices) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + promoServices.hashCode()
      return result
    }

    override fun toString(): String {
      return "SystemSettings(__typename=$__typename, promoServices=$promoServices)"
    }

    public fun marshaller(): FragmentMarshaller {
      return FragmentMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], promoServices.marshaller())
      }
    }

    companion object {
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forObject("promoServices", "promoServices", null, false, null)
      )

      public operator fun invoke(reader: FieldReader): SystemSettings {
        // promoServices is required, so a missing object fails the whole SystemSettings read
        // rather than leaving the field null.
        return SystemSettings(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                promoServices = reader.readObject<PromoServices>(RESPONSE_FIELDS[1]) { objectReader ->
                  PromoServices(objectReader)
                }!!)
      }
    }
  }

  companion object {
    /**
     * This name identifies the operation. It must stay in step with the operation name sent to the
     * server.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "AccountQuery"
      }
    }
  }
}

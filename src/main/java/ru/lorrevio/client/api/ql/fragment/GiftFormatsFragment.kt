/*
 * Converts the giftFormats selection of a GraphQL fragment on Ui between reader input and Kotlin
 * objects, in both directions. parse reads the typename and then builds each list entry through
 * GiftFormat.parse. marshaller writes the same fields back, handing each entry to that entry's own
 * marshaller. Both directions look up the companion responseFields arrays by position, so the
 * array order, the fragment text and the read and write calls must stay in step.
 */
package ru.lorrevio.client.api.ql.fragment

import com.apollographql.apollo.api.ResponseField
import ru.lorrevio.client.api.ql.type.GiftImageKind
import unnamed.FieldReader
import unnamed.FragmentMarshaller

data class GiftFormatsFragment(
  val __typename: String,
  val giftFormats: List<GiftFormat>
) {
  val marshaller: FragmentMarshaller get() {
  	return FragmentMarshaller.invoke {
		it.writeString(responseFields[0], this.__typename)
		// A null list leads to no item writes; otherwise each format is written as a nested object
		// in list order.
		it.writeList(responseFields[1], this.giftFormats) { `value`, listItemWriter ->
			`value`?.forEach {
			listItemWriter.writeObject(it.marshaller)
			}
			}
		}
	}
  companion object {
  	 const val fragmentDefinition: String = "fragment GiftFormatsFragment on Ui {\n  __typename\n  giftFormats {\n    __typename\n    formatId\n    type\n    urlTemplate\n    width\n    height\n  }\n}"
  	 val responseFields: Array<ResponseField> = arrayOf(ResponseField.g.i("__typename", "__typename", null, false, null), 
ResponseField.g.g("giftFormats", "giftFormats", null, false, null))
  	fun parse(reader: FieldReader): GiftFormatsFragment {
  		val __typename = reader.readString(responseFields[0])!!
		// The !! after readList makes a missing list throw, and the later it!! does the same for
		// any null entry, so no partial fragment is built.
		val giftFormats = reader.readList(responseFields[1]) {
				 it.readObject {
			GiftFormat.parse(reader = it)
		}
		}!!

		return GiftFormatsFragment(
		 __typename = __typename,
		 giftFormats = giftFormats.map {
							it!!
						}
 		)
  	}
  	}
  data class GiftFormat(
    val __typename: String,
    val formatId: Int,
    val type: GiftImageKind,
    val urlTemplate: String,
    val width: Int?,
    val height: Int?
  ) {
    val marshaller: FragmentMarshaller get() {
    return FragmentMarshaller.invoke {
		it.writeString(responseFields[0], this.__typename)
		it.writeInt(responseFields[1], this.formatId)
		it.writeString(responseFields[2], this.type.rawValue)
		it.writeString(responseFields[3], this.urlTemplate)
		it.writeInt(responseFields[4], this.width)
		it.writeInt(responseFields[5], this.height)
		}
	}
    companion object {
    	val responseFields: Array<ResponseField> = arrayOf(ResponseField.g.i("__typename", "__typename", null, false, null), 
ResponseField.g.f("formatId", "formatId", null, false, null), 
ResponseField.g.d("type", "type", null, false, null), 
ResponseField.g.i("urlTemplate", "urlTemplate", null, false, null), 
ResponseField.g.f("width", "width", null, true, null), 
ResponseField.g.f("height", "height", null, true, null))
    	fun parse(reader: FieldReader): GiftFormat {
    		val __typename = reader.readString(responseFields[0])!!
		val formatId = reader.readInt(responseFields[1])!!
		// The enum arrives as its raw string and goes through GiftImageKind.safeValueOf; the
		// marshaller writes rawValue, the reverse of this step.
		val type : GiftImageKind = { val `value` : String = reader.readString(responseFields[2])!!
		GiftImageKind.safeValueOf(`value`) }()
		val urlTemplate = reader.readString(responseFields[3])!!
		// width and height skip !!, so an absent dimension stays null here and null is passed on
		// to writeInt.
		val width = reader.readInt(responseFields[4])
		val height = reader.readInt(responseFields[5])

		return GiftFormat(
		 __typename = __typename,
		 formatId = formatId,
		 type = type,
		 urlTemplate = urlTemplate,
		 width = width,
		 height = height
 		)
    }
    
    }
  }
  /**
   * Compares the same two fields the constructor takes, which keeps it consistent with hashCode.
   */
  override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is GiftFormatsFragment) return false
   	if (__typename != other.__typename) return false
   	if (giftFormats != other.giftFormats) return false
	return true
  }
/**
 * Folds both field hashes with 31, so typename hash 2 and list hash 5 give 2*31+5 = 67.
 */
override fun hashCode (): Int {
 	var result = __typename.hashCode()
 	result = result * 31 + giftFormats.hashCode()
 	return result
 }
}

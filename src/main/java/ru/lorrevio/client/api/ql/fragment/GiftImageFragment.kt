/*
 * Converts a GraphQL fragment on MyGift, holding one image with a name and a list of integers,
 * between reader input and Kotlin objects. parse reads the typename, then passes the nested object
 * reader to Image.parse. marshaller mirrors this by delegating to the image's own marshaller. Both
 * sides find their fields by index in responseFields, so the order of each array must match the
 * calls.
 */
package ru.lorrevio.client.api.ql.fragment

import com.apollographql.apollo.api.ResponseField
import unnamed.FieldReader
import unnamed.FragmentMarshaller

data class GiftImageFragment(
  val __typename: String,
  val image: Image
) {
  val marshaller: FragmentMarshaller get() {
  	return FragmentMarshaller.invoke {
		it.writeString(responseFields[0], this.__typename)
		// The image is required, so its marshaller is called without a null check.
		it.writeObject(responseFields[1], this.image.marshaller)
		}
	}
  companion object {
  	 const val fragmentDefinition: String = "fragment GiftImageFragment on MyGift {\n  __typename\n  image {\n    __typename\n    name\n    formats\n  }\n}"
  	 val responseFields: Array<ResponseField> = arrayOf(ResponseField.g.i("__typename", "__typename", null, false, null), 
ResponseField.g.h("image", "image", null, false, null))
  	fun parse(reader: FieldReader): GiftImageFragment {
  		val __typename = reader.readString(responseFields[0])!!
		// The lambda's reader shadows the outer one and is scoped to the nested image object; the
		// trailing !! throws if the image is absent.
		val image = reader.readObject(responseFields[1]) { reader: FieldReader ->
			Image.parse(reader = reader)
		
		}!!

		return GiftImageFragment(
		 __typename = __typename,
		 image = image
 		)
  	}
  	}
  data class Image(
    val __typename: String,
    val name: String,
    val formats: List<Int>
  ) {
    val marshaller: FragmentMarshaller get() {
    return FragmentMarshaller.invoke {
		it.writeString(responseFields[0], this.__typename)
		it.writeString(responseFields[1], this.name)
		// Items are written as bare ints in list order; a null list writes nothing.
		it.writeList(responseFields[2], this.formats) { `value`, listItemWriter ->
			`value`?.forEach {
			listItemWriter.writeInt(it)
			}
			}
		}
	}
    companion object {
    	val responseFields: Array<ResponseField> = arrayOf(ResponseField.g.i("__typename", "__typename", null, false, null), 
ResponseField.g.i("name", "name", null, false, null), 
ResponseField.g.g("formats", "formats", null, false, null))
    	fun parse(reader: FieldReader): Image {
    		val __typename = reader.readString(responseFields[0])!!
		val name = reader.readString(responseFields[1])!!
		// Each element comes back as a nullable Int; the map with it!! below throws on any null
		// element instead of dropping it.
		val formats = reader.readList(responseFields[2]) {
				 it.readInt()
		}!!

		return Image(
		 __typename = __typename,
		 name = name,
		 formats = formats.map {
							it!!
						}
 		)
    }
    
    }
  }
  /**
   * Equality covers only the typename and the image, matching the fields hashCode combines.
   */
  override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is GiftImageFragment) return false
   	if (__typename != other.__typename) return false
   	if (image != other.image) return false
	return true
  }
/**
 * Typename hash 3 and image hash 4 give 3*31+4 = 97.
 */
override fun hashCode (): Int {
 	var result = __typename.hashCode()
 	result = result * 31 + image.hashCode()
 	return result
 }
}

/*
 * Maps one GraphQL fragment on MyPhoto between a response and Kotlin objects, in both directions.
 * Each class pairs a FIELDS array with a companion read, which builds the object from a
 * FieldReader, and a marshaller, which writes it back. Both walk the same array by index, so the
 * array order, the read order and the write order must stay in step. PhotoFragment.read descends
 * into Urls, FaceCenter and Moderation, and FaceCenter.read descends into Square, SquareLarge and
 * XHuge, so one call yields the whole tree. QUERY_DOCUMENT spells out the same selection that
 * these arrays describe.
 */
package ru.lorrevio.client.api.ql.fragment

import com.apollographql.apollo.api.ResponseField
import ru.lorrevio.client.api.ql.type.CustomType
import ru.lorrevio.client.api.ql.type.MyPhotoModerationStatus
import unnamed.FieldReader
import unnamed.FragmentMarshaller

/**
 * faceCenter is the only nullable property here, and it is also the only object that read takes
 * without a non-null assertion.
 */
data class PhotoFragment(
  val __typename: String,
  val id: Long,
  val urls: Urls,
  val faceCenter: FaceCenter?,
  val verified: Boolean,
  val moderation: Moderation
) {
  /**
   * Writes the six fields in FIELDS order, and each nested object supplies its own marshaller, so
   * the written tree mirrors what read consumed.
   */
  fun marshaller(): FragmentMarshaller = FragmentMarshaller { writer ->
    writer.writeString(FIELDS[0], __typename)
    // The cast throws ClassCastException if the entry at index 1 is not a CustomTypeField, so
    // moving the id entry in FIELDS breaks both this line and read.
    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeObject(FIELDS[2], urls.marshaller())
    // When faceCenter is null, the safe call passes null instead of a marshaller, so a photo
    // without face data reaches writeObject with null rather than failing here.
    writer.writeObject(FIELDS[3], faceCenter?.marshaller())
    writer.writeBoolean(FIELDS[4], verified)
    writer.writeObject(FIELDS[5], moderation.marshaller())
  }

  /**
   * xHuge is the only URL read without a non-null assertion, so a response lacking it still yields
   * a Urls whose xHuge is null.
   */
  data class Urls(
    val __typename: String,
    val square: String,
    val squareLarge: String,
    val xHuge: String?
  ) {
    fun marshaller(): FragmentMarshaller = FragmentMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], square)
      writer.writeString(FIELDS[2], squareLarge)
      writer.writeString(FIELDS[3], xHuge)
    }

    companion object {
      /**
       * This array is private to Urls, so its indexes are separate from PhotoFragment.FIELDS.
       * Index 3 is the entry that read and marshaller treat as nullable.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g.i("__typename", "__typename", null, false, null),
        ResponseField.g.i("square", "square", null, false, null),
        ResponseField.g.i("squareLarge", "squareLarge", null, false, null),
        ResponseField.g.i("xHuge", "xHuge", null, true, null)
      )

      fun read(reader: FieldReader): Urls = reader.run {
        // Each !! throws NullPointerException when the reader returns null, so a response missing
        // any of these three strings aborts the whole PhotoFragment read.
        val typename = readString(FIELDS[0])!!
        val square = readString(FIELDS[1])!!
        val squareLarge = readString(FIELDS[2])!!
        val xHuge = readString(FIELDS[3])

        Urls(
          __typename = typename,
          square = square,
          squareLarge = squareLarge,
          xHuge = xHuge
        )
      }
    }
  }

  /**
   * Each size can be null independently. For example, a response with only square present gives
   * FaceCenter(square = Square(...), squareLarge = null, xHuge = null).
   */
  data class FaceCenter(
    val __typename: String,
    val square: Square?,
    val squareLarge: SquareLarge?,
    val xHuge: XHuge?
  ) {
    fun marshaller(): FragmentMarshaller = FragmentMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], square?.marshaller())
      writer.writeObject(FIELDS[2], squareLarge?.marshaller())
      writer.writeObject(FIELDS[3], xHuge?.marshaller())
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g.i("__typename", "__typename", null, false, null),
        ResponseField.g.h("square", "square", null, true, null),
        ResponseField.g.h("squareLarge", "squareLarge", null, true, null),
        ResponseField.g.h("xHuge", "xHuge", null, true, null)
      )

      fun read(reader: FieldReader): FaceCenter = reader.run {
        val typename = readString(FIELDS[0])!!
        // None of these readObject calls is followed by !!, so a null result passes straight into
        // the constructor.
        val square = readObject(FIELDS[1]) {
          Square.read(it)
        }
        val squareLarge = readObject(FIELDS[2]) {
          SquareLarge.read(it)
        }
        val xHuge = readObject(FIELDS[3]) {
          XHuge.read(it)
        }

        FaceCenter(
          __typename = typename,
          square = square,
          squareLarge = squareLarge,
          xHuge = xHuge
        )
      }
    }
  }

  /**
   * XHuge has the same three-field shape as SquareLarge and Square, and each keeps its own FIELDS
   * copy, so a change to this selection in QUERY_DOCUMENT must be repeated in all three.
   */
  data class XHuge(
    val __typename: String,
    val x: Int,
    val y: Int
  ) {
    fun marshaller(): FragmentMarshaller = FragmentMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeInt(FIELDS[1], x)
      writer.writeInt(FIELDS[2], y)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g.i("__typename", "__typename", null, false, null),
        ResponseField.g.f("x", "x", null, false, null),
        ResponseField.g.f("y", "y", null, false, null)
      )

      fun read(reader: FieldReader): XHuge = reader.run {
        val typename = readString(FIELDS[0])!!
        // Both x and y are asserted non-null, so one missing coordinate fails the enclosing
        // FaceCenter read.
        val x = readInt(FIELDS[1])!!
        val y = readInt(FIELDS[2])!!

        XHuge(
          __typename = typename,
          x = x,
          y = y
        )
      }
    }
  }

  /**
   * SquareLarge is structurally identical to XHuge and Square, and its read throws if x or y is
   * null.
   */
  data class SquareLarge(
    val __typename: String,
    val x: Int,
    val y: Int
  ) {
    fun marshaller(): FragmentMarshaller = FragmentMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeInt(FIELDS[1], x)
      writer.writeInt(FIELDS[2], y)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g.i("__typename", "__typename", null, false, null),
        ResponseField.g.f("x", "x", null, false, null),
        ResponseField.g.f("y", "y", null, false, null)
      )

      fun read(reader: FieldReader): SquareLarge = reader.run {
        val typename = readString(FIELDS[0])!!
        val x = readInt(FIELDS[1])!!
        val y = readInt(FIELDS[2])!!

        SquareLarge(
          __typename = typename,
          x = x,
          y = y
        )
      }
    }
  }

  /**
   * FaceCenter.read reads this class from its FIELDS[1], and x and y must both be present or read
   * throws NullPointerException.
   */
  data class Square(
    val __typename: String,
    val x: Int,
    val y: Int
  ) {
    fun marshaller(): FragmentMarshaller = FragmentMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeInt(FIELDS[1], x)
      writer.writeInt(FIELDS[2], y)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g.i("__typename", "__typename", null, false, null),
        ResponseField.g.f("x", "x", null, false, null),
        ResponseField.g.f("y", "y", null, false, null)
      )

      fun read(reader: FieldReader): Square = reader.run {
        val typename = readString(FIELDS[0])!!
        val x = readInt(FIELDS[1])!!
        val y = readInt(FIELDS[2])!!

        Square(
          __typename = typename,
          x = x,
          y = y
        )
      }
    }
  }

  /**
   * The status is held as an enum and converted from and to a string at the reader and writer
   * boundaries.
   */
  data class Moderation(
    val __typename: String,
    val status: MyPhotoModerationStatus
  ) {
    fun marshaller(): FragmentMarshaller = FragmentMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // Writes the status as its raw string, the same form that read passes to fromRawValue.
      writer.writeString(FIELDS[1], status.rawValue)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g.i("__typename", "__typename", null, false, null),
        ResponseField.g.d("status", "status", null, false, null)
      )

      fun read(reader: FieldReader): Moderation = reader.run {
        val typename = readString(FIELDS[0])!!
        // The !! fires before fromRawValue runs, so a missing status fails here and not inside the
        // enum conversion.
        val status = MyPhotoModerationStatus.Companion.fromRawValue(readString(FIELDS[1])!!)

        Moderation(
          __typename = typename,
          status = status
        )
      }
    }
  }

  companion object {
    /**
     * Unlike the nested arrays, this one is public. read and marshaller address entries 0 to 5 by
     * position, so inserting a field means updating every index in both methods.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.g.i("__typename", "__typename", null, false, null),
      ResponseField.g.b("id", "id", null, false, CustomType.LONG, null),
      ResponseField.g.h("urls", "urls", null, false, null),
      ResponseField.g.h("faceCenter", "faceCenter", null, true, null),
      ResponseField.g.a("verified", "verified", null, false, null),
      ResponseField.g.h("moderation", "moderation", null, false, null)
    )

    /**
     * Selects the same fields in the same nesting as the FIELDS arrays, so a change to the
     * selection has to be made in both places.
     */
    val QUERY_DOCUMENT: String =
      "fragment PhotoFragment on MyPhoto {\n" +
      "  __typename\n" +
      "  id\n" +
      "  urls {\n" +
      "    __typename\n" +
      "    square\n" +
      "    squareLarge\n" +
      "    xHuge\n" +
      "  }\n" +
      "  faceCenter {\n" +
      "    __typename\n" +
      "    square {\n" +
      "      __typename\n" +
      "      x\n" +
      "      y\n" +
      "    }\n" +
      "    squareLarge {\n" +
      "      __typename\n" +
      "      x\n" +
      "      y\n" +
      "    }\n" +
      "    xHuge {\n" +
      "      __typename\n" +
      "      x\n" +
      "      y\n" +
      "    }\n" +
      "  }\n" +
      "  verified\n" +
      "  moderation {\n" +
      "    __typename\n" +
      "    status\n" +
      "  }\n" +
      "}"

    /**
     * Reads the top-level fields in index order and asserts non-null on all but faceCenter. For
     * example, a response whose urls object is missing throws NullPointerException at the !! after
     * readObject, before verified or moderation are read.
     */
    fun read(reader: FieldReader): PhotoFragment = reader.run {
      val typename = readString(FIELDS[0])!!
      // The Long type argument matches the CustomType.LONG given to the entry at FIELDS[1].
      val id = readCustomType<Long>(FIELDS[1] as ResponseField.CustomTypeField)!!
      val urls = readObject(FIELDS[2]) {
        Urls.read(it)
      }!!
      val faceCenter = readObject(FIELDS[3]) {
        FaceCenter.read(it)
      }
      // verified has no default, so a null Boolean from the reader fails here rather than becoming
      // false.
      val verified = readBoolean(FIELDS[4])!!
      val moderation = readObject(FIELDS[5]) {
        Moderation.read(it)
      }!!

      PhotoFragment(
        __typename = typename,
        id = id,
        urls = urls,
        faceCenter = faceCenter,
        verified = verified,
        moderation = moderation
      )
    }
  }
}

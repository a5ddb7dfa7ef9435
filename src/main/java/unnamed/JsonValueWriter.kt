/*
 * Forwards single JSON values to a JsonSink. Byte, Short, Int and Long are widened to Long and go
 * to writeLong. Double, Float and Boolean are written as their toString text. Strings go out raw
 * through value, or through writeQuoted with quotedValue. enable sets the public enabled flag, and
 * both pause and pauseNext clear it.
 */
package unnamed

public open class JsonValueWriter(public val writer: JsonSink) {
  public var enabled: Boolean = true

  public open fun enable(): Unit {
    enabled = true
  }

  public open fun pause(): Unit {
    enabled = false
  }

  public open fun pauseNext(): Unit {
    enabled = false
  }

  public open fun value(value: Byte): Unit {
    writer.writeLong(value.toLong())
  }

  public fun value(value: Char): Unit {
    writer.writeChar(value)
  }

  public open fun value(value: Double): Unit {
    writer.write(value.toString())
  }

  public open fun value(value: Float): Unit {
    writer.write(value.toString())
  }

  public open fun value(value: Int): Unit {
    writer.writeLong(value.toLong())
  }

  public open fun value(value: Long): Unit {
    writer.writeLong(value)
  }

  /**
   * Writes the text unquoted; JSON string values need quotedValue.
   */
  public fun value(value: String): Unit {
    writer.write(value)
  }

  public open fun value(value: Short): Unit {
    writer.writeLong(value.toLong())
  }

  public open fun value(value: Boolean): Unit {
    writer.write(value.toString())
  }

  public open fun quotedValue(value: String): Unit {
    writer.writeQuoted(value)
  }

  public open fun resume(): Unit {}

  public open fun close(): Unit {}
}

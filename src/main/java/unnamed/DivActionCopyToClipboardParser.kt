/*
 * Converts DivActionCopyToClipboard to and from JSON. The deserialize and serialize methods
 * delegate to parse and write. In both directions the nested "content" field is handled by the
 * converter from component.c0(), so the two sides stay symmetric for that field.
 */
package unnamed

import com.yandex.div2.DivActionCopyToClipboard
import com.yandex.div2.DivActionCopyToClipboardContent
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

class DivActionCopyToClipboardParser(private val component: JsonParserComponent) : ValueConverter<JSONObject, DivActionCopyToClipboard>, JsonSerializer2<DivActionCopyToClipboard> {
   override fun deserialize(context: ParsingContext, value: JSONObject): DivActionCopyToClipboard {
      return this.parse(context, value)
   }

   override fun serialize(context: ParsingContext, value: DivActionCopyToClipboard): JSONObject {
      return this.write(context, value)
   }

   /**
    * Reads only "content" and ignores any "type" key, so input does not need the discriminator
    * that write emits.
    */
   fun parse(context: ParsingContext, data: JSONObject): DivActionCopyToClipboard {
      val content: DivActionCopyToClipboardContent = JsonFieldParsers.read(
         context,
         data,
         "content",
         this.component.c0()
      )
      return DivActionCopyToClipboard(content)
   }

   fun write(context: ParsingContext, value: DivActionCopyToClipboard): JSONObject {
      val result = JSONObject()
      JsonFieldParsers.writeObject(
         context,
         result,
         "content",
         value.a,
         this.component.c0()
      )
      // The fixed "type" value "copy_to_clipboard" is written after content, so serialized output
      // always carries it.
      JsonFieldParsers.write(context, result, "type", "copy_to_clipboard")
      return result
   }
}

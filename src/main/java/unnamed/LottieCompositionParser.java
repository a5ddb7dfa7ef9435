/*
 * Parses keyframes from reader into an AnimatableResult. KeyframesParser gets the composition, the
 * scale from ScaleUtils, PointFParser and a flag that is true when reader.h() equals BEGIN_OBJECT.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class LottieCompositionParser {
   public static AnimatableResult parse(JsonReader reader, Composition composition) throws IOException {
      boolean isObject = reader.h() == JsonReader.Token.BEGIN_OBJECT;
      ParsedKeyframes layers = KeyframesParser.parse(reader, composition, ScaleUtils.getScale(), PointFParser.INSTANCE, isObject, false);
      return new AnimatableResult(composition, layers);
   }
}

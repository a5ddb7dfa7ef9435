/*
 * Reads one polystar shape object from a Lottie JSON stream into a PolystarShape. parse walks the
 * object's keys, stores each recognised property in a local, and after the last key builds the
 * shape from what was found; properties missing from the JSON stay null, hidden defaults to false,
 * and the direction flag starts from the caller's d argument.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PolystarShapeParser {
  /**
   * Case numbers in parse match the positions of these eleven keys, from 0 for "nm" to 10 for "d";
   * reordering the keys means renumbering the cases.
   */
  public static final JsonReader.a NAMES =
      JsonReader.a.a("nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd", "d");

  public static PolystarShape parse(
      JsonReader reader, Composition composition, int d)
      throws IOException {
    String name = null;
    PolystarShape.Type type = null;
    AnimatableFloat pointsAnimation = null;
    AnimatableProperty<PointF, PointF> position = null;
    AnimatableFloat rotationAnimation = null;
    AnimatableFloat innerRadiusAnimation = null;
    AnimatableFloat outerRadiusAnimation = null;
    AnimatableFloat innerRoundednessAnimation = null;
    AnimatableFloat outerRoundednessAnimation = null;
    boolean hidden = false;
    // The shape counts as reversed only when d equals 3; a "d" key in the JSON later overrides
    // this, e.g. d=3 with "d":1 gives false.
    boolean reversed = d == 3;

    while (reader.hasNext()) {
      switch (reader.l(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          type = PolystarShape.Type.b(reader.nextInt());
          break;
        case 2:
          pointsAnimation = AnimatableParser.parseFloat(reader, composition, false);
          break;
        case 3:
          position = PathPropertyParser.parse(reader, composition);
          break;
        case 4:
          rotationAnimation = AnimatableParser.parseFloat(reader, composition, false);
          break;
        case 5:
          // Both radii ("or" and "ir") go through parseDpFloat, unlike the points, rotation and
          // roundness values.
          outerRadiusAnimation = AnimatableParser.parseDpFloat(reader, composition);
          break;
        case 6:
          outerRoundednessAnimation = AnimatableParser.parseFloat(reader, composition, false);
          break;
        case 7:
          innerRadiusAnimation = AnimatableParser.parseDpFloat(reader, composition);
          break;
        case 8:
          innerRoundednessAnimation = AnimatableParser.parseFloat(reader, composition, false);
          break;
        case 9:
          hidden = reader.nextBoolean();
          break;
        case 10:
          reversed = reader.nextInt() == 3;
          break;
        default:
          // Any other result lands here, where the value is skipped so the loop continues with the
          // following key.
          reader.n();
          reader.skipValue();
      }
    }
    // Argument order differs from reading order: inner radius precedes outer radius, and both
    // radii precede the two roundness values.
    return new PolystarShape(
        name,
        type,
        pointsAnimation,
        position,
        rotationAnimation,
        innerRadiusAnimation,
        outerRadiusAnimation,
        innerRoundednessAnimation,
        outerRoundednessAnimation,
        hidden,
        reversed);
  }
}

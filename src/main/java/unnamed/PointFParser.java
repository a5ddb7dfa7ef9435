/*
 * Stateless ValueParser that turns a JSON point into a PointF by delegating to JsonPointParser
 * with the given scale; INSTANCE is shared.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFParser implements ValueParser<PointF> {
    public static final PointFParser INSTANCE = new PointFParser();

    @Override
    public PointF parse(JsonReader reader, float scale) throws IOException {
        return JsonPointParser.parsePoint(reader, scale);
    }
}

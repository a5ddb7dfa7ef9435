/*
 * Base for JSON generators that holds the output escape table, the highest character left
 * unescaped, flags for hex case and field-name quoting, and the separator written between root
 * values. The constructor derives those settings from the standard feature bits. _verifyValueWrite
 * dispatches on a write status code, and status 5 leads to the error saying a field name was
 * expected.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.StreamWriteCapability;
import com.fasterxml.jackson.core.util.DefaultPrettyPrinter;

import java.io.IOException;

public abstract class JsonGeneratorBase extends BaseJsonGenerator {

    public static final int[] ESCAPE_CODES = EscapeTables.getOutputEscapes();
    public static final CapabilitySet<StreamWriteCapability> WRITE_CAPABILITIES = JsonGenerator.d;
    public final WriterContext ioContext;
    /**
     * Starts as the shared ESCAPE_CODES table, but the field is per instance and non-final.
     */
    public int[] outputEscapes = ESCAPE_CODES;
    /**
     * Left at 0 by default; the constructor sets 127, the highest 7-bit ASCII code, when the
     * ESCAPE_NON_ASCII test on stdFeatures passes.
     */
    public int maxNonEscapedChar;
    public boolean writeHexUpperCase;
    public boolean unquoteNames;
    public EncodedString rootValueSeparator = DefaultPrettyPrinter.b;

    public JsonGeneratorBase(WriterContext ctxt, int stdFeatures, ValueCodec codec) {
        super(stdFeatures, codec);

        this.ioContext = ctxt;
        if (JsonGenerator.Feature.ESCAPE_NON_ASCII.e(stdFeatures)) {
            maxNonEscapedChar = 127;
        }
        writeHexUpperCase = JsonGenerator.Feature.WRITE_HEX_UPPER_CASE.e(stdFeatures);
        // Inverted: names are unquoted only when the QUOTE_FIELD_NAMES test on stdFeatures fails.
        unquoteNames = !JsonGenerator.Feature.QUOTE_FIELD_NAMES.e(stdFeatures);
    }

    public void _reportCannotWriteFieldName(String funcName) throws IOException {
        l(String.format("Can not %s, expecting field name (context: %s)",
                funcName, i.h()));
    }

    public void _verifyValueWrite(String typeMsg, int status) throws IOException {
        // The write context status selects the pretty printer callback to run.
        switch (status) {
            case 0:
                if (this.i.e()) {
                    b.h(this);
                } else if (this.i.f()) {
                    b.c(this);
                }
                break;
            case 1:
                b.b(this);
                break;
            case 2:
                b.e(this);
                break;
            case 3:
                b.a(this);
                break;
            // Status 5 sends typeMsg, the name of the attempted write, into the error message.
            case 5:
                _reportCannotWriteFieldName(typeMsg);
                break;
            // Status 4, and any value not listed above, falls through to n.
            default:
                n();
        }
    }

    public JsonGenerator setMaxNonEscapedChar(int maxNonEscapedChar) {
        // Negative limits clamp to 0, so -5 becomes 0 while 200 is kept as it is.
        this.maxNonEscapedChar = maxNonEscapedChar < 0 ? 0 : maxNonEscapedChar;
        return this;
    }

    public JsonGenerator setRootValueSeparator(EncodedString separator) {
        // Stored exactly as given, with no null check.
        this.rootValueSeparator = separator;
        return this;
    }
}

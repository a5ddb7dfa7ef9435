package unnamed;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is used to support resource loading from class path.
 */
public final class ResourceStreamLoader implements StreamOpener {

    // Logging
    public static final Logger LOG = Logger.getLogger(ResourceStreamLoader.class.getName());

    @Override
    public InputStream open(String targetId) {
        // The lookup is class-relative: a name without a leading slash resolves inside this
        // class's package. A missing resource logs a warning and returns null.
        InputStream is = ResourceStreamLoader.class.getResourceAsStream(targetId);
        if(is == null) {
            LOG.log(Level.WARNING, String.format("File %s not found", targetId));
        }
        return is;
    }

}

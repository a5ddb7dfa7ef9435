/*
 * A Closeable source that yields UnpackedValue items one at a time through next.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface MessageUnpacker
	extends Closeable
{
	@Override
	void close()
		throws IOException;

	UnpackedValue next()
		throws IOException;
}

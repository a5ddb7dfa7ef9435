package unnamed;

import java.io.InputStream;

/**
 * Interface with single method for open stream by given uri.
 */
public interface StreamOpener
{

	/**
	 * Open stream by given uri string.
	 *
	 * @param uri String uri for resolve content.
	 * @return Instance of InputStream with opened content.
	 */
	InputStream open(String uri);

}

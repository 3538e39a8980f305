/*
 * Declares a single yes-or-no check on whether a given URL is permitted.
 */
package telvolin.framework.client;

import java.net.URL;

public interface UrlAllowListProvider {

	boolean isAllowed(URL url);
}

/*
 * Single-method contract that opens a request from its holder, returning a result or throwing
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface RequestHandler {
    RequestResult open(RequestHolder requestHolder) throws IOException;
}

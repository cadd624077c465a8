/*
 * A checked exception that holds only the message given to its constructor, passed straight to
 * Exception.
 */
package app.belsalor.core;

public final class InternalException extends Exception {
    public InternalException(String msg) {
        super(msg);
    }
}

/*
 * Marker interface: it extends jr1 and declares no members of its own.
 */
package unnamed;

public interface NodeMarker extends jr1 {
}

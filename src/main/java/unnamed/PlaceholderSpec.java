/*
 * Final t32 subtype that adds no members of its own.
 */
package unnamed;

public final class PlaceholderSpec extends t32 {
}

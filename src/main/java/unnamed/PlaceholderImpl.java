/*
 * Empty implementation of gg1 with no members of its own.
 */
package unnamed;

public final class PlaceholderImpl implements gg1 {
}

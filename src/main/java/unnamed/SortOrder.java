/*
 * Two orderings: NEWEST with ordinal 0, EARLIER with ordinal 1.
 */
package unnamed;

public enum SortOrder {
   NEWEST,
   EARLIER;
}

/*
 * Implemented by anything that can report a title string.
 */
package unnamed;

public interface Labeled {
    String getTitle();
}

/*
 * Declares four item actions as enum constants: Menu, Rename, Move and Delete.
 */
package unnamed;

public enum ItemAction {
    Menu,
    Rename,
    Move,
    Delete
}

/*
 * Declares no members beyond those inherited from DispatchableInput.
 */
package unnamed;

public final class EmptyBase extends DispatchableInput {
}

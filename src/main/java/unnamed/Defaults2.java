/*
 * Holds a single shared EmptyValueSpec, built once with kind 9 in the static initializer.
 */
package unnamed;

public abstract class Defaults2
{
	public static final EmptyValueSpec EMPTY;

	static {
		EMPTY = new EmptyValueSpec((byte)9);
	}
}

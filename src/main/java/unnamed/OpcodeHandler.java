/*
 * An opcode-driven object that serves several callback interfaces around a player controller.
 * accept maps the opcode to one PlayerController command, writeList hands a list to setItems, and
 * apply either resolves an ActionState or completes it with an error result. matchesKeyword tests
 * four character codes against two fixed patterns. Static helpers build and throw index and
 * argument exceptions.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class OpcodeHandler implements ListWriter, ParamMatcher, ValueFactory, ElementAcceptor, ValueSource
{
	public final byte opcode;
	
	/**
	 * The arguments are not stored. This constructor and the other two non-byte ones only fix an
	 * opcode: 24 here, then 5 and 1 below.
	 */
	public OpcodeHandler(Rating rating) {
		opcode = (byte)24;
	}

	public OpcodeHandler(byte opcode) {
		this.opcode = opcode;
	}

	public OpcodeHandler(String s, Rating rating) {
		opcode = (byte)5;
	}

	public OpcodeHandler(boolean z, CommandSpec commandSpec, Bundle bundle) {
		opcode = (byte)1;
	}
	
	public static void throwIndexOutOfBoundsAt(int index, StringBuilder builder) {
		builder.append(index);

		String message = builder.toString();
		throw new IndexOutOfBoundsException(message);
	}

	public static void throwIndexOutOfBounds(String message) {
		throw new IndexOutOfBoundsException(message);
	}

	/**
	 * The parts are joined with no separator, so ("bad: ", 3, 5) gives the message "bad: 35".
	 */
	public static void throwIllegalArgument(String messagePrefix, Object expected, Object actual) {
		String message = new StringBuilder(messagePrefix).append(expected).append(actual).toString();
		throw new IllegalArgumentException(message);
	}
	
	@Override
	public final void writeList(final PlayerController playerController, final ParcelWriter parcelWriter, final List list) {
		// Both branches call setItems, so the list reaches the controller the same way whatever
		// the opcode.
		switch (opcode) {
			default: {
				playerController.setItems(list);
				return;
			}
			case 7: {
				playerController.setItems(list);
				return;
			}
		}
	}
	
	@Override
	public final void accept(final Object o) {
		// Opcodes with no case here, such as 1, 5 or 24, fall to the default and release the
		// controller.
		switch (opcode) {
			default: {
				((PlayerController)o).release();
				return;
			}
			case 21: {
				((PlayerController)o).toggleShuffle();
				return;
			}
			case 20: {
				((PlayerController)o).decreaseVolume();
				return;
			}
			case 19: {
				((PlayerController)o).increaseVolume();
				return;
			}
			case 18: {
				((PlayerController)o).seekToDefault();
				return;
			}
			case 17: {
				((PlayerController)o).seekForward();
				return;
			}
			case 15: {
				final PlayerController playerController = (PlayerController)o;
				playerController.resetState();
				// After resetState, the queue gets removeRange over indices 0 to
				// Integer.MAX_VALUE.
				playerController.queue.removeRange(0, Integer.MAX_VALUE);
				return;
			}
			case 13: {
				((PlayerController)o).seekBack();
				return;
			}
			case 12: {
				((PlayerController)o).seekToPrevious();
				return;
			}
			case 10: {
				((PlayerController)o).seekToNext();
				return;
			}
			case 6: {
				((PlayerController)o).stop();
				return;
			}
			case 3: {
				((PlayerController)o).prepare();
				return;
			}
			case 2: {
				((PlayerController)o).pause();
				return;
			}
			case 0: {
				((PlayerController)o).play();
				return;
			}
		}
	}
	
	@Override
	public final boolean matchesKeyword(final int n, final int n2, final int n3, final int n4, final int n5) {
		// n2 to n4 must match one of two fixed code triples. n equal to 2 waives the check on n5,
		// so (2, 67, 79, 77, 0) matches while (1, 67, 79, 77, 0) does not.
		return (n2 == 67 && n3 == 79 && n4 == 77 && (n5 == 77 || n == 2)) || (n2 == 77 && n3 == 76 && n4 == 76 && (n5 == 84 || n == 2));
	}
	
	@Override
	public final ArrayElement[] createSerializers() {
		// Builds a new single-element array on every call.
		return new ArrayElement[] { new ElementBuilder(TypeTokens.DEFAULT, 16) };
	}
	
	@Override
	public final Object apply(final ActionState actionState, final ParcelWriter parcelWriter, final int n) {
		switch (opcode) {
			// The default and case 5 act the same way. Each reads the completion, tracks the
			// writer on actionState, null-checks the completion, and returns a completed
			// ErrorResult with code -6.
			default: {
				final Completion e = actionState.completion;
				actionState.track(parcelWriter);
				e.getClass();
				return ItemRowKt.completed(new ErrorResult(-6));
			}
			case 1: {
				return actionState.resolve(parcelWriter);
			}
			case 16: {
				actionState.getClass();
				throw new ClassCastException();
			}
			case 14: {
				actionState.getClass();
				throw new ClassCastException();
			}
			case 11: {
				actionState.getClass();
				throw new ClassCastException();
			}
			case 9: {
				actionState.getClass();
				throw new ClassCastException();
			}
			case 5: {
				final Completion e = actionState.completion;
				actionState.track(parcelWriter);
				e.getClass();
				return ItemRowKt.completed(new ErrorResult(-6));
			}
			case 4: {
				actionState.getClass();
				throw new ClassCastException();
			}
		}
	}
}

/*
 * Edit command that deletes code points before the selection start and after the selection end,
 * counting a high-low surrogate pair as one code point. applyTo first turns both code-point counts
 * into char counts by scanning outward from the selection, stopping at the buffer edges. It then
 * deletes the trailing chars before the leading ones. The constructor rejects negative counts, and
 * equality and hashing use both counts.
 */
package unnamed;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import androidx.compose.ui.text.internal.InlineClassHelperKt;

public final class DeleteSurroundingCodePointsCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;
    public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;

        // The fields are assigned before this check, and negative lengths are reported through
        // InlineClassHelperKt.throwIllegalArgumentException.
        if ((lengthBeforeCursor >= 0 && lengthAfterCursor >= 0))
            return;
            String message = "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, "
		+ "were "
		+ lengthBeforeCursor
		+ " and "
		+ lengthAfterCursor
		+ " respectively.";
            InlineClassHelperKt.throwIllegalArgumentException(message);
    }
    @Override
    public final void applyTo(EditingBuffer buffer) {
        int codePointsBefore = 0;
        for (int beforeIndex = 0; beforeIndex < this.lengthBeforeCursor; beforeIndex++) {
            int beforeLength = codePointsBefore + 1;
            int cursor = buffer.getSelectionStart$ui_text();
            // When the next char would be at index 0 or before it, every char before the cursor is
            // taken and scanning stops.
            if (cursor <= beforeLength) {
                codePointsBefore = cursor;
                break;
            }
            // Tests whether the next char and the one before it form a pair. Example: "a" followed
            // by a two-char emoji, with the cursor at 3 and a count of 1, puts a high surrogate at
            // 1 and a low at 2, so 2 chars are counted.
            char high = buffer.get$ui_text(cursor - beforeLength - 1);
            char low = buffer.get$ui_text(buffer.getSelectionStart$ui_text() - beforeLength);
            if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                // Surrogate pair counts as one code point
                codePointsBefore += 2;
            } else {
                codePointsBefore = beforeLength;
            }
        }

        int codePointsAfter = 0;
        int afterIndex = 0;
        while (afterIndex < this.lengthAfterCursor) {
            int afterLength = codePointsAfter + 1;
            int anchor = buffer.getSelectionEnd$ui_text();
            // Mirrors the backward scan: once selection end plus afterLength reaches the buffer
            // length, all chars to the end are taken. For example, selection end 5 in a 6-char
            // buffer gives 1.
            if (anchor + afterLength >= buffer.getLength$ui_text()) {
                codePointsAfter = buffer.getLength$ui_text() - buffer.getSelectionEnd$ui_text();
                break;
            }
            char high = buffer.get$ui_text(buffer.getSelectionEnd$ui_text() + afterLength - 1);
            char low = buffer.get$ui_text(buffer.getSelectionEnd$ui_text() + afterLength);
            if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                codePointsAfter += 2;
            } else {
                codePointsAfter = afterLength;
            }
            afterIndex++;
        }

        // Deleting after the selection end first leaves the chars before the selection start at
        // the same indices, so the start read next still marks the right place.
        int selectionStart = buffer.getSelectionEnd$ui_text();
        buffer.delete$ui_text(selectionStart, selectionStart + codePointsAfter);

        selectionStart = buffer.getSelectionStart$ui_text();
        buffer.delete$ui_text(selectionStart - codePointsBefore, selectionStart);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteSurroundingCodePointsCommand)) {
            return false;
        }
        return this.lengthBeforeCursor == ((DeleteSurroundingCodePointsCommand)other).lengthBeforeCursor && this.lengthAfterCursor == ((DeleteSurroundingCodePointsCommand)other).lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the before count plus the after count, so (1, 2) gives 33; it uses the
        // same two values that equals compares.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        int lengthBeforeCursor = this.lengthBeforeCursor;
        int lengthAfterCursor = this.lengthAfterCursor;
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ")";
    }
}

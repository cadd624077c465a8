package unnamed;

/**
 * Deletes code points before selectionStart and after selectionEnd, counting a surrogate pair as
 * one.
 */
public final class DeleteSurroundingCodePointsCommand implements TextEditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;
    public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;

        // The fields are assigned before this check, and negative lengths are reported through
        // Requirements.report.
        if ((lengthBeforeCursor >= 0 && lengthAfterCursor >= 0))
            return;
            String message = "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, "
		+ "were "
		+ lengthBeforeCursor
		+ " and "
		+ lengthAfterCursor
		+ " respectively.";
            Requirements.report(message);
    }
    @Override
    public final void applyTo(EditBuffer buffer) {
        int codePointsBefore = 0;
        // Each step adds one char, or two for a surrogate pair, and the total is capped at the
        // cursor. Example: cursor 5 with three plain chars requested gives 3.
        for (int beforeIndex = 0; beforeIndex < this.lengthBeforeCursor; beforeIndex++) {
            int beforeLength = codePointsBefore + 1;
            int cursor = buffer.selectionStart;
            if (cursor <= beforeLength) {
                codePointsBefore = cursor;
                break;
            }
            char high = buffer.charAt(cursor - beforeLength - 1);
            char low = buffer.charAt(buffer.selectionStart - beforeLength);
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
            int anchor = buffer.selectionEnd;
            TextStorage text = (TextStorage) buffer.text;
            // Hitting the text end caps the count at the chars remaining after selectionEnd.
            if (anchor + afterLength >= text.length()) {
                codePointsAfter = text.length() - buffer.selectionEnd;
                break;
            }
            char high = buffer.charAt(buffer.selectionEnd + afterLength - 1);
            char low = buffer.charAt(buffer.selectionEnd + afterLength);
            if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                codePointsAfter += 2;
            } else {
                codePointsAfter = afterLength;
            }
            afterIndex++;
        }

        // The text after the cursor is deleted first, because that leaves the positions before
        // selectionStart unchanged.
        int selectionStart = buffer.selectionEnd;
        buffer.delete(selectionStart, selectionStart + codePointsAfter);

        selectionStart = buffer.selectionStart;
        buffer.delete(selectionStart - codePointsBefore, selectionStart);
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
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        int lengthBeforeCursor = this.lengthBeforeCursor;
        int lengthAfterCursor = this.lengthAfterCursor;
        return StringConcat.build("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=", lengthBeforeCursor, ", lengthAfterCursor=", lengthAfterCursor, ")");
    }
}

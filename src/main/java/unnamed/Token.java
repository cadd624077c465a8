/*
 * Immutable value that pairs a text with a symbol character, a kind byte and an extra int.
 */
package unnamed;

public final class Token {
    public final String text;
    public final char symbol;
    public final byte kind;
    public final int extra;

    /**
     * The narrowing casts keep only the low bits, so a kind of 300 becomes 44; extra defaults to
     * -1.
     */
    public Token(String text, int symbol, int kind) {
        this.text = text;
        this.symbol = (char) symbol;
        this.kind = (byte) kind;
        this.extra = -1;
    }

    public Token(String text, int symbol, int kind, int extra) {
        this.text = text;
        this.symbol = (char) symbol;
        this.kind = (byte) kind;
        this.extra = extra;
    }
}

/*
 * Immutable account status that carries a text; equality, hashing and the printed form all come
 * only from that text.
 */
package unnamed;

public final class BrokenText implements AccountStatus {
	public final String text;

	public BrokenText(String text) {
		this.text = text;
	}

	/**
	 * Any argument that is not a BrokenText, including null, is never equal.
	 */
	public final boolean equals(Object o) {
		if (this != o)
			return o instanceof BrokenText && text.equals(((BrokenText)o).text);
		return true;
	}

	public final String getText() {
		return text;
	}

	public final int hashCode() {
		return text.hashCode();
	}

	public final String toString() {
		return "Broken(text=" + text + ")";
	}
}

package unnamed;

public final class StateHolder {
    public final pl2 nameState;
    public final pl2 valueState;
    public final pl2 textState;

    public StateHolder() {
        // Name and value start as null, and text starts as an empty string.
        this.nameState = px1.A(null);
        this.valueState = px1.A(null);
        this.textState = px1.A("");
    }
}

package unnamed;

public final class ProvidedValue {
    public final LocalKey key;
    public final boolean hasNullValue;
    public final SnapshotPolicy valueType;
    public final Transform2 callback;
    public final boolean skipCheck;
    public final Object value;
    public boolean active;

    public ProvidedValue(LocalKey key, Object value, boolean hasNullValue, SnapshotPolicy valueType, Transform2 callback, boolean skipCheck) {
        this.key = key;
        this.hasNullValue = hasNullValue;
        this.valueType = valueType;
        this.callback = callback;
        this.skipCheck = skipCheck;
        this.value = value;
        // Every new instance starts active.
        active = true;
    }

    /**
     * hasNullValue takes precedence, so null is returned even when value is set. Otherwise a null
     * value is reported through RuntimeChecks.b and SuspendKt.c. Null is returned only if both of
     * those calls come back.
     */
    public final Object getValue() {
        if (hasNullValue) {
            return null;
        }
        Object value = this.value;
        if (value != null) {
            return value;
        }
        RuntimeChecks.b("Unexpected form of a provided value");
        SuspendKt.c();
        return null;
    }
}

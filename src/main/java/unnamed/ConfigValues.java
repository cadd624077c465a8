/*
 * An immutable copy of a builder's duration, style and payload. The style is cast to ViewState
 * while copying, and DEFAULT is built once from a new builder.
 */
package unnamed;

public final class ConfigValues {
    public static final ConfigValues DEFAULT = new ConfigValuesBuilder((byte) 0).build();
    public final long duration;
    public final ViewState style;
    public final Object payload;

    public ConfigValues(ConfigValuesBuilder builder) {
        this.duration = builder.duration;
        this.style = (ViewState) builder.style;
        this.payload = builder.payload;
    }
}

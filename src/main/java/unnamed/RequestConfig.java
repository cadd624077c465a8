/*
 * Immutable config of three ints and a label, filled from a RequestConfigBuilder, with value-based
 * equals and hashCode.
 */
package unnamed;

import java.util.Objects;

public final class RequestConfig {

    /**
     * Shared instance built by a builder made with argument 0.
     */
    public static final RequestConfig DEFAULT = new RequestConfigBuilder(0).build();

    public static final String KEY_FIRST;
    public static final String KEY_SECOND;
    public static final String KEY_THIRD;
    public static final String KEY_FOURTH;

    public final int major;
    public final int minor;
    public final int patch;
    public final String label;

    static {
        String empty = StringConstants.EMPTY;
        // The four keys are the strings "0" to "3", fixed once when the class loads.
        KEY_FIRST = "0";
        KEY_SECOND = "1";
        KEY_THIRD = "2";
        KEY_FOURTH = "3";
    }

    public RequestConfig(RequestConfigBuilder builder) {
        this.major = builder.major;
        this.minor = builder.minor;
        this.patch = builder.patch;
        // The builder's label is cast to String here, so a label of another type fails at
        // construction.
        this.label = (String) builder.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestConfig)) {
            return false;
        }
        RequestConfig other = (RequestConfig) obj;
        // Objects.equals lets two null labels count as equal.
        return major == other.major
                && minor == other.minor
                && patch == other.patch
                && Objects.equals(label, other.label);
    }

    @Override
    public final int hashCode() {
        // Standard 17/31 hash over the same four fields equals compares; a null label adds 0, so
        // equal configs always hash alike.
        int result = 17;
        result = 31 * result + major;
        result = 31 * result + minor;
        result = 31 * result + patch;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        return result;
    }
}

package unnamed;

import java.util.Locale;

/** Text keys of the app's lists. */
public final class StringUtil {
    private StringUtil() {
    }

    /** A course's key from its name when the core gives none: the name trimmed, in lower case. */
    public static String normalizeCourseName(String name) {
        return name.trim().toLowerCase(Locale.ROOT);
    }
}

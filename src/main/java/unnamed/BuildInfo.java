package unnamed;

/**
 * The build's constants (what the Android build generates as BuildConfig; this Maven build
 * generates none): the version code, which the manifest leaves unset (0).
 */
public final class BuildInfo {
    public static final int revision = 0;

    private BuildInfo() {
    }
}

/*
 * A BaseVersion whose shared DEFAULT is 1.0.2.
 */
package unnamed;

public final class Version extends BaseVersion {

    public static final Version DEFAULT = new Version(1, 0, 2);

    public Version(int major, int minor, int patch) {
        super(major, minor, patch);
    }
}

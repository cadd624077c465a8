package unnamed;

/**
 * Declares no members and behaves exactly as BaseSpec.
 */
public final class NoOpSpec extends BaseSpec {
}

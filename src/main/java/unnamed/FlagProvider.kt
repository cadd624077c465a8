package unnamed

/** The foreground flag until the application hands RecordingController its own: not in the foreground. */
class FlagProvider(private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = false
}

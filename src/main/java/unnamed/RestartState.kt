package unnamed

/** A pending restart of the capture, dropped when the recording ends. */
interface RestartState {
    fun clear()
}

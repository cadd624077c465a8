/*
 * Executes the request on the session, wrapped in a RequestWrapper for mode 0 and passed as is for
 * any other mode.
 */
package unnamed

class SessionRequestLambda(
    private val mode: Byte,
    private val session: CoroutineScope2,
    private val request: SessionRequest,
) {
    suspend operator fun invoke() {
        when (mode.toInt()) {
            0 -> session.execute(
                request = RequestWrapper(
                    request
                    )
            )
            else -> session.execute(
                request = request
            )
        }
    }
}

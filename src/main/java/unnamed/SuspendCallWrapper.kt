package unnamed

class SuspendCallWrapper(
    val source: CacheStore,
    val handler: FallbackHandler,
    val retryOnError: Boolean,
) {
    /**
     * A fetch failure is wrapped rather than thrown; both outcomes then pass through cl2.
     */
    suspend fun call(): Any {
        val gl: FetchResult = try {
            source.fetch(true, handler)
        } catch (e: Throwable) {
            // On failure the handler supplies the code stored with the error.
            FetchFailure((this.handler.invoke(this.retryOnError) as Number).toInt(), e)
        }
        return cl2(gl, true)
    }
}

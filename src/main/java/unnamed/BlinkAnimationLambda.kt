/*
 * Runs one fixed animation on the host, chosen by the mode byte, and ends when the host's
 * animateTo call returns. Modes 0 and 6 use the same tween. Modes 1 to 3 build 420 ms keyframe
 * specs. Mode 4 uses a 720 ms spec with a 120 ms delay. Mode 5 animates to 0 with no spec. Every
 * other mode uses a tween with a spring easing.
 */
package unnamed

class BlinkAnimationLambda(
    private val mode: Byte,
    private val host: Emitter,
) {
    suspend operator fun invoke() {
        // The byte is widened to Int, so negative bytes and 7 to 127 fall to the else branch.
        when (mode.toInt()) {
            0 -> {
                val spec = Modifiers.tween(150, 6, null)
                host.animateTo(1.0f, spec)
            }
            1 -> {
                val spec7k = KeyframesBuilder()
                spec7k.durationMillis = 420
                spec7k.at(1.0f, 147)
                host.animateTo(1.0f, KeyframeAnimation(spec7k))
            }
            2 -> {
                val spec7k: KeyframesBuilder =
                        KeyframesBuilder().apply {
                          durationMillis = 420
                          at(0.95f, 147).easing = Easings.standard
                          at(1.0f, 420).easing = Easings.standard
                        }
                host.animateTo(1.0f, KeyframeAnimation(spec7k))
            }
            3 -> {
                val baseSpec: KeyframesBuilder =
                        KeyframesBuilder().apply {
                          durationMillis = 420
                          at(-3.0f, 147).easing = Easings.standard
                        }
                // Unlike the other branches, this one animates to -3.0f, the value of its single
                // keyframe.
                host.animateTo(-3.0f, KeyframeAnimation(baseSpec))
            }
            4 -> {
                val spec = ScrollState(
                    durationMillis = 720,
                    delayMillis = 120,
                    easing = Easings.standard
                )
                host.animateTo(1.0f, spec)
            }
            5 -> {
                host.animateTo(0.0f)
            }
            6 -> {
                val spec = Modifiers.tween(150, 6, null)
                host.animateTo(1.0f, spec)
            }
            else -> {
                val spec = Modifiers.tween(150, 2, SpringDefaults.easing)
                host.animateTo(1.0f, spec)
            }
        }
    }
}

/*
 * Moves the emitter to target only while enabledState is false, either instantly or with a spring
 * (damping 0.8, stiffness 520).
 */
package unnamed

class FadeAnimator(
    private val useSpring: Boolean,
    private val animatable: Emitter,
    private val target: Float,
    private val enabledState: MutableValue<Boolean>,
) {
    suspend fun animate() {
        // When enabled, nothing moves.
        if (!enabledState.value) {
            if (!useSpring) {
                animatable.jumpTo(target)
            } else {
                animatable.animateTo(
                    target,
                    animationSpec(dampingRatio = 0.8f, stiffness = 520f),
                )
            }
        }
    }
}

/*
 * Modifier element that creates and updates a t34 node holding the veil animation, the enter and
 * exit values and the transform state. g builds a fresh node and h overwrites an existing one with
 * the same four fields, so the two must change together. The transition is not copied into the
 * node but counts in equals and hashCode, so a different transition object makes the element
 * unequal.
 */
package unnamed;

final class VeilModifierElement extends r92 {

	@Override
	public final k92 g() {
		t34 node = new t34();
		node.x = this.veilAnimation;
		node.y = this.enter;
		node.z = this.exit;
		node.A = this.transformState;
		return node;
	}

	@Override
	public final void h(k92 node) {
		t34 veilModifierNode = (t34) node;
		veilModifierNode.x = this.veilAnimation;
		veilModifierNode.y = this.enter;
		veilModifierNode.z = this.exit;
		veilModifierNode.A = this.transformState;
	}

	@Override
	public final int hashCode() {
		// Starts from the transition hash and folds in each other field, multiplying by 31 at each
		// step; enter and exit contribute the hashes of their a fields.
		int hashCode = this.transition.hashCode() * 31;
		sy3 veilVar = this.veilAnimation;
		return this.transformState.hashCode() +
				((this.exit.a.hashCode() +
					((this.enter.a.hashCode() + ((veilVar.hashCode() + hashCode) * 31)) * 31)) * 31);
	}

	@Override
	public final String toString() {
		return "VeilModifierElement(transition=" + this.transition + ", veilAnimation=" + this.veilAnimation + ", enter=" + this.enter + ", exit=" + this.exit + ", mutableTransformState=" + this.transformState + ")";
	}




	public final xy3 transition;
	public final sy3 veilAnimation;
	public final ar0 enter;
	public final js0 exit;
	public final gf3 transformState;


	public VeilModifierElement(xy3 transition, sy3 veilAnimation, ar0 enter, js0 exit, gf3 transformState) {
		this.transition = transition;
		this.veilAnimation = veilAnimation;
		this.enter = enter;
		this.exit = exit;
		this.transformState = transformState;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof VeilModifierElement)) {
			return false;
		}
		VeilModifierElement veilModifierElement = (VeilModifierElement) obj;
		// Transition and transform state match only when they are the same object; veilAnimation
		// and exit are compared through ch1.f and enter through equals.
		return this.transition == veilModifierElement.transition &&
			ch1.f(this.veilAnimation, veilModifierElement.veilAnimation) &&
			this.enter.equals(veilModifierElement.enter) &&
			ch1.f(this.exit, veilModifierElement.exit) &&
			this.transformState == veilModifierElement.transformState;
	}
}

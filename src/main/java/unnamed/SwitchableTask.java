/*
 * Task whose a() calls target.detach(); both kind values run that same call, so kind changes
 * nothing observable.
 */
package unnamed;

public final class SwitchableTask implements fk0 {
    public final byte kind;
    public final EffectHost target;

    public SwitchableTask(EffectHost target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                this.target.detach();
                break;
            default:
                this.target.detach();
                break;
        }
    }
}

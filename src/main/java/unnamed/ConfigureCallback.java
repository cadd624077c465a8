/*
 * When invoked, calls f(2) and then g(22) on the object at host.f.p. The owner and state arguments
 * are ignored.
 */
package unnamed;

public final class ConfigureCallback implements j62 {
    public final w62 host;

    public ConfigureCallback(w62 host) {
        this.host = host;
    }

    @Override
    public final void a(nm owner, ov3 state) {
        w62 host = this.host;
        mp3 pipe = host.f.p;
        pipe.f(2);
        pipe.g(22);
    }
}

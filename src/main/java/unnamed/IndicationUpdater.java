/*
 * Runs one of two node updates, chosen by eventType. Type 0 reads the current indication from the
 * node through rl.A with the key ld1.a and stores it in node.H. When an old non-null value exists
 * and the ch1.f check on the pair fails, it discards node.K and calls node.b1, then returns t14.a.
 * Any other type calls node.f1 and returns Boolean.TRUE.
 */
package unnamed;

public final class IndicationUpdater implements e21 {
    public final byte eventType;
    public final o node;

    public IndicationUpdater(o node, byte eventType) {
        this.eventType = eventType;
        this.node = node;
    }

    @Override
    public final Object b() {
        byte eventType = this.eventType;
        o node = this.node;
        switch (eventType) {
            case 0:
                od1 currentIndication = (od1) rl.A(node, ld1.a);
                if (currentIndication == null) {
                    // A null lookup is reported through te1.a with this message; if te1.a returns,
                    // null is then stored in node.H.
                    te1.a("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + currentIndication);
                }
                od1 oldIndication = node.H;
                node.H = currentIndication;
                if (oldIndication != null && !ch1.f(currentIndication, oldIndication)) {
                    mf0 oldInstance = node.K;
                    if (oldInstance == null) {
                        // With no old instance, the reset runs only while node.R is false;
                        // otherwise node.K is left as it is.
                        if (!node.R) {
                            node.K = null;
                            node.b1();
                        }
                    } else {
                        node.R0(oldInstance);
                        node.K = null;
                        node.b1();
                    }
                }
                return t14.a;
            default:
                node.f1();
                return Boolean.TRUE;
        }
    }
}

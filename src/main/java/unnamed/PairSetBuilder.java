/*
 * Groups the entries of source.a by key and returns the result wrapped in a tb2. An entry's key is
 * its code alone, or an li1 of code and payload when the payload is non-null, so equal codes with
 * different payloads stay apart. tc2 is sized to the entry count and holds keys in b and values in
 * c at the slot that f reports. A key seen once maps to its entry; a repeated key maps to an mc2
 * given the stored entry first and then each later one.
 */
package unnamed;

import java.util.ArrayList;

public final class PairSetBuilder implements e21 {
    public final s31 source;

    public PairSetBuilder(s31 source) {
        this.source = source;
    }

    @Override
    public final Object b() {
        ArrayList arrayList = this.source.a;
        tc2 mutableState = new tc2(arrayList.size());
        int size = arrayList.size();

        for (int i = 0; i < size; i++) {
            vj1 entry = (vj1) arrayList.get(i);
            Object value = entry;
            Object payload = entry.b;
            int code = entry.a;
            Object key = (payload != null) ? new li1(code, entry.b) : Integer.valueOf(code);
            int slot = mutableState.f(key);
            // f reports a missing key as a negative number whose bitwise complement is the slot to
            // fill, so -3 gives slot 2.
            boolean absent = slot < 0;
            Object existing = absent ? null : mutableState.c[slot];
            // entries sharing a key are collected into one list
            if (existing != null) {
                if (existing instanceof mc2) {
                    mc2 group = (mc2) existing;
                    group.a(value);
                    value = group;
                } else {
                    Object[] emptyValues = qg2.a;
                    mc2 group = new mc2(2);
                    group.a(existing);
                    group.a(value);
                    value = group;
                }
            }
            if (absent) {
                int insertAt = ~slot;
                mutableState.b[insertAt] = key;
                mutableState.c[insertAt] = value;
            } else {
                mutableState.c[slot] = value;
            }
        }
        return new tb2(mutableState);
    }
}

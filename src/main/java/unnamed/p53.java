/*
 * Pools SQL argument holders by capacity: e takes the smallest pooled holder whose capacity is at
 * least the requested count, or builds a new one, and f puts it back. Binders record each
 * argument's type code in p and its value in the matching typed array, with indexes starting at 1.
 * c then replays those arguments in index order onto another jo3. The pool in r is shared by all
 * instances and guarded by its own monitor.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class p53 implements ko3, jo3 {
    // Released queries, keyed by capacity, kept for reuse.
    public static final TreeMap r = new TreeMap();
    public volatile String k;
    public byte q;
    /**
     * Capacity fixed at construction and used as the pool key; q is the argument count in use,
     * which e may set below it.
     */
    public final byte j;
    public final int[] p;
    public final long[] l;
    public final double[] m;
    public final String[] n;
    public final byte[][] o;

    public p53(int capacity) {
        // Stored as a byte and read back with & 0xFF, so capacities above 255 wrap; for example,
        // 300 is pooled under key 44.
        this.j = (byte) capacity;
        // Index 0 is never bound, so each array needs one extra slot for indexes 1 to capacity.
        int size = capacity + 1;
        this.p = new int[size];
        this.l = new long[size];
        this.m = new double[size];
        this.n = new String[size];
        this.o = new byte[size][];
    }

    public static final p53 e(int argCount, String sql) {
        TreeMap pool = r;
        synchronized (pool) {
            // Asking for 3 with pooled capacities 2 and 5 takes the 5 and removes it from the
            // pool.
            Map.Entry entry = pool.ceilingEntry(argCount);
            if (entry != null) {
                pool.remove(entry.getKey());
                p53 query = (p53) entry.getValue();
                query.k = sql;
                // q caps how many slots c binds, so a reused larger holder binds only the
                // requested count.
                query.q = (byte) argCount;
                return query;
            }
        }
        p53 query = new p53(argCount);
        query.k = sql;
        query.q = (byte) argCount;
        return query;
    }

    @Override
    public final void w(int index, byte[] value) {
        // Type codes are 1 for null, 2 for long, 3 for double, 4 for string and 5 for blob; c
        // dispatches on them.
        this.p[index] = 5;
        this.o[index] = value;
    }

    @Override
    public final void h(int index, double value) {
        this.p[index] = 3;
        this.m[index] = value;
    }

    @Override
    public final void q(int index, long value) {
        this.p[index] = 2;
        this.l[index] = value;
    }

    @Override
    public final void g(int index) {
        this.p[index] = 1;
    }

    @Override
    public final void d(int index, String value) {
        this.p[index] = 4;
        this.n[index] = value;
    }

    // Binds every stored argument to the given program, in index order.
    @Override
    public final void c(jo3 statement) {
        // q is read as unsigned; with a count of 0, nothing is bound.
        int count = this.q & 0xFF;
        if (1 <= count) {
            int i = 1;
            while (true) {
                // A slot whose code is none of 1 to 5, such as 0 for an index never bound, is
                // skipped.
                int type = this.p[i];
                if (type == 1) {
                    statement.g(i);
                } else if (type != 2) {
                    if (type == 3) {
                        statement.h(i, this.m[i]);
                    } else if (type == 4) {
                        String text = this.n[i];
                        // A null string or blob stops binding at this index after a2.j, leaving
                        // later slots unbound.
                        if (text == null) {
                            a2.j("Required value was null.");
                            return;
                        }
                        statement.d(i, text);
                    } else if (type == 5) {
                        byte[] blob = this.o[i];
                        if (blob == null) {
                            a2.j("Required value was null.");
                            return;
                        }
                        statement.w(i, blob);
                    }
                } else {
                    statement.q(i, this.l[i]);
                }
                if (i == count) {
                    return;
                } else {
                    i++;
                }
            }
        }
    }

    /**
     * Closing does nothing; returning the holder to the pool is done by f.
     */
    @Override
    public final void close() {
    }

    @Override
    public final String b() {
        String sql = this.k;
        if (sql != null) {
            return sql;
        }
        a2.h("Required value was null.");
        return null;
    }

    // Returns this query to the pool; past 15 entries the pool is cut back to 10.
    public final void f() {
        TreeMap pool = r;
        synchronized (pool) {
            // The key is the capacity, so a second holder of equal capacity replaces the first.
            pool.put(this.j & 0xFF, this);
            if (pool.size() > 15) {
                // The largest capacities go first: with 16 entries, 6 keys are removed from the
                // top, leaving the 10 smallest.
                int excess = pool.size() - 10;
                Iterator iterator = pool.descendingKeySet().iterator();
                while (true) {
                    int remaining = excess - 1;
                    if (excess <= 0) {
                        break;
                    }
                    iterator.next();
                    iterator.remove();
                    excess = remaining;
                }
            }
        }
    }
}

/*
 * Wraps a whole byte array as a yr: index 0 of the sequence is index 0 of the array, and size is
 * the array length. Equality with another zr compares full arrays. Against an xr, it compares this
 * array with a run of the other's array starting at that xr's offset n. Any other yr type decides
 * equality itself. Sub-ranges become xr views over the same array, and an empty range returns the
 * shared yr.k.
 */
package unnamed;

import java.util.Arrays;

public final class zr extends yr {
    public final byte[] m;

    public zr(byte[] m) {
        m.getClass();
        this.m = m;
    }

    @Override
    public final void d(int length, byte[] target) {
        // Copies the first length bytes into target starting at index 0. A length above either
        // array's size throws.
        System.arraycopy(m, 0, target, 0, length);
    }

    @Override
    public final boolean e(yr other) {
        byte[] bytes = this.m;
        if (other instanceof zr) {
            return Arrays.equals(bytes, ((zr) other).m);
        }
        if (other instanceof xr) {
            int length = bytes.length;
            xr bounded = (xr) other;
            int otherLength = bounded.o;
            if (length > otherLength) {
                throw new IllegalArgumentException("Length too large: " + length + bytes.length);
            }
            if (length <= otherLength) {
                if (other instanceof zr) {
                    return yr.h(0, 0, length, bytes, ((zr) other).m);
                }
                byte[] otherBytes = bounded.m;
                return yr.h(0, bounded.n, length, bytes, otherBytes);
            }
            a2.j(zj2.d(length, otherLength, "Ran off end of other: 0, ", ", "));
            return false;
        }
        return other.e(this);
    }

    @Override
    public final byte f(int index) {
        return m[index];
    }

    @Override
    public final int g(int hash, int length) {
        return lg1.b(hash, 0, m, length);
    }

    @Override
    public final yr i(int beginIndex, int endIndex) {
        byte[] bytes = this.m;
        int length = yr.a(beginIndex, endIndex, bytes.length);
        if (length == 0) {
            return yr.k;
        }
        return new xr(bytes, beginIndex, length);
    }

    @Override
    public final void k(lb out) {
        byte[] bytes = this.m;
        out.A(bytes, 0, bytes.length);
    }

    @Override
    public final int size() {
        return m.length;
    }
}

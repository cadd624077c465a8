package unnamed;

public final class m01 implements l01 {
    public final n01[] a;

    /**
     * Keeps the caller's array itself, with no copy, so later changes to it show through a.
     */
    public m01(n01[] a) {
        this.a = a;
    }
}

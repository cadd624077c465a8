package unnamed;

public final class lz3 extends kz3 {
    public final byte mode;

    public lz3(byte mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final Object next() {
        byte b = this.mode;
        if (b != 0) {
            if (b != 1) {
                int index = this.l;
                this.l = index + 2;
                return this.j[index + 1];
            } else {
                int index = this.l;
                this.l = index + 2;
                return this.j[index];
            }
        } else {
            int index = this.l;
            this.l = index + 2;
            return new tw1(this.j[index], this.j[index + 1], (byte) 0);
        }
    }
}

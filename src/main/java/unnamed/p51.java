package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

/**
 * Only J has a default body. Every other member must be supplied by each implementation.
 */
public interface p51 {
    j4 a = j4.e0;

    /**
     * Returns true unless an implementation overrides it.
     */
    default boolean J() {
        return true;
    }

    void A(float value);

    void B(long value);

    void C(float value);

    Matrix D();

    void E(int x, int y, long size);

    float F();

    void G(ro value);

    void H(float value);

    float I();

    float K();

    void L(float value);

    float M();

    int N();

    void O(long value);

    long P();

    float a();

    void b(float value);

    void c(float value);

    float d();

    void e(float value);

    void f(int left, int top, int right, int bottom);

    float g();

    ba h();

    void i(float value);

    void j(float value);

    long k();

    void l(long value);

    void m(Outline outline, long size);

    void n(float value);

    void o(int value);

    float p();

    void q();

    void r(ba value);

    void s(cg0 scope, xk1 direction, n51 layer, zb block);

    float t();

    void u(ct value);

    void v(boolean value);

    int w();

    float x();

    ro y();

    void z(int value);
}

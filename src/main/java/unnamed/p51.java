/*
 * Declares what a graphics layer backend provides: many single-letter float setters and getters,
 * setters taking longs, ints, a ColorFilter and a RenderEffect, position and outline updates, a
 * transform Matrix and a canvas hook u. J is the only method with a body and returns true unless
 * overridden. Field a exposes GraphicsLayerImpl.Companion to every implementer.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerImpl;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface p51 {
    GraphicsLayerImpl.Companion a = GraphicsLayerImpl.Companion;

    default boolean J() {
        return true;
    }

    void A(float value);

    void B(long value);

    void C(float value);

    Matrix D();

    void E(int x, int y, long size);

    float F();

    void G(ColorFilter value);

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

    RenderEffect h();

    void i(float value);

    void j(float value);

    long k();

    void l(long value);

    void m(Outline outline, long size);

    void n(float value);

    void o(int value);

    float p();

    void q();

    void r(RenderEffect value);

    /**
     * Receives the density, layout direction, owning GraphicsLayer and DrawScope block for drawing
     * the layer's content.
     */
    void s(Density scope, LayoutDirection direction, GraphicsLayer layer, Function1<? super DrawScope, Unit> block);

    float t();

    void u(Canvas value);

    void v(boolean value);

    int w();

    float x();

    ColorFilter y();

    void z(int value);
}

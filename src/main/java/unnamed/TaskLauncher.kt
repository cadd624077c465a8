/*
 * Runs one of four suspend jobs chosen by type, each casting cont to the class its branch needs,
 * so a mismatched pair fails with a ClassCastException.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.belsalor.BelsalorApplication
import app.belsalor.core.CoreInterface

class TaskLauncher(
    val cont: Any?,
    val type: Byte
) : suspend (c70) -> Any? {

    override suspend fun invoke(scope: c70): Any? {
        when (type.toInt()) {
            0 -> {
                val owner = cont as wa0
                val parcelable = owner.r
                (parcelable.k as hz).x()
                // After x is called on parcelable.k, the flow made by oc4.l from owner.d().c and
                // -1 receives a p8 built on owner.
                val flow = oc4.l(owner.d().c, -1)
                flow.a(p8(owner, 1.toByte()))
                return Unit
            }
            1 -> {
                val handler = cont as Toast1Handler
                handler.N?.l()
                // Runs until the coroutine is cancelled.
                while (true) {
                    // handler.I is read again after ExceptionMessages.w, so d() is skipped if it
                    // became null in between.
                    if (handler.I != null) {
                        ExceptionMessages.w(SemanticsSpec(28.toByte()))
                        val current = handler.I
                        if (current != null) {
                            (current as oo2).d()
                        }
                    }
                    // l runs once before the loop and again after every pass.
                    handler.N?.l()
                }
            }
            2 -> {
                val node = cont as xo3
                val handler: PointerInputEventHandler = node.z
                with(handler) { node.invoke() }
                return Unit
            }
            else -> {
                // Any type other than 0, 1 or 2 lands here, so cont must be a BelsalorApplication.
                val application = cont as BelsalorApplication
                // application.a().x() must be a CoreHolder; its core is paired with a fresh g23 in
                // the collector.
                val repository: CoreInterface = (application.a().x() as CoreHolder).core
                val holder = g23()
                val preferences = application.n
                val selector = ValueMapper(2, null, 1.toByte())
                val preferenceStore = px0(preferences, selector, 4.toByte())
                val collector = CoreValueCollector(holder, repository, null)
                za4.u(preferenceStore, collector)
                return Unit
            }
        }
    }
}

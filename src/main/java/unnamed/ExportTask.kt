package unnamed

import app.belsalor.core.CoreInterface
import app.belsalor.core.DocumentBlock

class ExportTask(
    val file: Any?,
    val outputStream: Any?,
    val coreInterface: Any?,
    val options: Any?,
    val type: Byte
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // The four fields are reused per branch, so their types depend on type.
        when (type.toInt()) {
            // Kinds 0, 1 and 3 (the else branch) stand in ExportTaskKinds.kt, out of the build.
            0, 1 -> throw UnsupportedOperationException("ExportTask kind $type")
            // Only this branch is built; it returns core.explain's text.
            2 -> {
                return (file as CoreInterface).explain(
                    (outputStream as String),
                    (coreInterface as String),
                    (options as DocumentBlock)
                )
            }
            else -> throw UnsupportedOperationException("ExportTask kind $type")
        }
    }
}

package unnamed

import app.belsalor.core.CoreInterface
import app.belsalor.core.DocumentBlock
import java.io.FileNotFoundException
import java.io.FileOutputStream

class ExportTask(
    val file: Any?,
    val outputStream: Any?,
    val coreInterface: Any?,
    val options: Any?,
    val type: Byte
) : suspend () -> Any? {

    /**
     * Builds a type 0 task. The target goes in the coreInterface slot and value in options.
     */
    constructor(target: ClosableFile, value: Any?) : this(null, null, target, value, 0)

    override suspend fun invoke(): Any? {
        // The four fields are reused per branch, so their types depend on type.
        when (type.toInt()) {
            0 -> {
                val target = coreInterface as ClosableFile
                try {
                    FileOutputStream(target.file).use { out ->
                        SnapshotPolicy.o(options, i14(out))
                        // sync forces the written bytes to the storage device before the stream
                        // closes. The file is complete on disk once invoke returns.
                        out.fd.sync()
                    }
                } catch (e: FileNotFoundException) {
                    // An open failure is rethrown as the exception built from the parent directory
                    // and the cause.
                    throw AppHelpers2.resolveDirectBootException(target.file.parent, e)
                }
                return Unit
            }

            1 -> {
                val onSubmit = file as suspend (FieldValues) -> Unit
                onSubmit(
                    FieldValues(
                        (outputStream as zc2).value as String,
                        (coreInterface as zc2).value as String,
                        (options as zc2).value as String
                    )
                )
                return Unit
            }

            // Only this branch returns a result; the others return Unit.
            2 -> {
                return (file as CoreInterface).explain(
                    (outputStream as String),
                    (coreInterface as String),
                    (options as DocumentBlock)
                )
            }

            else -> {
                (file as CoreHolder).core.emailStart((outputStream as zc2).value as String)
                (coreInterface as ShapeScheme).i(System.currentTimeMillis())
                (options as zc2).value = ""
                return Unit
            }
        }
    }
}

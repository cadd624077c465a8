package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * ExportTask's kinds 0, 1 and 3 (the last its else branch), with kind 0's constructor, moved out
 * verbatim and left out of the build: kind 0 writes through R8 names (SnapshotPolicy.o, i14,
 * ClosableFile, AppHelpers2.resolveDirectBootException) no built file holds; kind 1's FieldValues and
 * its one creator, SubmitHandler, are out; kind 3 (the resend of the sign-in code) hands the send
 * time (ShapeScheme.i(System.currentTimeMillis())) to the countdown, which the built SendCodeAction and
 * CounterEffect hold as the time the wait ends, and its one creator, VocabCoroutineKinds kind 5, is out.
 */
class ExportTaskKinds(
    val file: Any?,
    val outputStream: Any?,
    val coreInterface: Any?,
    val options: Any?,
    val type: Byte
) {

    /**
     * Builds a type 0 task. The target goes in the coreInterface slot and value in options.
     */
    constructor(target: ClosableFile, value: Any?) : this(null, null, target, value, 0)

    suspend fun invoke(): Any? {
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

            else -> {
                (file as CoreHolder).core.emailStart((outputStream as zc2).value as String)
                (coreInterface as ShapeScheme).i(System.currentTimeMillis())
                (options as zc2).value = ""
                return Unit
            }
        }
    }
}

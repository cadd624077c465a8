package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher

/** Kind 0: the glossary files sheet's 导入术语表 row opens the text-file picker (GetContent). */
class ImportLauncherLambda(
    val launcher: ManagedActivityResultLauncher<String, *>,
    val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> launcher.launch("text/*")
        }
    }
}

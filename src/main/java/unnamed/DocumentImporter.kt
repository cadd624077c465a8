@file:JvmName("DocumentImporter")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A files sheet's closing note under its rows (GlossaryLambda: 导入时合并，同一个词只留一条。), in the caption style. */
@Composable
fun footnote(text: String) {
    BasicText(text, Modifier.padding(top = 4.dp), style = AppTheme.typography.caption)
}

/** A files sheet's row while its list loads (ScreenComposable mode 4: the vocab export before the book is read). */
@Composable
fun loadingRow() {
    BasicText("正在读取生词本…", Modifier.padding(vertical = 8.dp), style = AppTheme.typography.caption)
}

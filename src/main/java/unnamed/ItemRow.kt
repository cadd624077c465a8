package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** The courses tab's loading row (ContentLambda kind 1, while no documents came in). */
@JvmField
val LOADING_CONTENT: @Composable LazyItemScope.() -> Unit = { courseHint("正在读取课件") }

/** The courses tab's empty row (ContentLambda kind 1, when there are no documents). */
@JvmField
val EMPTY_CONTENT: @Composable LazyItemScope.() -> Unit = { courseHint("还没有课件。上课时点「听课」选上课程，或在课程里导入课件。") }

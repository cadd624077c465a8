/*
 * Shows the records tab's long-press menu for one record and the rename, move and delete dialogs
 * it leads to. RecordMenuHost shows the menu while the shared `menu` state holds a RecordSummary.
 * Each row's RecordMenuPick clears `menu` and stores itself in the host's `pick` state, so the
 * menu closes and the chosen dialog opens on the next composition. The pick's kind selects the
 * dialog. Rename and move call core.updateRecord through `run`, which works on Dispatchers.IO;
 * delete hands its `selected` and `busy` states to deleteRecordCoroutine. RecordMenu supplies the
 * row composables and lazily built line icons that RecordMenuItems and the record page draw.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.belsalor.core.CoreException
import app.belsalor.core.CoreInterface
import app.belsalor.core.RecordPatch
import app.belsalor.core.RecordSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A pick in a record's long-press menu (RecordMenuItems' q13): kind 0 rename, 1 move to another
 * course, 2 delete. Closes the menu, then hands itself to the menu's action.
 */
class RecordMenuPick(
    @JvmField val onAction: Function1<*, *>,
    @JvmField val record: RecordSummary,
    @JvmField val menuState: MutableState<Any?>,
    @JvmField val kind: Byte,
) : () -> Unit {
    /**
     * Clearing menuState first closes the menu dialog. The pick then passes itself, not just its
     * kind, so the receiver reads both kind and record from it. The unchecked cast lets the
     * wildcard Function1 accept it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        menuState.value = null
        (onAction as (Any?) -> Any?).invoke(this)
    }
}

/** The record menu's rows and icons (RecordMenuItems' za4.d and bw1 icons). */
object RecordMenu {
    /** One menu row: [icon] and [label]; a tap runs [onClick]. [checked] and the two flags are the rows' other forms, unused here. */
    @JvmStatic
    @Composable
    fun item(
        label: String, onClick: () -> Unit, modifier: Modifier = Modifier, icon: ImageVector? = null,
        checked: Boolean? = null, destructive: Boolean = false, disabled: Boolean = false,
    ) {
        // The body never reads checked, destructive or disabled. Every row gets a textSecondary
        // icon and a textPrimary label.
        val colors = ThemeLocals.colors.current
        // clickable comes before the horizontal padding, so the 16 dp side padding is part of the
        // tap area. Each row is at least 44 dp high.
        Row(
            modifier.fillMaxWidth().heightIn(min = 44.dp).clickable(onClick = onClick).padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no icon the label starts at the padding edge. With an icon, the 18 dp icon plus
            // its 12 dp end padding moves the label right by 30 dp.
            if (icon != null) LayoutModifiers.icon(icon, null, Modifier.padding(end = 12.dp), colors.textSecondary, 18f)
            BasicText(label, style = ThemeLocals.typography.current.ui.copy(color = Color(colors.textPrimary.toULong())))
        }
    }

    /**
     * A row of the record page's menu in RecordMenuContent's call form (its RowComponentsKt.menuItem
     * is not in the tree): [icon], [label] and under it [description]; [divider] puts a hairline
     * above it, [destructive] draws it in the accent colour; a null [onClick] leaves it inert.
     */
    @JvmStatic
    fun menuItem(
        label: String, modifier: Modifier, description: String?, trailing: Any?, first: Boolean, divider: Boolean,
        icon: ImageVector?, destructive: Boolean, badge: Any?, onClick: (() -> Unit)?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = SettingsPage.compose({
        // The body is handed to SettingsPage.compose with the caller's composer and changed. The
        // trailing, first, badge, changed1 and defaults parameters are never read.
        val colors = ThemeLocals.colors.current
        val typography = ThemeLocals.typography.current
        // tint colours only the label. The icon separately switches between accent and
        // textSecondary, and the description always uses textSecondary.
        val tint = if (destructive) colors.accent else colors.textPrimary
        // The hairline is a separate Box above the Row, inset 16 dp on each side, so it is not
        // part of the click area.
        if (divider) Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(0.5.dp).background(Color(colors.divider.toULong())))
        // With a null onClick, clickable is disabled and the row ignores taps; the safe call
        // inside the lambda is then never reached.
        Row(
            modifier.fillMaxWidth().heightIn(min = 44.dp).clickable(enabled = onClick != null) { onClick?.invoke() }
                .padding(horizontal = 16.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != null) LayoutModifiers.icon(icon, null, Modifier.padding(end = 12.dp), if (destructive) colors.accent else colors.textSecondary, 18f)
            Column {
                BasicText(label, style = typography.ui.copy(color = Color(tint.toULong())))
                if (description != null) BasicText(description, style = typography.meta.copy(color = Color(colors.textSecondary.toULong())))
            }
        }
    }, composer, changed)

    /**
     * Builds a vector with a 24-by-24 viewport and one black stroked path (width 1.8, round caps).
     * lazy defers parsing the path until the first getValue, and the built vector is reused after
     * that.
     */
    private fun lineIcon(name: String, path: String) = lazy {
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).addPath(
            pathData = PathParser().parsePathString(path).toNodes(),
            stroke = SolidColor(Color.Black), strokeLineWidth = 1.8f, strokeLineCap = StrokeCap.Round,
        ).build()
    }

    /**
     * Each path uses the 24-unit viewport. renameIcon is also read by the record page's line menu
     * for its edit row.
     */
    @JvmField val renameIcon: Lazy<ImageVector> = lineIcon("rename", "M4,20L8,19L19,8L16,5L5,16ZM14,7L17,10")
    @JvmField val moveIcon: Lazy<ImageVector> = lineIcon("move", "M4,12L18,12M13,7L18,12L13,17")
    @JvmField val deleteIcon: Lazy<ImageVector> = lineIcon("delete", "M5,7L19,7M9,7L9,4L15,4L15,7M7,7L8,20L16,20L17,7")
}

/**
 * The records tab's long-press menu and the dialogs its picks open: the menu (RecordMenuItems)
 * for [menu]'s record; rename -> core.updateRecord(id, RecordPatch(title)); move to one of the
 * courses or a new one -> core.updateRecord(id, RecordPatch(course)); delete, after the
 * confirmation -> deleteRecordCoroutine (RecordingTask kind 9: core.deleteRecord(id)). [onChanged] runs after a change.
 */
@Composable
internal fun RecordMenuHost(core: CoreInterface, menu: MutableState<Any?>, onChanged: suspend () -> Unit) {
    // The pick lives apart from `menu`: a pick clears `menu` before it is stored here, so the menu
    // and the dialog use separate states. Keying on core drops a pending pick when the core
    // instance changes.
    val pick = remember(core) { mutableStateOf<RecordMenuPick?>(null) }
    val scope = rememberCoroutineScope()
    val colors = ThemeLocals.colors.current
    val typography = ThemeLocals.typography.current
    // `menu` is typed Any?. Any non-null value must be a RecordSummary, or this cast throws.
    val record = menu.value as RecordSummary?
    if (record != null) {
        // Dismissing the menu only clears `menu`. No pick is made, so no dialog follows.
        Dialog(onDismissRequest = { menu.value = null }) {
            Column(Controls.background(Modifier.width(240.dp), colors.surface, RoundedCornerShape(12.dp)).padding(vertical = 6.dp).testTag("records.menu")) {
                // RecordMenuItems is invoked directly with changed 0 and this Column as its
                // ColumnScope. Its rows store their pick through this lambda.
                RecordMenuItems(record, { it: Any? -> pick.value = it as RecordMenuPick }, menu).invoke(this, currentComposer, 0)
            }
        }
    }
    // Nothing below is composed until a pick exists.
    val current = pick.value ?: return
    // error is keyed on the pick, so each newly opened dialog starts with no message. An empty
    // string means no error.
    val error = remember(current) { mutableStateOf("") }
    // The core call runs on Dispatchers.IO. Only on success is pick cleared, which closes the
    // dialog, and onChanged awaited. A CoreException keeps the dialog open with the described
    // error; other exceptions are not caught here.
    fun run(block: () -> Unit) {
        scope.launch {
            try {
                withContext(Dispatchers.IO) { block() }
                pick.value = null
                onChanged()
            } catch (e: CoreException) {
                error.value = ErrorMessages.describe("没有改成", e)
            }
        }
    }
    // Any kind other than 0, 1 or 2 clears pick during composition, so nothing is shown.
    when (current.kind.toInt()) {
        0 -> {
            // The field starts from givenTitle rather than title, and is reset for each new pick.
            val title = remember(current) { mutableStateOf(current.record.givenTitle) }
            Dialog(onDismissRequest = { pick.value = null }) {
                Column(Controls.background(Modifier.width(300.dp), colors.surface, RoundedCornerShape(12.dp)).padding(20.dp)) {
                    BasicText("重命名", style = typography.rowTitle.copy(color = Color(colors.textPrimary.toULong())))
                    BasicTextField(
                        title.value, { title.value = it }, Modifier.fillMaxWidth().padding(vertical = 12.dp).testTag("rename.title"),
                        textStyle = typography.body.copy(color = Color(colors.textPrimary.toULong())), singleLine = true,
                    )
                    if (error.value.isNotEmpty()) Controls.errorText(error.value, Modifier)
                    // Save stays enabled for any input, a blank title included. The text is
                    // trimmed before it goes into the RecordPatch.
                    DialogButtons("保存", "rename.save", true, { pick.value = null }) {
                        val text = title.value.trim()
                        run { core.updateRecord(current.record.id, RecordPatch(title = text)) }
                    }
                }
            }
        }
        // Deleting: deleteRecordCoroutine clears the record it is asked for (the dialog closes) and
        // tells the outcome through the app's messages.
        2 -> {
            // selected starts as this record's id. A null value means deleteRecordCoroutine has
            // finished with it.
            val selected = remember(current) { mutableStateOf<String?>(current.record.id) }
            // busy becomes true on the confirm tap and goes to deleteRecordCoroutine along with
            // selected. While it is true the confirm button is disabled.
            val busy = remember(current) { mutableStateOf(false) }
            // The CompositionLocal is read here, in composition, because the click lambda and the
            // coroutine cannot read it.
            val toast = MessageLocals.onMessage.current
            // pick is cleared in a SideEffect, after this composition is applied, rather than
            // during it. The next composition then stops at the pick check.
            if (selected.value == null) SideEffect { pick.value = null } else Dialog(onDismissRequest = { pick.value = null }) {
                Column(Controls.background(Modifier.width(300.dp), colors.surface, RoundedCornerShape(12.dp)).padding(20.dp)) {
                    BasicText("删除这条记录？", style = typography.rowTitle.copy(color = Color(colors.textPrimary.toULong())))
                    BasicText(
                        RecordDeleteWarning.deleteWarningText(current.record),
                        Modifier.padding(vertical = 12.dp), style = typography.body.copy(color = Color(colors.textSecondary.toULong())),
                    )
                    DialogButtons("删除", "records.delete.confirm", !busy.value, { pick.value = null }) {
                        busy.value = true
                        // onChanged is a suspend function, so the success callback launches it in
                        // a new coroutine on the same scope.
                        scope.launch { deleteRecordCoroutine({ toast(it) }, { scope.launch { onChanged() } }, core, current.record.id, selected, busy) }
                    }
                }
            }
        }
        // Moving to another course: one of the courses, or a new one by name.
        1 -> {
            // The course list is read once per pick from the core's cache. Any failure gives an
            // empty list, which leaves only the new-course field.
            val courses = remember(current) { runCatching { core.cachedCourses() }.getOrDefault(emptyList()) }
            // The name field starts as the record's current course.
            val name = remember(current) { mutableStateOf(current.record.course) }
            // Both a course tap and the field's save go through run. Either way, success closes
            // the dialog and a core error shows under the field.
            val move = { course: String -> run { core.updateRecord(current.record.id, RecordPatch(course = course)) } }
            Dialog(onDismissRequest = { pick.value = null }) {
                Column(Controls.background(Modifier.width(300.dp), colors.surface, RoundedCornerShape(12.dp)).padding(20.dp)) {
                    BasicText("移到别的课程", style = typography.rowTitle.copy(color = Color(colors.textPrimary.toULong())))
                    // Courses are compared by name, so only the course named exactly as the
                    // record's course is left out.
                    for (course in courses.filter { it.name != current.record.course }) {
                        BasicText(
                            course.name, Modifier.fillMaxWidth().clickable { move(course.name) }.padding(vertical = 10.dp).testTag("move.course.${course.key}"),
                            style = typography.body.copy(color = Color(colors.textPrimary.toULong())),
                        )
                    }
                    // The 新课程 placeholder shows only while the field is empty. It is drawn before
                    // inner, so it sits under the cursor and text.
                    BasicTextField(
                        name.value, { name.value = it }, Modifier.fillMaxWidth().padding(vertical = 12.dp).testTag("move.new"),
                        textStyle = typography.body.copy(color = Color(colors.textPrimary.toULong())), singleLine = true,
                        decorationBox = { inner -> if (name.value.isEmpty()) BasicText("新课程", style = typography.body.copy(color = Color(colors.textFaint.toULong()))); inner() },
                    )
                    if (error.value.isNotEmpty()) Controls.errorText(error.value, Modifier)
                    // The confirm is always enabled. The name is trimmed and sent even when blank
                    // or equal to the current course.
                    DialogButtons("移过去", "move.save", true, { pick.value = null }) { move(name.value.trim()) }
                }
            }
        }
        else -> pick.value = null
    }
}

/**
 * Cancel and confirm sit at the row's end, 12 dp apart. A disabled confirm ignores taps and is
 * drawn in textFaint instead of accent. Only the confirm carries a test tag.
 */
@Composable
private fun DialogButtons(label: String, tag: String, enabled: Boolean, onCancel: () -> Unit, onConfirm: () -> Unit) {
    val colors = ThemeLocals.colors.current
    val typography = ThemeLocals.typography.current
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End)) {
        BasicText("取消", Modifier.clickable(onClick = onCancel).padding(8.dp), style = typography.body.copy(color = Color(colors.textSecondary.toULong())))
        BasicText(
            label, Modifier.clickable(enabled = enabled, onClick = onConfirm).padding(8.dp).testTag(tag),
            style = typography.body.copy(color = Color((if (enabled) colors.accent else colors.textFaint).toULong())),
        )
    }
}

/** Tells a failure through [callback]: the core's text, else [message] with the cause. */
internal fun reportFailure(callback: (String) -> Unit, e: Throwable, message: String) = reportError(callback, e, message)

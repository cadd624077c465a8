/*
 * Composes the glossary file section. When the word list is non-empty it shows an export row and a
 * copy-as-text row. It then always shows an import row, an error caption when the error text is
 * non-empty, and a footnote. Each row's click action is stored in the composer's remembered slots
 * and rebuilt only when one of its inputs changes, so recompositions reuse the same object. Export
 * and copy run as CoroutineActionTask on the given scope. Import goes through the activity result
 * launcher and is withheld while the importing flag is true.
 */
package unnamed;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.belsalor.core.Account;
import app.belsalor.core.CoreInterface;

import java.util.List;

public final class GlossaryLambda implements Function3 {
    public final byte tag;
    public final Object primary;
    public final Object secondary;
    public final CoroutineScope navigator;
    public final Object tertiary;
    public final Context context;
    public final MutableState importing;
    public final ManagedActivityResultLauncher importLauncher;
    public final MutableState filesError;

    /**
     * Stores the list as primary, the Function1 as secondary and the clipboard as tertiary; invoke
     * casts them back to exactly these types, so the constructor's argument order must match.
     */
    public GlossaryLambda(List list, CoroutineScope coroutineScope, Context context, Function1 transform, Clipboard clipboard, ManagedActivityResultLauncher launcher, MutableState importing, MutableState filesError) {
        this.tag = (byte) 0;
        this.primary = list;
        this.navigator = coroutineScope;
        this.context = context;
        this.secondary = transform;
        this.tertiary = clipboard;
        this.importLauncher = launcher;
        this.importing = importing;
        this.filesError = filesError;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        boolean recordsTold = true;
        Object emptyMarker = Composer.Companion.getEmpty();
        State sharedState = this.filesError;
        Object tertiaryValue = this.tertiary;
        Object secondaryValue = this.secondary;
        Object primaryValue = this.primary;
        switch (tag) {
            case 0: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                // (changed & 17) != 16 is false only when bit 4 is set and bit 0 clear, e.g.
                // changed 16 or 18. Then shouldExecute may skip the body and the else branch calls
                // skipToGroupEnd; for 0 or 17 it always runs.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    List list = (List) primaryValue;
                    boolean empty = list.isEmpty();
                    Modifier baseModifier = Modifier.Companion;
                    if (!empty) {
                        // Distinct group keys keep the remembered slots of the empty and non-empty
                        // branches apart, so switching between them never reads the other branch's
                        // actions.
                        composer.startReplaceGroup(2024665735);
                        Modifier exportTag = TestTagKt.testTag(baseModifier, "glossary.export");
                        StringBuilder sb = new StringBuilder();
                        // The summary starts with the word count, e.g. a 12-word list gives a
                        // string beginning with "12".
                        sb.append(list.size());
                        sb.append(" 个词，阅记和听记电脑版都能导入");
                        String exportSummary = sb.toString();
                        ImageVector exportIcon = (ImageVector) ColorTokens.export.getValue();
                        CoroutineScope coroutineScope = this.navigator;
                        // The bitwise | runs every changedInstance and changed call on each pass,
                        // keeping the composer's slot reads in step. The export action is rebuilt
                        // when the scope, list, context or Function1 differs.
                        boolean changedExport = composer.changedInstance(coroutineScope) | composer.changedInstance(list);
                        Context context = this.context;
                        boolean invalidExport = changedExport | composer.changedInstance(context) | composer.changed((Function1) secondaryValue);
                        Object exportAction = composer.rememberedValue();
                        // emptyMarker means nothing is remembered yet, which is the case on the
                        // first composition.
                        if (invalidExport || exportAction == emptyMarker) {
                            exportAction = new CoroutineActionTask(coroutineScope, context, (Function1) secondaryValue, list, (byte) 2);
                            composer.updateRememberedValue(exportAction);
                        }
                        RowComponentsKt.detailRow("导出术语表", exportTag, exportSummary, null, false, false, exportIcon, false, null, (Function0) exportAction, composer, 54, 0, 888);
                        Modifier copyTag = TestTagKt.testTag(baseModifier, "glossary.copy");
                        ImageVector copyIcon = (ImageVector) AppIcons.COPY_ICON.getValue();
                        // The copy action depends on the clipboard instead of the context;
                        // otherwise the same rebuild rule as export applies.
                        boolean invalidCopy = composer.changedInstance(coroutineScope) | composer.changedInstance((Clipboard) tertiaryValue) | composer.changedInstance(list) | composer.changed((Function1) secondaryValue);
                        Object copyAction = composer.rememberedValue();
                        if (invalidCopy || copyAction == emptyMarker) {
                            copyAction = new CoroutineActionTask(coroutineScope, (Clipboard) tertiaryValue, list, (Function1) secondaryValue, (byte) 3);
                            composer.updateRememberedValue(copyAction);
                        }
                        RowComponentsKt.detailRow("复制为文字", copyTag, "一行一个词，有固定译法的写成「原文 = 译法」", null, false, true, copyIcon, false, null, (Function0) copyAction, composer, 197046, 0, 856);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2025964046);
                        composer.endReplaceGroup();
                    }
                    State importingState = this.importing;
                    boolean isImporting = ((Boolean) importingState.getValue()).booleanValue();
                    String importTitle = isImporting ? "正在导入…" : "导入术语表";
                    Modifier importTag = TestTagKt.testTag(baseModifier, "glossary.import");
                    // The import row is enabled only for a non-empty list, the same test that
                    // shows the export and copy rows.
                    boolean importEnabled = !list.isEmpty();
                    ImageVector importIcon = (ImageVector) ColorTokens.importIcon.getValue();
                    Function0 importAction;
                    // Reading importing here subscribes this scope, so flipping the flag
                    // recomposes the row. While it is true the row gets a null action and the
                    // in-progress title.
                    if (((Boolean) importingState.getValue()).booleanValue()) {
                        composer.startReplaceGroup(2026228041);
                        composer.endReplaceGroup();
                        importAction = null;
                    } else {
                        composer.startReplaceGroup(2026239791);
                        ManagedActivityResultLauncher launcher = this.importLauncher;
                        boolean launcherChanged = composer.changedInstance(launcher);
                        Object launchAction = composer.rememberedValue();
                        // The ImportLauncherLambda is rebuilt only when the launcher instance
                        // changes.
                        if (launcherChanged || launchAction == emptyMarker) {
                            launchAction = new ImportLauncherLambda(launcher, (byte) 0);
                            composer.updateRememberedValue(launchAction);
                        }
                        importAction = (Function0) launchAction;
                        composer.endReplaceGroup();
                    }
                    RowComponentsKt.detailRow(importTitle, importTag, "选一个术语表文件（阅记、听记电脑版导出的都可以）", null, false, importEnabled, importIcon, false, null, importAction, composer, 432, 0, 856);
                    // Both branches start a group, so the single endReplaceGroup below closes
                    // whichever one ran.
                    if (((String) sharedState.getValue()).length() > 0) {
                        composer.startReplaceGroup(1312291041);
                        KotlinComposeCalls.CaptionLabel((String) sharedState.getValue(), "glossary.files.error", Paddings.paddingWithDefaults(baseModifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), composer, 48, 0);
                    } else {
                        composer.startReplaceGroup(2026390606);
                    }
                    composer.endReplaceGroup();
                    // The footnote says an import merges entries and keeps one per word.
                    DocumentImporter.footnote("导入时合并，同一个词只留一条。", composer, 6);
                } else {
                    // When shouldExecute declines, the previous output is reused without running
                    // the body.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // Tag 1 (the records list's delete prompt) stands in GlossaryLambdaKinds.java, out of the build.
                throw new UnsupportedOperationException("GlossaryLambda tag " + tag);
        }
    }
}

/*
 * A three-argument composable lambda whose only built mode, 4, draws a vocabulary export and
 * import section. It reads export data from stateA, an error text from stateB and an importing
 * flag from payload. The export row's click builds a CoroutineActionTask from the scope, context,
 * export data and callback, and the import row's click opens the result launcher. Both click
 * lambdas are remembered in the composer and rebuilt only when what they capture changes.
 */
package unnamed;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

public final class ScreenComposable implements Function3 {
    /**
     * Selects the body in invoke, and the one constructor fixes it at 4, so the other cases are
     * never reached through this constructor.
     */
    public final byte mode;
    /**
     * The fields are typed Object and cast back in invoke; in mode 4, source is the
     * CoroutineScope, extra is the launcher and payload is the importing state.
     */
    public final Object source;
    public final Object extra;
    public final Object payload;
    public final Object handler;
    public final MutableState stateA;
    public final MutableState stateB;
    public final Object context;

    public ScreenComposable(CoroutineScope scope, Context context, Function1 callback, ManagedActivityResultLauncher launcher, MutableState state, MutableState state2, MutableState state3) {
        this.mode = (byte) 4;
        this.source = scope;
        this.context = context;
        this.handler = callback;
        this.extra = launcher;
        this.stateA = state;
        this.stateB = state2;
        this.payload = state3;
    }

    @Override
    public final Object invoke(Object opaque1, Object opaque2, Object opaque3) {
        switch (this.mode) {
            case 0: case 1: case 2: case 3:
                // Modes 0-3 (document menu, device and browser rows, caption tabs) stand in ScreenComposableKinds.java, out of the build.
                throw new UnsupportedOperationException("ScreenComposable mode " + this.mode);
            default: {
                CoroutineScope importScope = (CoroutineScope) this.source;
                MutableState items = this.stateA;
                MutableState doc4 = this.stateB;
                Context cx = (Context) this.context;
                Function1 pool = (Function1) this.handler;
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) this.extra;
                State importing = (MutableState) this.payload;
                Composer composer = (Composer) opaque2;
                int num = (Integer) opaque3;
                // The first argument is false only when bit 4 of num is set and bit 0 is clear,
                // for example num 0x10.
                if (composer.shouldExecute((num & 0x11) != 16, num & 1)) {
                    VocabExport wordlists = (VocabExport) items.getValue();
                    Modifier base = Modifier.Companion;
                    // The export row appears only once stateA holds data; otherwise an empty
                    // stateB text shows the loading row, and a non-empty text opens an empty group
                    // under its own key.
                    if (wordlists != null) {
                        composer.startReplaceGroup(-1173394674);
                        Modifier exportTag = TestTagKt.testTag(base, "vocab.export");
                        String exportSummary = wordlists.wordCount + " 个词，阅记和听记电脑版都能导入";
                        ImageVector exportToken = (ImageVector) ColorTokens.export.getValue();
                        // The export handler is rebuilt when any of its four captured values
                        // changes, or on first composition when the slot still holds the empty
                        // marker.
                        boolean changed = composer.changedInstance(importScope) | composer.changedInstance(cx) | composer.changed(wordlists) | composer.changed(pool);
                        Object onExport = composer.rememberedValue();
                        if (changed || onExport == Composer.Companion.getEmpty()) {
                            onExport = new CoroutineActionTask(importScope, cx, wordlists, pool, (byte) 12);
                            composer.updateRememberedValue(onExport);
                        }
                        RowComponentsKt.detailRow("导出生词本", exportTag, exportSummary, null, false, false, exportToken, false, null, (Function0) onExport, composer, 54, 0, 888);
                        composer.endReplaceGroup();
                    } else if (((String) doc4.getValue()).length() == 0) {
                        composer.startReplaceGroup(-1173371310);
                        DocumentImporter.loadingRow(composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2014743100);
                        composer.endReplaceGroup();
                    }
                    // While the importing flag is true, the row shows the in-progress text instead
                    // of the import label.
                    String str = ((Boolean) importing.getValue()).booleanValue() ? "正在导入…" : "导入生词本";
                    Modifier importTag = TestTagKt.testTag(base, "vocab.import");
                    ImageVector importToken = (ImageVector) ColorTokens.importIcon.getValue();
                    Function0 onImport;
                    // No click handler while an import is running
                    if ((Boolean) importing.getValue()) {
                        composer.startReplaceGroup(-2014497953);
                        composer.endReplaceGroup();
                        onImport = null;
                    } else {
                        // Only the launcher is captured here, so only a changed launcher instance
                        // forces a new ImportLauncherLambda.
                        composer.startReplaceGroup(-2014486203);
                        boolean launcherChanged = composer.changedInstance(launcher);
                        Object remembered = composer.rememberedValue();
                        if (launcherChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ImportLauncherLambda(launcher, (byte) 0);  // launch("text/*"), as the glossary's import row
                            composer.updateRememberedValue(remembered);
                        }
                        onImport = (Function0) remembered;
                        composer.endReplaceGroup();
                    }
                    RowComponentsKt.detailRow(str, importTag, "选一个生词本文件（阅记、听记电脑版导出的都可以）", null, false, true, importToken, false, null, onImport, composer, 197040, 0, 856);
                    // A non-empty stateB text is shown under the import row as an error caption,
                    // and an empty text opens an empty group instead.
                    if (((String) doc4.getValue()).length() > 0) {
                        composer.startReplaceGroup(-1173359608);
                        KotlinComposeCalls.CaptionLabel((String) doc4.getValue(), "vocab.files.error", Paddings.paddingWithDefaults(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), composer, 48, 0);
                    } else {
                        composer.startReplaceGroup(-2014338364);
                    }
                    // This one endReplaceGroup closes whichever of the two groups was started
                    // above.
                    composer.endReplaceGroup();
                    DocumentImporter.footnote("同一个词只留一条，任何一边标成「认识」的，这里也算认识。", composer, 6);
                } else {
                    // When execution is skipped, the composer jumps past the whole group and keeps
                    // the earlier output.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

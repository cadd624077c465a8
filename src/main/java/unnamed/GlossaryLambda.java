package unnamed;

import android.content.Context;

import app.belsalor.core.Account;
import app.belsalor.core.CoreInterface;

import java.util.List;

/**
 * One composable block that serves two screens. The tag chooses which body d runs: 0 comes from
 * the list constructor, 1 from the title constructor. The untyped fields hold different types per
 * tag, so the casts in d must match the constructor that set the tag.
 */
public final class GlossaryLambda implements ComposeBlock {
    public final byte tag;
    public final Object primary;
    public final Object secondary;
    public final c70 navigator;
    public final Object tertiary;
    public final Context context;
    public final zc2 importing;
    public final Launcher importLauncher;
    public final zc2 filesError;

    /**
     * With tag 0, primary is the glossary list, secondary the Transform2, tertiary the clipboard,
     * and filesError a String state shown as an error caption.
     */
    public GlossaryLambda(List list, c70 coroutineScope, Context context, Transform2 transform, pw clipboard, Launcher launcher, zc2 importing, zc2 filesError) {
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

    @Override // unnamed.ComposeBlock
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        byte tag = this.tag;
        t14 unit = t14.a;
        boolean recordsTold = true;
        EmptyMarker emptyMarker = ComposerCompanion.a;
        hl3 sharedState = this.filesError;
        Object tertiaryValue = this.tertiary;
        Object secondaryValue = this.secondary;
        Object primaryValue = this.primary;
        switch (tag) {
            case 0: {
                iy scope = (iy) scopeArg;
                o31 composer = (o31) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                // The body runs unless the changed flags (bits 0 and 4) report nothing new and the
                // composer may skip. In that case R() skips the whole group.
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    List list = (List) primaryValue;
                    boolean empty = list.isEmpty();
                    StringResources baseModifier = StringResources.a;
                    if (!empty) {
                        // Each branch opens a group with its own key and closes it with p(false),
                        // even when the group is empty. This keeps the group structure balanced
                        // when the list flips between empty and non-empty.
                        composer.X(2024665735);
                        ModifierChain exportTag = ResourceKt.O(baseModifier, "glossary.export");
                        StringBuilder sb = new StringBuilder();
                        // For example, a list of 3 entries gives a summary that starts with "3
                        // 个词".
                        sb.append(list.size());
                        sb.append(" 个词，阅记和听记电脑版都能导入");
                        String exportSummary = vt3.e(sb.toString());
                        tb1 exportIcon = (tb1) ColorTokens.A.getValue();
                        c70 coroutineScope = this.navigator;
                        // Non-short-circuit | makes every h/f call run on each composition. Each
                        // call checks its own remembered slot, so || would skip slots and misalign
                        // them.
                        boolean changedExport = composer.h(coroutineScope) | composer.h(list);
                        Context context = this.context;
                        boolean invalidExport = changedExport | composer.h(context) | composer.f((Transform2) secondaryValue);
                        // The action is rebuilt only when an input changed or nothing is stored
                        // yet (emptyMarker). Otherwise the remembered instance is reused, so the
                        // row keeps the same handler across recompositions.
                        Object exportAction = composer.L();
                        if (invalidExport || exportAction == emptyMarker) {
                            exportAction = new CoroutineActionTask(coroutineScope, context, (Transform2) secondaryValue, list, (byte) 2);
                            composer.g0(exportAction);
                        }
                        RowComponentsKt.detailRow("导出术语表", exportTag, exportSummary, null, false, false, exportIcon, false, null, (ActionHandler) exportAction, composer, 54, 0, 888);
                        ModifierChain copyTag = ResourceKt.O(baseModifier, "glossary.copy");
                        tb1 copyIcon = (tb1) ColorTokens.C.getValue();
                        boolean invalidCopy = composer.h(coroutineScope) | composer.h((pw) tertiaryValue) | composer.h(list) | composer.f((Transform2) secondaryValue);
                        Object copyAction = composer.L();
                        if (invalidCopy || copyAction == emptyMarker) {
                            copyAction = new CoroutineActionTask(coroutineScope, (pw) tertiaryValue, list, (Transform2) secondaryValue, (byte) 3);
                            composer.g0(copyAction);
                        }
                        RowComponentsKt.detailRow("复制为文字", copyTag, "一行一个词，有固定译法的写成「原文 = 译法」", null, false, true, copyIcon, false, null, (ActionHandler) copyAction, composer, 197046, 0, 856);
                        composer.p(false);
                    } else {
                        composer.X(2025964046);
                        composer.p(false);
                    }
                    hl3 importingState = this.importing;
                    boolean isImporting = ((Boolean) importingState.getValue()).booleanValue();
                    String importTitle = isImporting ? "正在导入…" : "导入术语表";
                    ModifierChain importTag = ResourceKt.O(baseModifier, "glossary.import");
                    boolean importEnabled = !list.isEmpty();
                    tb1 importIcon = (tb1) ColorTokens.B.getValue();
                    ActionHandler importAction;
                    // While importing, the row gets a null action handler and a progress title.
                    // The importing and idle branches use separate group keys, so the slot layout
                    // stays consistent when the state flips.
                    if (((Boolean) importingState.getValue()).booleanValue()) {
                        composer.X(2026228041);
                        composer.p(false);
                        importAction = null;
                    } else {
                        composer.X(2026239791);
                        Launcher launcher = this.importLauncher;
                        boolean launcherChanged = composer.h(launcher);
                        Object launchAction = composer.L();
                        if (launcherChanged || launchAction == emptyMarker) {
                            launchAction = new ImportLauncherLambda(launcher, (byte) 0);
                            composer.g0(launchAction);
                        }
                        importAction = (ActionHandler) launchAction;
                        composer.p(false);
                    }
                    RowComponentsKt.detailRow(importTitle, importTag, "选一个术语表文件（阅记、听记电脑版导出的都可以）", null, false, importEnabled, importIcon, false, null, importAction, composer, 432, 0, 856);
                    // An empty message means no error, and no caption is shown. Both branches'
                    // groups are closed by the shared p(false) below.
                    if (((String) sharedState.getValue()).length() > 0) {
                        composer.X(1312291041);
                        ComposeHelpersKt.CaptionLabel((String) sharedState.getValue(), "glossary.files.error", Modifiers.i0(baseModifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), composer, 48, 0);
                    } else {
                        composer.X(2026390606);
                    }
                    composer.p(false);
                    DocumentImporter.b("导入时合并，同一个词只留一条。", composer, 6);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                // With tag 1, primary is the title String, secondary the DeleteUseCase, tertiary
                // the CoreInterface, and filesError the account state.
                ComposeScope scope = (ComposeScope) scopeArg;
                o31 composer = (o31) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    Account account = (Account) sharedState.getValue();
                    // recordsTold stays true only when an account is present and reports
                    // getRecordsTold().
                    if (account == null || !account.getRecordsTold()) {
                        recordsTold = false;
                    }
                    c70 coroutineScope = this.navigator;
                    boolean changedCore = composer.h(coroutineScope) | composer.h((CoreInterface) tertiaryValue);
                    Context context = this.context;
                    boolean changedContext = changedCore | composer.h(context);
                    zc2 importingState = this.importing;
                    boolean changedState = changedContext | composer.f(importingState);
                    Launcher launcher = this.importLauncher;
                    // The confirm action depends on the scope, core, context, importing state and
                    // launcher. A change to any of them builds a new DeleteCallbackLambda.
                    boolean invalidConfirm = changedState | composer.h(launcher);
                    Object confirmAction = composer.L();
                    if (invalidConfirm || confirmAction == emptyMarker) {
                        confirmAction = new DeleteCallbackLambda((DeleteUseCase) secondaryValue, coroutineScope, (CoreInterface) tertiaryValue, context, launcher, importingState);
                        composer.g0(confirmAction);
                    }
                    ActionHandler confirmHandler = (ActionHandler) ((ComposableFunc) confirmAction);
                    boolean invalidCourse = composer.h(coroutineScope) | composer.h((CoreInterface) tertiaryValue);
                    Object courseAction = composer.L();
                    if (invalidCourse || courseAction == emptyMarker) {
                        courseAction = new CourseAction(coroutineScope, (CoreInterface) tertiaryValue, (byte) 21);
                        composer.g0(courseAction);
                    }
                    CoroutineRunner.b((String) primaryValue, recordsTold, (DeleteUseCase) secondaryValue, confirmHandler, (ActionHandler) courseAction, Modifiers.i0(StringResources.a, 0.0f, 16.0f, 0.0f, 0.0f, 13), composer, 384);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }

    /**
     * Sets tag 1, so d runs its default branch.
     */
    public GlossaryLambda(String title, DeleteUseCase deleteUseCase, c70 coroutineScope, CoreInterface coreInterface, Context context, zc2 importing, Launcher launcher, zc2 accountState) {
        this.tag = (byte) 1;
        this.primary = title;
        this.secondary = deleteUseCase;
        this.navigator = coroutineScope;
        this.tertiary = coreInterface;
        this.context = context;
        this.importing = importing;
        this.importLauncher = launcher;
        this.filesError = accountState;
    }
}

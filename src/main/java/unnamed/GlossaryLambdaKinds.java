/*
 * Builds the records list's delete prompt inside a composable call. The constructor stores the
 * title, delete use case, coroutine scope, core, context, importing state and launcher. d reads
 * the account's records-told flag, then builds or reuses a confirm handler and a course handler.
 * It passes both, with the title and the flag, to CoroutineRunner.b.
 */
package unnamed;

import android.content.Context;

import app.belsalor.core.Account;
import app.belsalor.core.CoreInterface;

/**
 * GlossaryLambda's tag 1 (the records list's delete prompt) and its constructor, moved out verbatim and left
 * out of the build: its caller RecordListContentParts is out, and DeleteUseCase, DeleteCallbackLambda,
 * CourseAction and CoroutineRunner's prompt exist nowhere.
 */
final class GlossaryLambdaKinds {
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        switch (tag) {
            default: {
                ComposeScope scope = (ComposeScope) scopeArg;
                o31 composer = (o31) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                // The body runs only when composer.O accepts bit 0 of changed and (changed & 17)
                // != 16; otherwise only composer.R runs and unit is returned.
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    Account account = (Account) sharedState.getValue();
                    // A missing account counts as not told. This step only ever clears recordsTold
                    // and never sets it back to true.
                    if (account == null || !account.getRecordsTold()) {
                        recordsTold = false;
                    }
                    c70 coroutineScope = this.navigator;
                    // The non-short-circuit | makes every input's check run on each pass. The
                    // confirm action is rebuilt only when a check reports true or L gives back
                    // emptyMarker, and the new one is passed to g0.
                    boolean changedCore = composer.h(coroutineScope) | composer.h((CoreInterface) tertiaryValue);
                    Context context = this.context;
                    boolean changedContext = changedCore | composer.h(context);
                    zc2 importingState = this.importing;
                    boolean changedState = changedContext | composer.f(importingState);
                    Launcher launcher = this.importLauncher;
                    boolean invalidConfirm = changedState | composer.h(launcher);
                    Object confirmAction = composer.L();
                    if (invalidConfirm || confirmAction == emptyMarker) {
                        confirmAction = new DeleteCallbackLambda((DeleteUseCase) secondaryValue, coroutineScope, (CoreInterface) tertiaryValue, context, launcher, importingState);
                        composer.g0(confirmAction);
                    }
                    ActionHandler confirmHandler = (ActionHandler) ((ComposableFunc) confirmAction);
                    // The course action is checked against the scope and the core only, so a new
                    // context, importing state or launcher leaves the previous one in place.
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
     * Sets tag 1; the account state passed last is kept in filesError.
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

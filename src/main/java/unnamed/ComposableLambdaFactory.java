/*
 * Runs one of several behaviours, chosen by a byte kind fixed at construction, each time this
 * Function3 is invoked. Kinds 5 through 10, 13, 17, 18 and 20 treat the arguments as a
 * LazyItemScope, a Composer and an Integer of changed flags, and emit a single list item: a
 * loading label, a titled empty-state section, a course hint or a note text. Kinds 21 to 28, and
 * every byte not matched by a case, treat the arguments as two Longs around a
 * UniffiRustFutureContinuationCallback and return the result of a Core poll function. The
 * remaining listed kinds throw UnsupportedOperationException.
 */
package unnamed;

import app.belsalor.core.Core;
import app.belsalor.core.UniffiRustFutureContinuationCallback;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Composable lambdas and Rust future poll callbacks, selected by kind.
public final class ComposableLambdaFactory implements Function3 {
    /**
     * Set once by the constructor, so every invoke call on one instance takes the same switch
     * branch.
     */
    public final byte kind;

    /**
     * No range check is made: any byte is accepted, and a value that matches no case falls through
     * to the default poll branch.
     */
    public ComposableLambdaFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object x, Object x2, Object x3) {
        byte kind = this.kind;
        // Unit.INSTANCE is what every composable branch returns, since Function3 must return some
        // Object.
        Unit unit2 = Unit.INSTANCE;
        switch (kind) {
            case 9:
                LazyItemScope scope9 = (LazyItemScope) x;
                Composer composer9 = (Composer) x2;
                int changed9 = (Integer) x3;
                // Dereferences the scope so that a null LazyItemScope throws NullPointerException
                // before the composer is used; the scope is not used otherwise.
                scope9.getClass();
                // The first argument is false only when bits 0 and 4 of the flags read exactly 16.
                // For example, changed = 16 gives 16 & 17 = 16, so it is false and the composer
                // may skip the item, while 17 or 0 give true and the item is emitted. changed & 1
                // is passed as the second argument.
                if (composer9.shouldExecute((changed9 & 17) != 16, changed9 & 1)) {
                    // The text gets a bottom padding of 6 through paddingWithDefaults and uses the
                    // note style, read from the typography local of the current composition.
                    KotlinComposeCalls.speakableText("手机、电脑上的课声和课阅共用这一份。",
                            Paddings.paddingWithDefaults(Modifier.Companion, 0.0f, 0.0f, 0.0f, 6.0f, 7),
                            ((TextStyles) composer9.consume(ThemeLocals.typography)).note,
                            null, 0, false, 0, 0, null, composer9, 6, 1016);
                } else {
                    // When the item is skipped, the current group must still be closed so that the
                    // composer's slot position stays in step with the caller's.
                    composer9.skipToGroupEnd();
                }
                return unit2;
            case 10:
                LazyItemScope scope10 = (LazyItemScope) x;
                Composer composer10 = (Composer) x2;
                int changed10 = (Integer) x3;
                scope10.getClass();
                if (composer10.shouldExecute((changed10 & 17) != 16, changed10 & 1)) {
                    // Every loading branch passes null as the second argument; only the label text
                    // changes from one branch to the next.
                    UtilityHelpers.loadingLabel("正在读取术语表", null, composer10, 6);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit2;
            case 7:
                LazyItemScope scope7 = (LazyItemScope) x;
                Composer composer7 = (Composer) x2;
                int changed7 = (Integer) x3;
                scope7.getClass();
                if (composer7.shouldExecute((changed7 & 17) != 16, changed7 & 1)) {
                    UtilityHelpers.loadingLabel("正在读取课件", null, composer7, 6);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit2;
            case 8:
                LazyItemScope scope8 = (LazyItemScope) x;
                Composer composer8 = (Composer) x2;
                int changed8 = (Integer) x3;
                scope8.getClass();
                if (composer8.shouldExecute((changed8 & 17) != 16, changed8 & 1)) {
                    RowComponentsKt.titledSection("还没有课件", "在电脑的课阅里读过的课件会出现在这里。", null, null, composer8, 54, 12);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit2;
            case 5:
                LazyItemScope scope5 = (LazyItemScope) x;
                Composer composer5 = (Composer) x2;
                int changed5 = (Integer) x3;
                scope5.getClass();
                if (composer5.shouldExecute((changed5 & 17) != 16, changed5 & 1)) {
                    CoursesScreenKt.courseHint("这门课还没有课件。在课阅里读课件时选上这门课，读完就会出现在这里。", composer5, 6);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit2;
            case 6:
                LazyItemScope scope6 = (LazyItemScope) x;
                Composer composer6 = (Composer) x2;
                int changed6 = (Integer) x3;
                scope6.getClass();
                if (composer6.shouldExecute((changed6 & 17) != 16, changed6 & 1)) {
                    CoursesScreenKt.courseHint("这门课还没有记录。录音时在右上角选上这门课，录完就会出现在这里。", composer6, 6);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit2;
            case 17:
                LazyItemScope scope17 = (LazyItemScope) x;
                Composer composer17 = (Composer) x2;
                int changed17 = (Integer) x3;
                scope17.getClass();
                if (composer17.shouldExecute((changed17 & 17) != 16, changed17 & 1)) {
                    UtilityHelpers.loadingLabel("正在读取记录", null, composer17, 6);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit2;
            case 20:
                LazyItemScope scope20 = (LazyItemScope) x;
                Composer composer20 = (Composer) x2;
                int changed20 = (Integer) x3;
                scope20.getClass();
                if (composer20.shouldExecute((changed20 & 17) != 16, changed20 & 1)) {
                    UtilityHelpers.loadingLabel("正在读取生词本", null, composer20, 6);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit2;
            case 18:
                LazyItemScope scope18 = (LazyItemScope) x;
                Composer composer18 = (Composer) x2;
                int changed18 = (Integer) x3;
                scope18.getClass();
                if (composer18.shouldExecute((changed18 & 17) != 16, changed18 & 1)) {
                    RowComponentsKt.titledSection("还没有记录", "上课时点「听课」，实时显示双语字幕。", null, null, composer18, 54, 12);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit2;
            case 13:
                LazyItemScope scope13 = (LazyItemScope) x;
                Composer composer13 = (Composer) x2;
                int changed13 = (Integer) x3;
                scope13.getClass();
                if (composer13.shouldExecute((changed13 & 17) != 16, changed13 & 1)) {
                    UtilityHelpers.loadingLabel("正在打开记录", null, composer13, 6);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit2;
            // These kinds throw an exception that names the kind, so they never reach the default
            // branch, where their arguments would be cast as poll arguments.
            case 0: case 1: case 2: case 3: case 4:
            case 11: case 12: case 14: case 15: case 16: case 19:
                // The composable kinds stand in ComposableLambdaFactoryKinds.java, out of the build.
                throw new UnsupportedOperationException("ComposableLambdaFactory kind " + kind);
            case 21:
                // Each poll branch casts x and x3 to Long and x2 to the continuation callback. An
                // argument of the wrong type throws ClassCastException, and the Core result is
                // returned unchanged.
                return Core.pollDeleteDocument((Long) x, (UniffiRustFutureContinuationCallback) x2, (Long) x3);
            case 22:
                return Core.pollEmailStart((Long) x, (UniffiRustFutureContinuationCallback) x2, (Long) x3);
            case 23:
                return Core.pollRefreshRecords((Long) x, (UniffiRustFutureContinuationCallback) x2, (Long) x3);
            case 24:
                return Core.pollAskDocument((Long) x, (UniffiRustFutureContinuationCallback) x2, (Long) x3);
            case 25:
                return Core.pollFuture((Long) x, (UniffiRustFutureContinuationCallback) x2, (Long) x3);
            case 26:
                return Core.pollUndoProofread((Long) x, (UniffiRustFutureContinuationCallback) x2, (Long) x3);
            case 27:
                return Core.pollBillingSwitches((Long) x, (UniffiRustFutureContinuationCallback) x2, (Long) x3);
            case 28:
                return Core.pollRefreshDevices((Long) x, (UniffiRustFutureContinuationCallback) x2, (Long) x3);
            // Catches every unlisted byte, including 29 and above and all negative values, so an
            // out-of-range kind polls the caption-time future instead of failing.
            default:
                return Core.pollCheckCaptionTime((Long) x, (UniffiRustFutureContinuationCallback) x2, (Long) x3);
        }
    }
}

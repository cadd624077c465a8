/*
 * Composable column content for a sheet of unsent records. Inside a weighted, scrollable column,
 * it groups the records by app, PHONE first and then DESKTOP. Each non-empty group is sorted and
 * drawn as one row per record, followed by a text line chosen per app. After the column come a
 * spacer and a button that calls onDismiss. Every app opens a replace group even when it has no
 * records, so the slot layout has the same group count on each pass.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.belsalor.core.UnsentApp;
import app.belsalor.core.UnsentRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class UnsentSheetContent implements Function3 {

    public final byte phase;
    public final Function0 onDismiss;
    public final List records;


    public UnsentSheetContent(Function0 onDismiss, List records) {
        // Phase is always 1 here, so invoke runs its default branch.
        this.phase = 1;
        this.onDismiss = onDismiss;
        this.records = records;
    }


    @Override
    public final Object invoke(Object scopeValue, Object composerValue, Object changedValue) {
        byte phase = this.phase;
        Unit unit = Unit.INSTANCE;
        List records = this.records;
        Function0 onDismiss = this.onDismiss;

        switch (phase) {
            // Phase 0 (the 最近 block) moved to UnsentSheetRecent.
            default: {
                Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
                Function2 hashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Function2 contextKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Function2 policyKey = ComposeUiNode.Companion.getSetMeasurePolicy();



                ColumnScope column = (ColumnScope)scopeValue;
                Composer composer = (Composer)composerValue;
                int changedValue2 = (Integer)changedValue;
                Alignment.Horizontal policyDefault = Alignment.Companion.getStart();

                column.getClass();
                // When the caller has not supplied the scope bits, they are computed: 4 if the
                // scope changed, 2 if not.
                if ((changedValue2 & 6) == 0) {
                    changedValue2 |= composer.changed(column) ? 4 : 2;
                }
                // Skips only when the masked bits equal 18, for example scope unchanged (2) plus
                // 16. A changed scope (4) gives 4 & 19 = 0, so it always composes.
                if (composer.shouldExecute((changedValue2 & 19) != 18, changedValue2 & 1)) {
                    Modifier str = Modifier.Companion;
                    // The outer column takes the remaining weight without forced fill, scrolls
                    // vertically with a remembered state, and carries a test tag.
                    Modifier clipShadow = TestTagKt.testTag(ScrollKt.verticalScroll(column.weight(str, 1.0f, false), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), "unsent.sheet");
                    // Children are spaced by 32 and aligned to the start.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(UiHelpers.spacedBy(32.0f),policyDefault,composer,0);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier child = ComposedModifierKt.materializeModifier(composer,clipShadow);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(policyKey,composer,measurePolicy);
                    NodeUpdater.set(contextKey,composer,localMap);
                    ComposeSupport.setCompositeKeyHash(hash,composer,hashKey,composer);
                    NodeUpdater.set(modifierKey,composer,child);
                    // One group wraps the app loop, which always runs exactly twice.
                    composer.startReplaceGroup(-1991640610);
                    Iterator iterator = CollectionsKt.listOf(new UnsentApp[]{UnsentApp.PHONE,UnsentApp.DESKTOP}).iterator();
                    while (iterator.hasNext()) {
                        UnsentApp app = (UnsentApp)iterator.next();
                        // The per-app group opens before it is known whether records exist, and
                        // the empty branch closes it right away.
                        composer.startReplaceGroup(-1611262948);
                        ArrayList list = new ArrayList();
                        Iterator iterator2 = records.iterator();
                        while (iterator2.hasNext()) {
                            Object next = iterator2.next();
                            if (((UnsentRecord)next).getApp() == app) {
                                list.add(next);
                            }
                        }
                        // Records for this app, in list order, are sorted with the shared
                        // comparator. An empty result draws nothing for this app.
                        List listSorted = CollectionsKt.sortedWith(list,new SortComparator((byte)12));
                        if (listSorted.isEmpty()) {
                            composer.endReplaceGroup();
                        }
                        else {
                            // Each non-empty app gets its own column node, arranged from the top.
                            MeasurePolicy rowMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),policyDefault,composer,0);
                            int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                            localMap = composer.getCurrentCompositionLocalMap();
                            Modifier modifier = ComposedModifierKt.materializeModifier(composer,str);
                            ComposeUiNode.Companion.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            }
                            else {
                                composer.useNode();
                            }
                            NodeUpdater.set(policyKey,composer,rowMeasurePolicy);
                            NodeUpdater.set(contextKey,composer,localMap);
                            ComposeSupport.setCompositeKeyHash(hash2,composer,hashKey,composer);
                            NodeUpdater.set(modifierKey,composer,modifier);
                            composer.startReplaceGroup(1190816658);
                            Iterator iterator3 = listSorted.iterator();
                            int index = 0;
                            while (iterator3.hasNext()) {
                                Object next2 = iterator3.next();
                                int index2 = index + 1;
                                // This guard can trip only if the index has overflowed past the
                                // int range.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                // Every row after the first gets true as its second argument. For
                                // example, index 0 gets false and index 1 gets true.
                                UnsentSheetKt.UnsentRecordRow((UnsentRecord)next2,index > 0,composer,0);
                                index = index2;
                            }
                            composer.endReplaceGroup();
                            int size = listSorted.size();
                            app.getClass();
                            // One of two fixed prefixes is picked by count, more than one record
                            // versus exactly one, and the app-specific text is appended to it.
                            String str2 = size > 1 ? "\u8fd9\u51e0\u8282\u8bfe" : "\u8fd9\u8282\u8bfe";
                            switch (app) {
                                case PHONE: {
                                    str2 = str2.concat("\u8fd8\u5728\u624b\u673a\u7f51\u9875\u91cc\uff1a\u5728\u539f\u6765\u5f55\u97f3\u7684\u6d4f\u89c8\u5668\u91cc\u6253\u5f00 web.example\uff0c\u4f1a\u7ee7\u7eed\u4e0a\u4f20\u3002");
                                    break;
                                }
                                case DESKTOP: {
                                    str2 = str2.concat("\u8fd8\u5728\u7535\u8111\u7248\u91cc\uff1a\u6253\u5f00\u7b14\u5f55\u7535\u8111\u7248\uff0c\u4f1a\u7ee7\u7eed\u4e0a\u4f20\u3002");
                                    break;
                                }
                                default: {
                                    // Only PHONE and DESKTOP reach this switch, because the loop
                                    // lists just those two.
                                    throw new NoWhenBranchMatchedException();
                                }
                            }
                            String str3 = str2;
                            // The tag suffix is the app name lower-cased with Locale.ROOT, so it
                            // does not vary by device locale. For example, PHONE gives
                            // unsent.place.phone.
                            String testTag = app.name().toLowerCase(Locale.ROOT);
                            testTag.getClass();

                            // The theme's UI text style is drawn in the secondary text color with
                            // a 1.75 em line height, using padding values 0, 8, 0 and 0.
                            UiHelpers.basicText(str3,TestTagKt.testTag(Paddings.paddingWithDefaults(str,0.0f,8.0f,0.0f,0.0f,13),"unsent.place.".concat(testTag)),StyleCopy.copy(((TextStyles)composer.consume(ThemeLocals.typography)).ui,((ColorScheme)composer.consume(ThemeLocals.colors)).textSecondary,0L,null,null,null,null,0L,null,0,0,TextUnits.em(1.75),null,null,0,16646142),null,0,false,0,0,null,composer,0,1016);
                            // Closes this app's column node, then its replace group.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                    }
                    // Closes the loop group and then the scrolling column, so the spacer and
                    // button below sit outside the scrolling area.
                    composer.endReplaceGroup();
                    composer.endNode();
                    ComposeSupport.spacer(composer,SizeModifiers.height(str,24.0f));
                    // The button has a fixed label, and tapping it calls onDismiss.
                    UtilityHelpers.renderTextButton("\u77e5\u9053\u4e86",onDismiss,TestTagKt.testTag(str,"unsent.done"),false,false,composer,390,24);
                }
                else {
                    // Nothing needs redrawing, so the composer skips to the end of the group.
                    composer.skipToGroupEnd();
                }
                return unit;

            }
        }
    }


}

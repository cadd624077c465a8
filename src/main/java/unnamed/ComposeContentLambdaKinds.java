/*
 * Composes the bodies of several content lambdas chosen by caseId, each taking its captures from
 * fieldA to fieldE and the composer and force bits from p2 and p3. The bodies are a document
 * reader's body that changes with load state, a rename title field, the live page's three marker
 * buttons, one reader block, and a row of speaker chips. Every case emits only when shouldExecute
 * passes and otherwise skips to its group end. Each click handler or effect is kept with
 * rememberedValue and rebuilt when a captured input reports a change, or when the empty sentinel
 * shows nothing is stored yet.
 */
package unnamed;

import android.view.View;
import app.belsalor.core.CoreInterface;
import app.belsalor.core.DocumentBlock;
import app.belsalor.core.DocumentSummary;
import app.belsalor.core.MarkerKind;
import app.belsalor.core.Notes;
import app.belsalor.core.OriginalLang;
import app.belsalor.core.RecordDetail;
import app.belsalor.core.RecordSummary;
import app.belsalor.core.Scene;
import app.belsalor.core.Belsalor_coreKt;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * ComposeContentLambda's cases 0, 1 and 3 to 5, moved out verbatim (left out of the build): their callers
 * (SessionLambda and the record page's parts) are out of the build.
 */
final class ComposeContentLambdaKinds {
    public Object invoke(Object p1, Object p2, Object p3) {
        // The sentinel rememberedValue returns for a slot that is still unfilled; every remember
        // step compares against it.
        EmptyMarker empty = ComposerCompanion.empty;
        switch (caseId) {
            case 0: {
                DocumentSummary summary = (DocumentSummary) this.fieldA;
                ReaderState reader = (ReaderState) this.fieldB;
                StateHolder blocks = reader.nextSeq;
                CoroutineScope scope = (CoroutineScope) this.fieldC;
                CoreInterface core = (CoreInterface) this.fieldD;
                List items = (List) this.fieldE;
                Composer $composer = (Composer) p2;
                int $force = (Integer) p3;

                if ($composer.shouldExecute($force & 1, ($force & 0x11) != 16)) {
                    // The counts are compared as unsigned ints, so a value with the top bit set
                    // still ranks above small ones. With 5 blocks and 3 saved this is true, and
                    // the end text later reports 2 blocks still to come.
                    boolean hasUnsaved = summary != null && Integer.compareUnsigned(summary.getBlockCount_pVg5ArA(),
                            summary.getSavedBlocks_pVg5ArA()) > 0;
                    // The branches are checked in order: no summary yet, then an empty result
                    // without an error, then an error, then more to load, then the end. An error
                    // after content loads therefore replaces the load-more control.
                    if (summary == null) {
                        // With no summary, an error shows a retry banner and otherwise a loading
                        // label.
                        if (reader.errorMessage().length() > 0) {
                            $composer.startReplaceGroup(-220276034);
                            String message = reader.errorMessage();
                            boolean changed = $composer.changedInstance(scope) | $composer.changed(reader) | $composer.changedInstance(core);
                            Object obj1 = $composer.rememberedValue();
                            // Rebuilt whenever scope, reader or core changes, so the retry never
                            // runs against a stale reader or core.
                            if (changed || obj1 == empty) {
                                obj1 = new ReaderActionLambda(scope, reader, core);
                                $composer.updateRememberedValue(obj1);
                            }
                            ErrorBanner.show(message, "reader.retry",
                                    (ActionHandler) obj1, null, 0.0f, $composer, 48, 24);
                            $composer.endGroup(false);
                        } else {
                            $composer.startReplaceGroup(-220272598);
                            UtilityHelpers.loadingText("正在读取课件", null, $composer, 6);
                            $composer.endGroup(false);
                        }
                    } else if (items.isEmpty() && reader.errorMessage().length() == 0) {
                        $composer.startReplaceGroup(-220269862);
                        EmptyState.show("\u8fd8\u6ca1\u6709\u5185\u5bb9",
                                hasUnsaved
                                ? "\u8fd9\u4efd\u8bfe\u4ef6\u8fd8\u5728\u4fdd\u5b58\uff0c\u8bf7\u7a0d\u540e\u518d\u770b\u3002"
                                : "\u8fd9\u4efd\u8bfe\u4ef6\u6ca1\u6709\u6587\u5b57\u5185\u5bb9\u3002", null, null,
                                $composer, 6, 12);
                        $composer.endGroup(false);
                    } else if (reader.errorMessage().length() > 0) {
                        $composer.startReplaceGroup(-220266113);
                        String message = reader.errorMessage();
                        boolean changed = $composer.changed(reader) | $composer.changedInstance(scope) | $composer.changedInstance(core);
                        Object obj1 = $composer.rememberedValue();
                        if (changed || obj1 == empty) {
                            // The same handler class built with kind 1 and a different argument
                            // order, under its own test tag, for retrying after content has
                            // already loaded.
                            obj1 = new ReaderActionLambda(reader, scope, core, (byte) 1);
                            $composer.updateRememberedValue(obj1);
                        }
                        ErrorBanner.show(message, "reader.more.retry",
                                (ActionHandler) obj1, null, 0.0f, $composer, 48, 24);
                        $composer.endGroup(false);
                    } else if (blocks.getValue() != null) {
                        $composer.startReplaceGroup(1761868084);
                        // Box holding the load-more control
                        ModifierChain modifierChain = Sizes.heightIn(Sizes.fullWidth, 72.0f, Float.NaN);
                        MeasurePolicy measurePolicy1 = LayoutPolicies.boxPolicy(Defaults.center, false);
                        int keyHash = Long.hashCode($composer.compoundKeyHash);
                        RenderContext renderContext = $composer.currentLocals();
                        ModifierChain modifierChain2 = UtilityHelpers.withCachedModifier($composer, modifierChain);

                        // Inserts a new layout node on the first composition and reuses the
                        // existing node after that; the setters below then write the policy,
                        // locals, key hash and modifier into it.
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(LayoutNodeKey.factory);
                        } else {
                            $composer.useNode();
                        }
                        ComposeNodeSetter.set(Defaults.setMeasurePolicy, $composer, measurePolicy1);
                        ComposeNodeSetter.set(Defaults.setLocals, $composer, renderContext);
                        Integer integer = keyHash;
                        ComposeNodeSetter.set(Defaults.setKeyHash, $composer, integer);
                        ComposeNodeSetter.commit($composer);
                        ComposeNodeSetter.set(Defaults.setModifier, $composer, modifierChain2);

                        // While more is loading, an indicator stands in for the button, so a
                        // second load cannot be started from here.
                        if ((Boolean) reader.loadingMore.getValue()) {
                            $composer.startReplaceGroup(-1113824862);
                            ComposeHelpersKt.LoadingIndicator("正在读取", null, 0.0f, 0L, $composer, 6, 14);
                            $composer.endGroup(false);
                        } else {
                            $composer.startReplaceGroup(-1113824109);
                            boolean changed = $composer.changed(reader) | $composer.changedInstance(scope) | $composer.changedInstance(core);
                            Object obj = $composer.rememberedValue();
                            if (changed || obj == empty) {
                                obj = new ReaderActionLambda(reader, scope, core, (byte) 2);
                                $composer.updateRememberedValue(obj);
                            }
                            UtilityHelpers.textButton(
                                    "继续读",
                                    (ActionHandler) obj, TestTags.testTag(
                                            EmptyModifier.INSTANCE, "reader.more"),
                                    null, null, false, 0.0f, 0.0f, null, 0.0f, null, false, null, 0.0f,
                                    $composer, 390, 0, 16376);
                            $composer.endGroup(false);
                        }
                        // Closes the node group opened for the box; the true marks it as a node
                        // group, unlike the replace groups.
                        $composer.endGroup(true);
                        BlockSeq next = (BlockSeq) blocks.getValue();
                        boolean changed = $composer.changed(reader) | $composer.changedInstance(scope) | $composer.changedInstance(core);
                        Object obj2 = $composer.rememberedValue();
                        if (changed || obj2 == empty) {
                            obj2 = new SuspendBlock(reader, scope, core, null, (byte) 8);
                            $composer.updateRememberedValue(obj2);
                        }
                        // Keyed on the next sequence, so the effect restarts each time nextSeq
                        // moves on and runs once for each value.
                        Effects.launchedEffect((SuspendFunction) obj2, $composer, next);
                        $composer.endGroup(false);
                    } else {
                        $composer.startReplaceGroup(-220246395);
                        // At the end, unsaved blocks are counted as blockCount minus savedBlocks;
                        // otherwise a fixed end text is shown.
                        ReaderUtil.styledText(TextValues.of(hasUnsaved
                                ? Strings.concat("后面还有 ",
                                BlockSeq.format(summary.getBlockCount_pVg5ArA() - summary.getSavedBlocks_pVg5ArA()),
                                " 段没有保存，下次打开时显示。")
                                : "\u8bfb\u5b8c\u4e86"),
                                TestTags.testTag(Paddings.padding(Sizes.fullWidth, 0.0f, 20.0f, 0.0f, 0.0f, 13), "reader.end"),
                                TextStyleValue.copy(((TextStyles) $composer.consume(ThemeLocals.typography)).meta, 0L, 0L,
                                        new TextStyleCore(400), null, null, null, 0L, null, 3, 0, 0L, null, null, 0, 16744443),
                                null, 0, false, 0, 0, null, $composer, 0, 1016);
                        $composer.endGroup(false);
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                RecordSummary summary = (RecordSummary) this.fieldA;
                RecordRepository repository = (RecordRepository) this.fieldB;
                RecordEditor editor = (RecordEditor) this.fieldC;
                ActionHandler onDone = (ActionHandler) this.fieldD;
                MutableState titleState = (MutableState) this.fieldE;
                Composer $composer = (Composer) p2;
                int $force = (Integer) p3;

                if ($composer.shouldExecute($force & 1, ($force & 0x11) != 16)) {
                    // The field shows titleState, and the record's current title goes in as the
                    // third argument.
                    String content3 = (String) titleState.getValue();
                    Object z3 = $composer.rememberedValue();

                    // Checked only against the empty sentinel, so the setter is created once and
                    // keeps writing into the same titleState.
                    if (z3 == empty) {
                        z3 = new LineTextSetter(titleState, (byte) 28);
                        $composer.updateRememberedValue(z3);
                    }
                    Transform2 evaluateCondition3 = (Transform2) z3;
                    String content4 = summary.getTitle();

                    ModifierChain e3 = TestTags.testTag(Paddings.padding(Sizes.fullWidth, 0.0f, 4.0f, 0.0f, 0.0f, 13), "rename.title");
                    RingStyle ringStyle = new RingStyle(0, 0, 7, 119);
                    // The submit handler captures repository, editor, summary, onDone and
                    // titleState; a change in any but titleState rebuilds it.
                    boolean changed = $composer.changedInstance(repository) | $composer.changedInstance(editor)
                            | $composer.changedInstance(summary) | $composer.changed(onDone);
                    Object obj3 = $composer.rememberedValue();

                    if (changed || obj3 == empty) {
                        obj3 = new StateLambda(repository, onDone, titleState, editor, summary);
                        $composer.updateRememberedValue(obj3);
                    }
                    Transform2 button3 = (Transform2) obj3;
                    UtilityHelpers.textField(content3, evaluateCondition3, content4, e3, ringStyle, new RingAction(button3, null, null, null, 62), false, null, false, 0, 0.0f, 0.0f, null, $composer, 24624, 0, 8128);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                ImportResult result = (ImportResult) this.fieldA;
                MarkSession session = (MarkSession) this.fieldB;
                View view = (View) this.fieldC;
                Transform2 callback = (Transform2) this.fieldD;
                MutableState state = (MutableState) this.fieldE;
                Composer $composer = (Composer) p2;
                int $force = (Integer) p3;

                if ($composer.shouldExecute($force & 1, ($force & 0x11) != 16)) {
                    Triple[] elements = new Triple[3];
                    elements[0] = new Triple(MarkerKind.STAR, "重点", (IconImage) MarkerIcons.star.getValue());
                    elements[1] = new Triple(MarkerKind.UNCLEAR, "没听懂", (IconImage) MarkerIcons.unclear.getValue());
                    elements[2] = new Triple(MarkerKind.TODO, result.scene == Scene.LECTURE ? "作业" : "待办", (IconImage) MarkerIcons.todo.getValue());
                    Iterable iterable = UtilityHelpers.listOf(elements);
                    // These tags are read by the loop's index, so the order of this list must
                    // match the order of the markers above.
                    List list = UtilityHelpers.listOf(new String[]{"live.mark.key", "live.mark.unclear", "live.mark.homework"});
                    int index = 0;
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int index2 = index + 1;
                        // Fails the loop if the index counter wraps past Integer.MAX_VALUE.
                        if (index < 0) {
                            UtilityHelpers.throwIndexOverflow();
                            throw null;
                        }
                        Triple current = (Triple) item;
                        MarkerKind kind = (MarkerKind) current.first;
                        String label = (String) current.second;
                        IconImage icon = (IconImage) current.third;
                        // Remembered slots are used in order, one for each button, and the kind's
                        // ordinal and the label are among the inputs, so each button's handler
                        // follows its own marker.
                        boolean changed = $composer.changedInstance(session) | $composer.changed(kind.ordinal())
                                | $composer.changedInstance(view) | $composer.changed(callback) | $composer.changed(label);
                        Object xb = $composer.rememberedValue();

                        if (changed || xb == empty) {
                            xb = new MarkerAction(session, kind, view, callback, label, state);
                            $composer.updateRememberedValue(xb);
                        }
                        ActionHandler ob2 = (ActionHandler) xb;
                        ComposeHelpersKt.markerButton(label, ob2, TestTags.testTag(EmptyModifier.INSTANCE, (String) list.get(index)), icon, null, false, false, $composer, 0, 112);
                        index = index2;
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                DocumentBlock key = (DocumentBlock) this.fieldA;
                ReaderState reader = (ReaderState) this.fieldB;
                ItemState itemState = (ItemState) this.fieldC;
                State languageState = (MutableState) this.fieldD;
                MutableState state = (MutableState) this.fieldE;
                Composer $composer = (Composer) p2;
                int $force = (Integer) p3;

                if ($composer.shouldExecute($force & 1, ($force & 0x11) != 16)) {
                    // The lookup key is the block's seq wrapped in BlockSeq; a block with no entry
                    // passes a null original language to the item.
                    Map map = (Map) reader.originalLangs.getValue();
                    OriginalLang originalLang = (OriginalLang) map.get(new BlockSeq(key.getSeq_pVg5ArA()));
                    LanguageInfo value = (LanguageInfo) languageState.getValue();
                    boolean changed = $composer.changedInstance(key);
                    Object touchTarget2 = $composer.rememberedValue();

                    // Keyed only on the block, so the handler stays the same while the state it
                    // captured is kept.
                    if (changed || touchTarget2 == empty) {
                        touchTarget2 = new CourseAction(key, state, (byte) 6);
                        $composer.updateRememberedValue(touchTarget2);
                    }
                    ReaderUtil.blockItem(key, originalLang, value, (ActionHandler) touchTarget2, itemState, reader.config, $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                Iterable speakers = (List) this.fieldE;
                Composer $composer = (Composer) p2;
                int $force = (Integer) p3;

                if ($composer.shouldExecute($force & 1, ($force & 0x11) != 16)) {
                    // The loop sits in its own replace group because the number of chips changes
                    // with the speaker list.
                    $composer.startReplaceGroup(-807219937);
                    for (String speaker : (Iterable<String>) speakers) {
                        // The shown name is worked out from the speaker id, the map in fieldB and
                        // the scene in fieldC.
                        String name = Belsalor_coreKt.speakerName(speaker, (Map) this.fieldB, (Scene) this.fieldC);
                        // A chip is selected when the selected speaker held in fieldD equals its
                        // id.
                        boolean selected = Comparison.areEqual((String) ((MutableState) this.fieldD).getValue(), speaker);
                        boolean changed = $composer.changed(speaker);
                        Object onClick = $composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new SpeakerAction(speaker, (MutableState) this.fieldD, (byte) 2);
                            $composer.updateRememberedValue(onClick);
                        }
                        Chips.ChipButton(name, selected, (ActionHandler) onClick, TestTags.testTag(EmptyModifier.INSTANCE, "line.speaker." + speaker), $composer, 0);
                    }
                    $composer.endGroup(false);
                    // The extra chip offers the id in fieldA as a new speaker; it is selected when
                    // fieldD already holds that id.
                    boolean selected = Comparison.areEqual((String) ((MutableState) this.fieldD).getValue(), (String) this.fieldA);
                    boolean changed = $composer.changed((String) this.fieldA);
                    Object onClick = $composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new SpeakerAction((String) this.fieldA, (MutableState) this.fieldD, (byte) 3);
                        $composer.updateRememberedValue(onClick);
                    }
                    Chips.ChipButton("新说话人", selected, (ActionHandler) onClick, TestTags.testTag(EmptyModifier.INSTANCE, "line.speaker.new"), $composer, 3078);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
        }
    }
}

/*
 * kinds dispatches on a byte kind to one of two behaviours. Kinds 0 and 3 fill a list scope in a
 * fixed order: a placeholder entry when the sequence in items is empty and sessionVisible is
 * false, one keyed entry per element, a "busy" entry while sessionVisible is true, a "failure"
 * entry when an error string is set, and always an "end" entry. Kind 2 and every other byte value,
 * 4 included, take a picked Uri, mark the session busy, clear a text state and launch a background
 * task. ContentLambda constructors fix the kind and spread the captured values over shared fields.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import app.belsalor.core.AskTurn;
import app.belsalor.core.CoreInterface;

import java.util.List;
import java.util.ListIterator;

/**
 * ContentLambda's kinds 0, 2, 3 and 4, moved out verbatim and left out of the build with their callers:
 * kind 0 (review rows) needs ItemList, AskedRenderer, SwitchingLambda, ActionContentLambda; kind 2 and 4 (a picked
 * Uri) start WordImportTask and SaveVocabWordTask, both out; kind 3 (ask turns) needs AnswerHitRenderer and
 * MultiBlockComposable, out. Their constructors stand in the nested class below.
 */
final class ContentLambdaKinds {
    /**
     * The meaning of result, items and each capturedN depends on kind; each branch casts them to
     * the types it needs, so values meant for a different kind fail with ClassCastException. Every
     * branch returns unit.
     */
    static Object kinds(byte kind, zc2 sessionVisible, t14 unit, Object result, Object captured1, Object captured2, Object captured3, Object captured4, Object captured5, Object captured6, Object items) {
        switch (kind) {
            case 0:
                {
                    qn1 lazyListScope2 = (qn1) result;
                    ItemList answeredList = (ItemList) items;
                    SessionState reviewStatus = (SessionState) captured4;
                    CoreInterface coreInterface = (CoreInterface) captured3;
                    Transform2 speakFn = (Transform2) captured2;
                    ActionHandler selectAnswer = (ActionHandler) captured6;
                    Transform2 submitReview = (Transform2) captured5;
                    DateState captureError = (zc2) captured1;
                    // The example placeholder shows only for an empty list with no session
                    // running; once a session starts, the busy entry added below is shown instead.
                    if (answeredList.isEmpty() && !((Boolean) sessionVisible.getValue()).booleanValue()) {
                        qn1.b(
                                lazyListScope2,
                                "example",
                                new c00(-83597272, true, new SwitchingLambda(reviewStatus, (byte) 4)));
                    }
                    // docNumber counts from zero alongside the iterator and serves both as the key
                    // suffix and as the index handed to each renderer, so the third element gets a
                    // key built from "qa-" and 2.
                    ListIterator indexedIterator = answeredList.listIterator();
                    int docNumber = 0;
                    while (indexedIterator.hasNext()) {
                        Object next = indexedIterator.next();
                        int nextNumber = docNumber + 1;
                        // A negative index can only follow int overflow of the counter; the branch
                        // then calls xi.a0 and throws instead of producing a negative key.
                        if (docNumber < 0) {
                            xi.a0();
                            throw null;
                        }
                        Asked asked = (Asked) next;
                        String key = StringConcat.prefixInt(docNumber, "qa-");
                        AskedRenderer renderer = new AskedRenderer(asked, reviewStatus, coreInterface, docNumber, speakFn, selectAnswer, submitReview);
                        qn1.b(lazyListScope2, key, new c00(834099126, true, renderer));
                        docNumber = nextNumber;
                    }
                    // Checked after the loop so the busy entry always follows the answered items.
                    if (((Boolean) sessionVisible.getValue()).booleanValue()) {
                        qn1.b(
                                lazyListScope2,
                                "busy",
                                new c00(1310342161, true, new SwitchingLambda(answeredList, reviewStatus, (byte) 5)));
                    }
                    // captureError holds null when there is nothing to report; any non-null string
                    // adds a failure entry that shows it.
                    String reviewError = (String) captureError.getValue();
                    if (reviewError != null) {
                        qn1.b(
                                lazyListScope2,
                                "failure",
                                new c00(671402947, true, new ActionContentLambda(reviewError, (byte) 0)));
                    }
                    // Added unconditionally, so the scope never ends up with zero entries, even
                    // for an empty list with no session and no error.
                    qn1.b(lazyListScope2, "end", DtsAudioUtils.primaryContent);
                    return unit;
                }
            case 2:
                {
                    Uri uri = (Uri) result;
                    // Nothing happens for a null Uri or while a session is running; setting
                    // sessionVisible to true before the launch means a second pick arriving before
                    // the task ends is ignored.
                    if (uri != null && !((Boolean) sessionVisible.getValue()).booleanValue()) {
                        sessionVisible.setValue(Boolean.TRUE);
                        ((zc2) captured1).setValue("");
                        // The task is handed captured1 and sessionVisible as well as the Uri, the
                        // list and both transforms.
                        CoroutineRunner.launch((c70) items, null, null, new WordImportTask((Context) captured4, uri, (List) captured6, (Transform2) captured2, (Transform2) captured5, (CoreInterface) captured3, (zc2) captured1, sessionVisible, null), 3);
                    }
                    return unit;
                }
            case 3:
                {
                    qn1 lazyListScope4 = (qn1) result;
                    ItemList history = (ItemList) items;
                    String turnText = (String) captured4;
                    CoreInterface backend = (CoreInterface) captured3;
                    String answerOutput = (String) captured2;
                    zc2 errorState = (zc2) captured1;
                    zc2 streamState = (zc2) captured5;
                    DateState displayText = (zc2) captured6;
                    // Same order as kind 0: the hint placeholder, then entries keyed from "turn-"
                    // and the index, each renderer also receiving answerOutput.
                    if (history.isEmpty() && !((Boolean) sessionVisible.getValue()).booleanValue()) {
                        qn1.b(
                                lazyListScope4,
                                "hint",
                                new c00(-2033337524, true, new ActionContentLambda(turnText, (byte) 4)));
                    }
                    ListIterator answerPosition = history.listIterator();
                    int turnIndex = 0;
                    while (answerPosition.hasNext()) {
                        Object next = answerPosition.next();
                        int nextIndex = turnIndex + 1;
                        // Same overflow guard as in kind 0.
                        if (turnIndex < 0) {
                            xi.a0();
                            throw null;
                        }
                        AskTurn turn = (AskTurn) next;
                        String key = StringConcat.prefixInt(turnIndex, "turn-");
                        AnswerHitRenderer renderer = new AnswerHitRenderer(turnIndex, turn, backend, answerOutput);
                        qn1.b(lazyListScope4, key, new c00(-325755304, true, renderer));
                        turnIndex = nextIndex;
                    }
                    if (((Boolean) sessionVisible.getValue()).booleanValue()) {
                        qn1.b(
                                lazyListScope4,
                                "busy",
                                new c00(-1848893323, true, new MultiBlockComposable(history, errorState, streamState, (byte) 1)));
                    }
                    // displayText supplies the error text here; null means no failure entry.
                    String capturedError = (String) displayText.getValue();
                    if (capturedError != null) {
                        qn1.b(
                                lazyListScope4,
                                "failure",
                                new c00(485092007, true, new ActionContentLambda(capturedError, (byte) 5)));
                    }
                    // The end entry uses CoroutineRunner.endContent rather than the content kind 0
                    // adds.
                    qn1.b(lazyListScope4, "end", CoroutineRunner.endContent);
                    return unit;
                }
            default:
                {
                    // Same guard and reset as kind 2; only the task differs, receiving an
                    // ActionHandler and a second state holder in place of the list and the second
                    // transform.
                    Uri uri2 = (Uri) result;
                    if (uri2 != null && !((Boolean) sessionVisible.getValue()).booleanValue()) {
                        sessionVisible.setValue(Boolean.TRUE);
                        ((zc2) captured1).setValue("");
                        CoroutineRunner.launch((c70) items, null, null, new SaveVocabWordTask((Transform2) captured2, (CoreInterface) captured3, (Context) captured4, uri2, (ActionHandler) captured6, (zc2) captured5, (zc2) captured1, sessionVisible, null), 3);
                    }
                    return unit;
                }
        }
    }

    /**
     * Each constructor sets kind first and then fills the same eight fields, but which argument
     * lands in which field differs per kind, so one field can hold values of unrelated types
     * across kinds.
     */
    static final class ContentLambda {
    /**
     * Kind 4: the c70 goes into items, the CoreInterface into core and the Context into context.
     */
    public ContentLambda(zc2 sessionVisible, c70 captured1, zc2 captured2, Transform2 captured3, CoreInterface captured4, Context captured5, ActionHandler captured6, zc2 captured7) {
        this.kind = (byte) 4;
        this.flag = sessionVisible;
        this.items = captured1;
        this.title = captured2;
        this.inner = captured3;
        this.core = captured4;
        this.context = captured5;
        this.dataState = captured6;
        this.state = captured7;
    }

    /**
     * Kind 2: same fields as kind 4, except dataState holds a List and state a Transform2 in place
     * of an ActionHandler and a state holder.
     */
    public ContentLambda(zc2 flag, c70 items, zc2 title, Context context, List dataState, Transform2 inner, Transform2 state, CoreInterface core) {
        this.kind = (byte) 2;
        this.flag = flag;
        this.items = items;
        this.title = title;
        this.context = context;
        this.dataState = dataState;
        this.inner = inner;
        this.state = state;
        this.core = core;
    }

    /**
     * Kind 0: items holds the ItemList, matching kinds, which also reads items as an ItemList for
     * this kind; context here holds a SessionState.
     */
    public ContentLambda(ItemList reviewData, zc2 sessionStatus, SessionState captured3, CoreInterface captured4, Transform2 captured2, ActionHandler captured6, Transform2 captured5, zc2 captured1) {
        this.kind = (byte) 0;
        this.items = reviewData;
        this.flag = sessionStatus;
        this.context = captured3;
        this.core = captured4;
        this.inner = captured2;
        this.dataState = captured6;
        this.state = captured5;
        this.title = captured1;
    }

    /**
     * Kind 3: items holds the turn history, and both context and inner hold Strings.
     */
    public ContentLambda(ItemList displayStatus, zc2 captured4, String captured1, CoreInterface captured3, String captured2, zc2 captured5, zc2 captured6, zc2 captured7) {
        this.kind = (byte) 3;
        this.items = displayStatus;
        this.flag = captured4;
        this.context = captured1;
        this.core = captured3;
        this.inner = captured2;
        this.title = captured5;
        this.state = captured6;
        this.dataState = captured7;
    }
    }
}

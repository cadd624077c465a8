package unnamed;

import android.content.Context;
import android.net.Uri;

import app.belsalor.core.AskTurn;
import app.belsalor.core.CoreInterface;
import app.belsalor.core.Course;
import app.belsalor.core.DocumentSummary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * One class serves five callbacks. Each constructor fixes kind and decides which field holds which
 * capture, and invoke casts the fields according to kind. Field and parameter names do not
 * describe the contents in every branch.
 */
public final class ContentLambda implements Transform2 {
    public final byte kind;
    public final zc2 flag;
    public final Object core;
    public final Object title;
    public final Object inner;
    public final Object context;
    public final Object dataState;
    public final Object state;
    public final Object items;

    /**
     * Kind 4: a picked Uri starts SaveVocabWordTask. title and state hold zc2 values, dataState an
     * ActionHandler, items the c70 scope.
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

    @Override
    public final Object invoke(Object result) {
        byte kind = this.kind;
        zc2 sessionVisible = this.flag;
        t14 unit = t14.a;
        // These locals are shared by every branch; their names follow field position, not the
        // constructor parameter names.
        Object captured5 = this.state;
        Object captured6 = this.dataState;
        Object captured4 = this.context;
        Object captured3 = this.core;
        Object captured2 = this.inner;
        Object captured1 = this.title;
        Object items = this.items;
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
                    // The "example" placeholder appears only when the list is empty and no session
                    // is running, so it never shows next to "busy".
                    if (answeredList.isEmpty() && !((Boolean) sessionVisible.getValue()).booleanValue()) {
                        qn1.b(
                                lazyListScope2,
                                "example",
                                new c00(-83597272, true, new SwitchingLambda(reviewStatus, (byte) 4)));
                    }
                    ListIterator indexedIterator = answeredList.listIterator();
                    int docNumber = 0;
                    while (indexedIterator.hasNext()) {
                        Object next = indexedIterator.next();
                        int nextNumber = docNumber + 1;
                        // Only reachable after the counter wraps past Integer.MAX_VALUE; throw
                        // null makes sure this path ends there.
                        if (docNumber < 0) {
                            xi.a0();
                            throw null;
                        }
                        Asked asked = (Asked) next;
                        // The key comes from the list position, not from the item, so inserting an
                        // item shifts the keys of every later item.
                        String key = StringConcat.prefixInt(docNumber, "qa-");
                        AskedRenderer renderer = new AskedRenderer(asked, reviewStatus, coreInterface, docNumber, speakFn, selectAnswer, submitReview);
                        qn1.b(lazyListScope2, key, new c00(834099126, true, renderer));
                        docNumber = nextNumber;
                    }
                    // The "busy" row follows the items for as long as sessionVisible is true.
                    if (((Boolean) sessionVisible.getValue()).booleanValue()) {
                        qn1.b(
                                lazyListScope2,
                                "busy",
                                new c00(1310342161, true, new SwitchingLambda(answeredList, reviewStatus, (byte) 5)));
                    }
                    // A null value means no failure row. A set value shows the row whatever the
                    // busy state is.
                    String reviewError = (String) captureError.getValue();
                    if (reviewError != null) {
                        qn1.b(
                                lazyListScope2,
                                "failure",
                                new c00(671402947, true, new ActionContentLambda(reviewError, (byte) 0)));
                    }
                    // The "end" row is always added last.
                    qn1.b(lazyListScope2, "end", DtsAudioUtils.primaryContent);
                    return unit;
                }
            case 1:
                {
                    qn1 lazyListScope = (qn1) result;
                    List filteredList = (List) items;
                    CourseUiState uiState = (CourseUiState) captured1;
                    List allDocuments = (List) captured4;
                    c70 scope = (c70) captured3;
                    gw3 host = (gw3) captured5;
                    Transform2 onDocument = (Transform2) captured2;
                    u21 onCourse = (u21) captured6;
                    // The search row appears only when filteredList has entries.
                    if (filteredList != null && !filteredList.isEmpty()) {
                        qn1.b(
                                lazyListScope,
                                "search",
                                new c00(781923184, true, new SearchTabContent(sessionVisible, (byte) 0)));
                    }
                    // A null filteredList means no result yet. errorText must be non-null here,
                    // and a non-empty text chooses the error row over the loading row.
                    if (filteredList == null) {
                        String errText = (String) uiState.errorText.getValue();
                        if (errText.length() > 0) {
                            qn1.b(
                                    lazyListScope,
                                    "error",
                                    new c00(1858986701, true, new MultiBlockComposable(uiState, scope, host, (byte) 4)));
                        } else {
                            qn1.b(lazyListScope, "loading", ItemRowKt.LOADING_CONTENT);
                        }
                    } else if (filteredList.isEmpty()) {
                        qn1.b(lazyListScope, "empty", ItemRowKt.EMPTY_CONTENT);
                    } else if (allDocuments.isEmpty()) {
                        qn1.b(
                                lazyListScope,
                                "none",
                                new c00(163614132, true, new SearchTabContent(sessionVisible, (byte) 1)));
                    } else {
                        List courses = (List) uiState.courses.getValue();
                        // Group documents by course key, falling back to the normalized course name.
                        LinkedHashMap docsByCourseKey = new LinkedHashMap<>();
                        Iterator it2 = allDocuments.iterator();
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            DocumentSummary elem = (DocumentSummary) next;
                            String courseKey = elem.getCourseKey();
                            // An empty course key falls back to the normalized name. If that is
                            // also empty, the document joins the "" group added at the end.
                            if (courseKey.length() == 0) {
                                courseKey = StringUtil.normalizeCourseName(elem.getCourse());
                            }
                            Object group = docsByCourseKey.get(courseKey);
                            if (group == null) {
                                group = new ArrayList<>();
                                docsByCourseKey.put(courseKey, group);
                            }
                            ((List) group).add(next);
                        }
                        ArrayList courseKeys = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(courses, 10));
                        for (Course course : (Iterable<Course>) courses) {
                            courseKeys.add(course.getKey());
                        }
                        // Groups for known courses come first, in the order of courses, keeping
                        // only keys that have documents. Empty keys are skipped so "" is never
                        // placed here.
                        ArrayList validCourseKeys = new ArrayList<>();
                        int keyCount = courseKeys.size();
                        int keyIndex = 0;
                        while (keyIndex < keyCount) {
                            Object key = courseKeys.get(keyIndex);
                            keyIndex++;
                            String s = (String) key;
                            if (docsByCourseKey.containsKey(s) && s.length() > 0) {
                                validCourseKeys.add(key);
                            }
                        }
                        // Keys that have documents but no matching course follow, in first-seen
                        // document order kept by the LinkedHashMap.
                        ArrayList unknownCourseKeys = new ArrayList<>();
                        for (Object key : docsByCourseKey.keySet()) {
                            String s = (String) key;
                            if (s.length() > 0 && !courseKeys.contains(s)) {
                                unknownCourseKeys.add(key);
                            }
                        }
                        // Example: courses A,B,C and document keys C,X,A,"" give the group order
                        // A,C,X, with "" appended last.
                        ArrayList orderedKeys = ListUtil.plusList(validCourseKeys, unknownCourseKeys);
                        ArrayList groups = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(orderedKeys, 10));
                        int orderedCount = orderedKeys.size();
                        int orderedIndex = 0;
                        while (orderedIndex < orderedCount) {
                            String courseKey = (String) orderedKeys.get(orderedIndex);
                            orderedIndex++;
                            // Every key in orderedKeys came from docsByCourseKey, so this lookup
                            // always finds a group.
                            List docs = (List) MapUtil.getOrFail(docsByCourseKey, courseKey);
                            Iterator courseIterator = courses.iterator();
                            Object match;
                            // Scans courses in order; match stays null when the scan runs out, as
                            // it does for keys from unknownCourseKeys.
                            do {
                                if (!courseIterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = courseIterator.next();
                            } while (!ch1.f(((Course) match).getKey(), courseKey));
                            Course course = (Course) match;
                            String name = course != null ? course.getName() : null;
                            // A blank trimmed name counts as missing. The title then comes from
                            // the first document's course text, and docs always has one because
                            // each group is created when a document is added.
                            String groupTitle = name != null ? TextUtil.trimText(name).toString() : null;
                            if (groupTitle != null && groupTitle.length() == 0) {
                                groupTitle = null;
                            }
                            if (groupTitle == null) {
                                groupTitle = TextUtil.trimText(((DocumentSummary) ListUtil.firstElement(docs)).getCourse()).toString();
                            }
                            // Groups without a matching course report 0 records.
                            int documentCount = course != null ? course.getRecords_pVg5ArA() : 0;
                            groups.add(new CourseGroup(courseKey, groupTitle, docs.size() + " 份课件 · " + BlockSeq.formatCount(documentCount) + " 条记录", docs));
                        }
                        // Documents with an empty key form a trailing group with a fixed title;
                        // the group is left out when there are none.
                        List uncategorized = (List) docsByCourseKey.get("");
                        CourseGroup uncategorizedGroup;
                        if (uncategorized != null) {
                            uncategorizedGroup = new CourseGroup("", "未分课程", NumberText.withSuffix(uncategorized.size(), " 份"), uncategorized);
                        } else {
                            uncategorizedGroup = null;
                        }
                        ArrayList allGroups = ListUtil.plusList(groups, uncategorizedGroup != null ? xi.M(uncategorizedGroup) : DefaultPolicy.EMPTY);
                        int groupCount = allGroups.size();
                        int groupIndex = 0;
                        while (groupIndex < groupCount) {
                            CourseGroup courseGroup = (CourseGroup) allGroups.get(groupIndex);
                            groupIndex++;
                            Map documentStates = (Map) uiState.documentStates.getValue();
                            String sectionKey = StringConcat.prefixText("course-", courseGroup.key);
                            CourseGroupContent courseGroupContent = new CourseGroupContent(courseGroup, onCourse, (byte) 6);
                            CourseHeaderKt.addSectionWithGap(lazyListScope, sectionKey, 32.0f, new c00(-1684485835, true, courseGroupContent));
                            Iterator it8 = courseGroup.documents.iterator();
                            // The index restarts at 0 in every group, so row positions are per
                            // group.
                            int index = 0;
                            while (it8.hasNext()) {
                                Object next2 = it8.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    xi.a0();
                                    throw null;
                                }
                                DocumentSummary document = (DocumentSummary) next2;
                                String docKey = StringConcat.prefixText("doc-", document.getId());
                                DocumentRowContent row = new DocumentRowContent(document, documentStates, index, onDocument, (byte) 1);
                                qn1.b(lazyListScope, docKey, new c00(-1333405783, true, row));
                                index = nextIndex;
                            }
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    Uri uri = (Uri) result;
                    // A null Uri, or a session that is already running, does nothing. A second
                    // pick therefore cannot start a parallel import.
                    if (uri != null && !((Boolean) sessionVisible.getValue()).booleanValue()) {
                        // The flag is raised before the launch, so later picks fail the check
                        // above until something clears it. The text state in title is reset to "".
                        sessionVisible.setValue(Boolean.TRUE);
                        ((zc2) captured1).setValue("");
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
                    // Same layout as kind 0: a hint only when the list is empty and no session is
                    // running, one row per turn keyed by position, then the busy, failure and end
                    // rows.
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
                    String capturedError = (String) displayText.getValue();
                    if (capturedError != null) {
                        qn1.b(
                                lazyListScope4,
                                "failure",
                                new c00(485092007, true, new ActionContentLambda(capturedError, (byte) 5)));
                    }
                    qn1.b(lazyListScope4, "end", CoroutineRunner.endContent);
                    return unit;
                }
            // Kind 4, and any kind not listed above, uses the same Uri guard as kind 2 but
            // launches SaveVocabWordTask.
            default:
                {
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
     * Kind 2: a picked Uri starts WordImportTask. dataState holds the List, and inner and state
     * hold the two Transform2 callbacks.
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
     * Kind 1: the course-grouped document list. title holds the CourseUiState, context the full
     * document list, and flag the zc2 read by SearchTabContent.
     */
    public ContentLambda(List list, CourseUiState courseUiState, List list2, zc2 busy, c70 scope, gw3 host, Transform2 transform2, u21 courseAction) {
        this.kind = (byte) 1;
        this.items = list;
        this.title = courseUiState;
        this.context = list2;
        this.flag = busy;
        this.core = scope;
        this.state = host;
        this.inner = transform2;
        this.dataState = courseAction;
    }

    /**
     * Kind 0: review rows. context holds the SessionState, and title holds the zc2 read for the
     * failure row.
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
     * Kind 3: turn history. context and inner hold Strings, and title, state and dataState hold
     * zc2 values.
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

/*
 * Builds the rows of a lazy list for a course documents screen from a filtered list, the full
 * document list and the course UI state. Only kind 1 is handled. It first decides between a search
 * row and a single error, loading, empty or "none" row. In the main case it groups documents by
 * course and orders the groups. Each group then gets a course header followed by one row per
 * document. The callbacks and the coroutine scope held in the fields are handed to the composable
 * lambdas built for each row.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import app.belsalor.core.AskTurn;
import app.belsalor.core.CoreInterface;
import app.belsalor.core.Course;
import app.belsalor.core.DocumentSummary;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public final class ContentLambda implements Function1 {
    public final byte kind;
    public final MutableState flag;
    /**
     * The fields have generic names and are reused by meaning. The constructor stores the scope in
     * core, the UI state in title, the document callback in inner, the full document list in
     * context, the course callback in dataState, the host in state and the filtered list in items.
     */
    public final Object core;
    public final Object title;
    public final Object inner;
    public final Object context;
    public final Object dataState;
    public final Object state;
    public final Object items;

    /**
     * The argument is the LazyListScope that receives items. The return value is always Unit, and
     * every row is added through calls to item or addSectionWithGap.
     */
    @Override
    public final Object invoke(Object result) {
        byte kind = this.kind;
        MutableState sessionVisible = this.flag;
        Unit unit = Unit.INSTANCE;
        Object captured5 = this.state;
        Object captured6 = this.dataState;
        Object captured4 = this.context;
        Object captured3 = this.core;
        Object captured2 = this.inner;
        Object captured1 = this.title;
        Object items = this.items;
        switch (kind) {
            case 1:
                {
                    LazyListScope lazyListScope = (LazyListScope) result;
                    List filteredList = (List) items;
                    CourseUiState uiState = (CourseUiState) captured1;
                    List allDocuments = (List) captured4;
                    CoroutineScope scope = (CoroutineScope) captured3;
                    AccountManager host = (AccountManager) captured5;
                    Function1 onDocument = (Function1) captured2;
                    Function2 onCourse = (Function2) captured6;
                    // The search row appears only when the filtered list has at least one entry,
                    // so it is absent in the error, loading and empty states.
                    if (filteredList != null && !filteredList.isEmpty()) {
                        lazyListScope.item("search", null,
                                (Function3) ComposableLambdaKt.composableLambdaInstance(781923184, true, new SearchTabContent(sessionVisible, (byte) 0)));
                    }
                    // A null filtered list gives exactly one row: the error row when errorText is
                    // non-empty, otherwise the shared loading content.
                    if (filteredList == null) {
                        String errText = (String) uiState.errorText.getValue();
                        if (errText.length() > 0) {
                            lazyListScope.item("error", null,
                                    (Function3) ComposableLambdaKt.composableLambdaInstance(1858986701, true, new MultiBlockComposable(uiState, scope, host, (byte) 4)));
                        } else {
                            lazyListScope.item("loading", null, (Function3) ItemRowKt.LOADING_CONTENT);
                        }
                    } else if (filteredList.isEmpty()) {
                        lazyListScope.item("empty", null, (Function3) ItemRowKt.EMPTY_CONTENT);
                    } else if (allDocuments.isEmpty()) {
                        lazyListScope.item("none", null,
                                (Function3) ComposableLambdaKt.composableLambdaInstance(163614132, true, new SearchTabContent(sessionVisible, (byte) 1)));
                    } else {
                        List courses = (List) uiState.courses.getValue();
                        // Group documents by course key, falling back to the normalized course name.
                        LinkedHashMap docsByCourseKey = new LinkedHashMap<>();
                        Iterator it2 = allDocuments.iterator();
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            DocumentSummary elem = (DocumentSummary) next;
                            String courseKey = elem.getCourseKey();
                            // A document with an empty course key falls back to its normalized
                            // course name. If that name is also empty, the key stays "" and the
                            // document lands in the uncategorized group.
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
                        ArrayList courseKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(courses, 10));
                        for (Course course : (Iterable<Course>) courses) {
                            courseKeys.add(course.getKey());
                        }
                        // Keeps the keys from the courses list, in that list's order, that are
                        // non-empty and have at least one document. Courses with no documents get
                        // no group.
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
                        // Collects non-empty document keys that match no course, in the order the
                        // documents first produced them.
                        ArrayList unknownCourseKeys = new ArrayList<>();
                        for (Object key : docsByCourseKey.keySet()) {
                            String s = (String) key;
                            if (s.length() > 0 && !courseKeys.contains(s)) {
                                unknownCourseKeys.add(key);
                            }
                        }
                        // Example: courses A, B, C, with documents keyed B, X, A and "". This
                        // gives A, B, then X. C is dropped, and "" is added later as its own
                        // group.
                        List orderedKeys = CollectionsKt.plus((java.util.Collection) validCourseKeys, (Iterable) unknownCourseKeys);
                        ArrayList groups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderedKeys, 10));
                        int orderedCount = orderedKeys.size();
                        int orderedIndex = 0;
                        while (orderedIndex < orderedCount) {
                            String courseKey = (String) orderedKeys.get(orderedIndex);
                            orderedIndex++;
                            // getValue cannot miss, because every ordered key came from this map.
                            // Each group list is non-empty, because a list is created only when a
                            // document is added to it.
                            List docs = (List) MapsKt.getValue(docsByCourseKey, courseKey);
                            Iterator courseIterator = courses.iterator();
                            Object match;
                            // Linear search for the first course whose key equals this key. It
                            // ends with match null for keys taken from the unknown list.
                            do {
                                if (!courseIterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = courseIterator.next();
                            } while (!Intrinsics.areEqual(((Course) match).getKey(), courseKey));
                            Course course = (Course) match;
                            String name = course != null ? course.getName() : null;
                            String groupTitle = name != null ? StringsKt.trim((CharSequence) name).toString() : null;
                            // A blank course name counts as missing. The title then falls back to
                            // the trimmed course text of the group's first document.
                            if (groupTitle != null && groupTitle.length() == 0) {
                                groupTitle = null;
                            }
                            if (groupTitle == null) {
                                groupTitle = StringsKt.trim((CharSequence) ((DocumentSummary) CollectionsKt.first(docs)).getCourse()).toString();
                            }
                            // Courses that are not found report 0 records. The count is printed as
                            // unsigned, next to the number of documents in the group.
                            long documentCount = course != null ? course.getRecords_pVg5ArA() : 0;
                            groups.add(new CourseGroup(courseKey, groupTitle, docs.size() + " 份课件 · " + Long.toUnsignedString(documentCount) + " 条记录", docs));
                        }
                        // Documents with the empty key form one group, always placed last, with a
                        // fixed title and a subtitle that holds only the document count.
                        List uncategorized = (List) docsByCourseKey.get("");
                        CourseGroup uncategorizedGroup;
                        if (uncategorized != null) {
                            uncategorizedGroup = new CourseGroup("", "未分课程", uncategorized.size() + " 份", uncategorized);
                        } else {
                            uncategorizedGroup = null;
                        }
                        List allGroups = CollectionsKt.plus((java.util.Collection) groups, (Iterable) (uncategorizedGroup != null ? CollectionsKt.listOf(uncategorizedGroup) : CollectionsKt.emptyList()));
                        int groupCount = allGroups.size();
                        int groupIndex = 0;
                        while (groupIndex < groupCount) {
                            CourseGroup courseGroup = (CourseGroup) allGroups.get(groupIndex);
                            groupIndex++;
                            // The document state map is read again for each group and passed to
                            // every row of that group.
                            Map documentStates = (Map) uiState.documentStates.getValue();
                            String sectionKey = StringConcat.prefixText("course-", courseGroup.key);
                            CourseGroupContent courseGroupContent = new CourseGroupContent(courseGroup, onCourse, (byte) 6);
                            // Each group opens with a section keyed "course-" plus its key, with a
                            // 32-unit gap. The header lambda receives the group and the course
                            // callback.
                            CourseHeaderKt.addSectionWithGap(lazyListScope, sectionKey, 32.0f, ComposableLambdaKt.composableLambdaInstance(-1684485835, true, courseGroupContent));
                            Iterator it8 = courseGroup.documents.iterator();
                            int index = 0;
                            while (it8.hasNext()) {
                                Object next2 = it8.next();
                                int nextIndex = index + 1;
                                // Guards against the per-group index wrapping past
                                // Integer.MAX_VALUE, in the same way as Kotlin's indexed
                                // iteration.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                DocumentSummary document = (DocumentSummary) next2;
                                String docKey = StringConcat.prefixText("doc-", document.getId());
                                // The index passed to the row restarts at 0 for every group. The
                                // row's list key is "doc-" plus the document id.
                                DocumentRowContent row = new DocumentRowContent(document, documentStates, index, onDocument, (byte) 1);
                                lazyListScope.item(docKey, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1333405783, true, row));
                                index = nextIndex;
                            }
                        }
                    }
                    return unit;
                }
            // Any kind other than 1 throws UnsupportedOperationException. The constructor shown
            // always sets kind to 1.
            default:
                // Kinds 0 (review rows), 2 and 4 (a picked Uri's import) and 3 (ask turns) stand in
                // ContentLambdaKinds.java, out of the build with their callers.
                throw new UnsupportedOperationException("ContentLambda kind " + kind);
        }
    }

    public ContentLambda(List list, CourseUiState courseUiState, List list2, MutableState busy, CoroutineScope scope, AccountManager host, Function1 transform2, Function2 courseAction) {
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

}

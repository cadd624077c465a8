/*
 * Builds the rows of a lazy list for a record screen. A search row always comes first. Once the
 * handler's searched flag is true, the rest depends on the searching flag: search results
 * (matching records, then one row per text hit), or browse mode with records grouped by day or by
 * course, or an empty or error state. Everything is read from the RecordHandler's observable
 * values and the grouping, today and ask states. Each row gets a string key so the lazy list can
 * tell rows apart between recompositions. Until a search has run, a loading row appears only while
 * bootstrapping is true.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import app.belsalor.core.CoreInterface;
import app.belsalor.core.Course;
import app.belsalor.core.RecordSummary;
import app.belsalor.core.Scene;
import app.belsalor.core.SearchHit;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Called with the LazyListScope as its only argument, it adds items to it and always returns Unit.
 */
public final class RecordListContent implements Function1 {
    /**
     * Values stored by the constructor and read on each invoke; the MutableState fields are read
     * with getValue, so their current value decides which rows appear.
     */
    public final RecordHandler $state;
    public final boolean $searching;
    public final String $pendingDeleteId;
    public final Function1 $onPick;
    public final Function2 $onOpen;
    public final String $query;
    public final MutableState $onSearch;
    public final MutableState $bootstrapping;
    public final DeleteUseCase $deleteDownloadUseCase;
    public final CoroutineScope $scope;
    public final CoreInterface $core;
    public final Context $context;
    public final MutableState $onDownloadDeleted;
    public final Launcher $deleteLauncher;
    public final MutableState $onPendingDeleteDismiss;
    public final SettingsStore $viewer;
    public final MutableState $groupMode;
    public final MutableState $askState;
    public final MutableState $today;
    public final Function2 $onRecord;
    public final Function2 $onFollowCourse;

    public RecordListContent(RecordHandler state, boolean searching, String pendingDeleteId, Function1 onPick, Function2 onOpen, String query, MutableState onSearch, MutableState bootstrapping, DeleteUseCase deleteDownloadUseCase, CoroutineScope scope, CoreInterface core, Context context, MutableState onDownloadDeleted, Launcher deleteLauncher, MutableState onPendingDeleteDismiss, SettingsStore viewer, MutableState groupMode, MutableState askState, MutableState today, Function2 onRecord, Function2 onFollowCourse) {
        this.$state = state;
        this.$searching = searching;
        this.$pendingDeleteId = pendingDeleteId;
        this.$onPick = onPick;
        this.$onOpen = onOpen;
        this.$query = query;
        this.$onSearch = onSearch;
        this.$bootstrapping = bootstrapping;
        this.$deleteDownloadUseCase = deleteDownloadUseCase;
        this.$scope = scope;
        this.$core = core;
        this.$context = context;
        this.$onDownloadDeleted = onDownloadDeleted;
        this.$deleteLauncher = deleteLauncher;
        this.$onPendingDeleteDismiss = onPendingDeleteDismiss;
        this.$viewer = viewer;
        this.$groupMode = groupMode;
        this.$askState = askState;
        this.$today = today;
        this.$onRecord = onRecord;
        this.$onFollowCourse = onFollowCourse;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LazyListScope; any other type fails this cast.
        LazyListScope listScope = (LazyListScope) obj;
        Function3 searchLambda = ComposableLambdaKt.composableLambdaInstance(1198784633, true, new SearchTabContent(this.$onSearch, (byte) 6));
        // The search row is added before any state check, so it shows in every state, including
        // before the first result.
        listScope.item("search", null, searchLambda);
        RecordHandler recordHandler = this.$state;
        // Until searched is true, none of the result or browse rows below are built; only the
        // loading check at the end applies.
        if (((Boolean) recordHandler.searched.getValue()).booleanValue()) {
            List records = (List) recordHandler.records.getValue();
            List hits = (List) recordHandler.hits.getValue();
            String errorText = (String) recordHandler.errorText.getValue();
            boolean searching = this.$searching;
            CoroutineScope scope = this.$scope;
            CoreInterface core = this.$core;
            MutableState groupMode = this.$groupMode;
            // The grouping control appears only when browsing (not searching) and there is at
            // least one record, so an empty list never offers a grouping choice.
            if (!searching && !records.isEmpty()) {
                Function3 viewLambda = ComposableLambdaKt.composableLambdaInstance(-594013626, true, new ViewAction(scope, this.$viewer, groupMode, (byte) 1));
                listScope.item("view", null, viewLambda);
            }
            // An error row needs both a non-empty message and no records; when records exist the
            // message is not shown.
            if (errorText.length() > 0 && records.isEmpty()) {
                Function3 errorLambda = ComposableLambdaKt.composableLambdaInstance(1116637221, true, new ComposeContentLambda(errorText, scope, recordHandler, core, this.$onSearch));
                listScope.item("error", null, errorLambda);
            }
            MutableState askState = this.$askState;
            MutableState onSearch = this.$onSearch;
            // When a search turns up no records and no hits, only the "none" row follows and the
            // method returns, so no ask row or sections are built.
            if (searching && records.isEmpty() && hits.isEmpty()) {
                Function3 noneLambda = ComposableLambdaKt.composableLambdaInstance(1765765505, true, new AskBanner(onSearch, askState, (byte) 2));
                listScope.item("none", null, noneLambda);
                return Unit.INSTANCE;
            }
            MutableState today = this.$today;
            Function1 onPick = this.$onPick;
            Function2 onOpen = this.$onOpen;
            String query = this.$query;
            // In search mode the ask row comes first, then matching records, then the hit rows.
            if (searching) {
                Function3 askLambda = ComposableLambdaKt.composableLambdaInstance(-1343538440, true, new AskBanner(onSearch, askState, (byte) 3));
                listScope.item("ask", null, askLambda);
                if (!records.isEmpty()) {
                    // Matched records form one section keyed "found", with the query passed along.
                    DtsAudioUtils.showRecordsSection(listScope, "found", "记录", null, records, true, onPick, onOpen, query, null, 768);
                }
                if (!hits.isEmpty()) {
                    LocalDate todayDate = (LocalDate) today.getValue();
                    DateFormatter formatter = new DateFormatter(this.$onRecord, (byte) 5);
                    HitListContent hitListContent = new HitListContent(hits, (byte) 2);
                    // Hit rows sit under a header keyed "hits-title", placed with a 24f gap.
                    CourseHeaderKt.addSectionWithGap(listScope, "hits-title", 24.0f, ComposableLambdaKt.composableLambdaInstance(2145488351, true, hitListContent));
                    // The index counts hits from zero and is handed to each row renderer.
                    Iterator hitIterator = hits.iterator();
                    int index = 0;
                    while (hitIterator.hasNext()) {
                        Object next = hitIterator.next();
                        int nextIndex = index + 1;
                        // The index can only be negative after it has wrapped past
                        // Integer.MAX_VALUE; the helper then throws instead of passing a negative
                        // position on.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        SearchHit searchHit = (SearchHit) next;
                        StringBuilder keyBuilder = new StringBuilder();
                        keyBuilder.append("hit-");
                        keyBuilder.append(searchHit.getRecordId());
                        keyBuilder.append("-");
                        // The sequence value is written as unsigned, so a bit pattern of -1 shows
                        // as 4294967295, not "-1"; record "r1" with sequence 3 gives the key
                        // "hit-r1-3".
                        keyBuilder.append(Integer.toUnsignedString(searchHit.getSeq_pVg5ArA()));
                        String hitKey = keyBuilder.toString();
                        AnswerHitRenderer answerHitRenderer = new AnswerHitRenderer(searchHit, todayDate, index, formatter);
                        listScope.item(hitKey, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1643117205, true, answerHitRenderer));
                        index = nextIndex;
                    }
                }
            } else if (records.isEmpty()) {
                // This branch is reached only with no records, so a non-empty error text has
                // already produced the error row above; returning here keeps the "empty" row from
                // showing next to it.
                if (errorText.length() > 0) {
                    return Unit.INSTANCE;
                }
                listScope.item("empty", null, (Function3) RecordListItems.emptyItem);
                return Unit.INSTANCE;
            } else if (((RecordsGrouping) groupMode.getValue()) == RecordsGrouping.Day) {
                LocalDate todayDate = (LocalDate) today.getValue();
                // Group records under their relative day label, keeping first-seen order
                LinkedHashMap recordsByDay = new LinkedHashMap();
                Iterator recordIterator = records.iterator();
                while (recordIterator.hasNext()) {
                    RecordSummary recordSummary = (RecordSummary) recordIterator.next();
                    // The label is derived from the record's start time relative to today's date,
                    // so records from the same relative day share one section.
                    String dayLabel = ReaderUtil.formatRelativeDate(recordSummary.getStartedAt(), todayDate);
                    List dayRecords = (List) recordsByDay.get(dayLabel);
                    if (dayRecords == null) {
                        dayRecords = new ArrayList();
                        recordsByDay.put(dayLabel, dayRecords);
                    }
                    dayRecords.add(recordSummary);
                }
                Set<Map.Entry> entrySet = recordsByDay.entrySet();
                // Map entries are copied into a list of (label, records) pairs so that sections
                // are emitted by index in insertion order.
                ArrayList days = new ArrayList(entrySet.size());
                for (Map.Entry entry : entrySet) {
                    days.add(new Pair((String) entry.getKey(), (List) entry.getValue()));
                }
                int size = days.size();
                for (int dayIndex = 0; dayIndex < size; dayIndex++) {
                    Pair day = (Pair) days.get(dayIndex);
                    // A label L gives the section key "day-L"; since labels are map keys they are
                    // distinct, and so are the keys.
                    DtsAudioUtils.showRecordsSection(listScope, Intrinsics.stringPlus("day-", (String) day.getFirst()), (String) day.getFirst(), null, (List) day.getSecond(), false, onPick, onOpen, query, null, 1792);
                }
                return Unit.INSTANCE;
            } else {
                // Course grouping: only records whose scene is LECTURE and whose course key is not
                // blank go into a course group.
                Iterable courses = (List) recordHandler.courses.getValue();
                // Lecture records with a course key are grouped by course; everything else is unassigned
                LinkedHashMap recordsByCourse = new LinkedHashMap();
                ArrayList unassigned = new ArrayList();
                Iterator recordIterator = records.iterator();
                while (recordIterator.hasNext()) {
                    RecordSummary recordSummary = (RecordSummary) recordIterator.next();
                    // A LECTURE record with a blank key, or a record of any other scene, goes to
                    // the unassigned list.
                    if (recordSummary.getScene() != Scene.LECTURE || StringsKt.isBlank(recordSummary.getCourseKey())) {
                        unassigned.add(recordSummary);
                    } else {
                        String courseKey = recordSummary.getCourseKey();
                        List courseRecords = (List) recordsByCourse.get(courseKey);
                        if (courseRecords == null) {
                            courseRecords = new ArrayList();
                            recordsByCourse.put(courseKey, courseRecords);
                        }
                        courseRecords.add(recordSummary);
                    }
                }
                // Courses from the handler's course list are kept only if at least one record uses
                // their key, and they stay in that list's order.
                ArrayList matchedCourses = new ArrayList();
                for (Object item : courses) {
                    if (recordsByCourse.containsKey(((Course) item).getKey())) {
                        matchedCourses.add(item);
                    }
                }
                ArrayList knownGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(matchedCourses, 10));
                for (Object item : matchedCourses) {
                    Course course = (Course) item;
                    // The meta text for a known course is built from the course's own record and
                    // document counts, not from how many records are in this group.
                    knownGroups.add(new CourseGroup(course.getKey(), course.getName(), DtsAudioUtils.formatRecordCount(course.getRecords_pVg5ArA(), course.getDocuments_pVg5ArA()), (List) MapsKt.getValue(recordsByCourse, course.getKey())));
                }
                // A new list starts from the known groups, so course-list groups come before any
                // others.
                ArrayList allGroups = new ArrayList(knownGroups);
                // Courses that have records but are not in the course list get a group of their own
                Set<Map.Entry> entrySet = recordsByCourse.entrySet();
                // Course keys that have records but no entry in the course list still get a group,
                // appended in first-seen order.
                for (Map.Entry entry : entrySet) {
                    String courseKey = (String) entry.getKey();
                    List courseRecords = (List) entry.getValue();
                    boolean found = false;
                    if (!allGroups.isEmpty()) {
                        Iterator groupIterator = allGroups.iterator();
                        while (groupIterator.hasNext()) {
                            if (Intrinsics.areEqual(((CourseGroup) groupIterator.next()).key, courseKey)) {
                                found = true;
                            }
                        }
                    }
                    if (!found) {
                        // Such a group takes its title from the trimmed course name on its first
                        // record, and its count text from the group size with zero documents; the
                        // list is non-empty because the key was only created when a record was
                        // added.
                        allGroups.add(new CourseGroup(courseKey, StringsKt.trim((CharSequence) ((RecordSummary) CollectionsKt.first(courseRecords)).getCourse()).toString(), DtsAudioUtils.formatRecordCount(courseRecords.size(), 0), courseRecords));
                    }
                }
                if (!unassigned.isEmpty()) {
                    // The unassigned group always comes last, with an empty key and a meta text of
                    // the count plus a fixed suffix.
                    allGroups.add(new CourseGroup("", "未分课程", unassigned.size() + " 条", unassigned));
                }
                Iterator groupIterator = allGroups.iterator();
                while (groupIterator.hasNext()) {
                    CourseGroup courseGroup = (CourseGroup) groupIterator.next();
                    // An empty key marks the unassigned group, which gets no follow action; every
                    // other group's action carries the group to onFollowCourse.
                    CourseAction followAction = courseGroup.key.length() == 0 ? null : new CourseAction(this.$onFollowCourse, courseGroup, (byte) 20);
                    // A course key K gives the section key "course-K"; the unassigned group's key
                    // is just "course-".
                    DtsAudioUtils.showRecordsSection(listScope, Intrinsics.stringPlus("course-", courseGroup.key), courseGroup.title, courseGroup.meta, courseGroup.documents, true, onPick, onOpen, query, followAction, 1024);
                }
                return Unit.INSTANCE;
            }
            // Only the search branch reaches this line; every other branch returns earlier.
            return Unit.INSTANCE;
        }
        // Before a search has run, only a loading row can follow the search row, and only while
        // bootstrapping is true.
        if (((Boolean) this.$bootstrapping.getValue()).booleanValue()) {
            listScope.item("loading", null, (Function3) RecordListItems.loadingItem);
        }
        return Unit.INSTANCE;
    }
}

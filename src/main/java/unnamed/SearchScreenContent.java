/*
 * Fills the search screen's lazy list whenever it is invoked with a LazyListScope. Two fixed
 * items, keyed search and known, always come first. One status item replaces the results when
 * groups is null (error if the holder's text is non-empty, otherwise loading), when groups is
 * empty, or when the filtered list is empty. Otherwise each WordGroup in sections adds a header
 * with a gap and one row per entry. Every row shares callbacks built once for its section from the
 * captured MutableStates, scope, core interface and handlers.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.belsalor.core.CoreInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class SearchScreenContent implements Function1 {
    /**
     * The constructor shown here sets 1; invoke throws for 0 and builds the list for any other
     * value.
     */
    public final byte stateKind;
    public final CoroutineScope scope;
    public final MutableState loadedFlag;
    public final Object content;
    public final Function1 parentHandler;
    public final Object context;
    public final Object filters;
    public final Object chips;
    public final Object theme;
    public final Function listener;
    public final Object wordsState;
    public final Object coreInterface;
    /**
     * Read for the rows' known value, and captured by the banner, the empty-groups item and each
     * section's task.
     */
    public final MutableState knownFlag;
    /**
     * Supplies the query shown in rows, and is captured by the banner and by the edit and dispatch
     * callbacks.
     */
    public final MutableState searchText;

    public SearchScreenContent(List list, StateHolder stateHolder, List list2, ArrayList arrayList, MutableState loadedFlag, MutableState knownFlag, MutableState searchText, CoroutineScope taskScope, CoreInterface coreInterface, MutableState themeCell, Function2 biTransform, Function1 transform2, MutableState wordsCell) {
        this.stateKind = 1;
        this.content = list;
        this.context = stateHolder;
        this.filters = list2;
        this.chips = arrayList;
        this.loadedFlag = loadedFlag;
        this.knownFlag = knownFlag;
        this.searchText = searchText;
        this.scope = taskScope;
        this.coreInterface = coreInterface;
        this.theme = themeCell;
        this.listener = biTransform;
        this.parentHandler = transform2;
        this.wordsState = wordsCell;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.stateKind;
        Unit unit = Unit.INSTANCE;
        Object wordsValue = this.wordsState;
        Object listenerValue = this.listener;
        Object themeValue = this.theme;
        Object coreValue = this.coreInterface;
        Object chipsValue = this.chips;
        Object filtersValue = this.filters;
        Object contextValue = this.context;
        Object contentValue = this.content;
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("kind moved to SearchScreenContentKinds");
            default: {
                List groups = (List)contentValue;
                StateHolder stateHolder = (StateHolder)contextValue;
                List filtered = (List)filtersValue;
                ArrayList sections = (ArrayList)chipsValue;
                CoreInterface coreInterface = (CoreInterface)coreValue;
                State themeCell = (MutableState)themeValue;
                Function2 dispatcher = (Function2)listenerValue;
                MutableState wordsCell = (MutableState)wordsValue;
                LazyListScope contentScope = (LazyListScope)object;
                contentScope.getClass();
                MutableState loadedFlag = this.loadedFlag;
                // These two items are added before any status check, so they sit above every
                // outcome.
                contentScope.item("search", null, (Function3) ComposableLambdaKt.composableLambdaInstance(144893458, true, new SearchTabContent(loadedFlag, (byte)7)));
                MutableState knownFlag = this.knownFlag;
                MutableState searchText = this.searchText;
                contentScope.item("known", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-181534263, true, new AskBanner(knownFlag, searchText, (byte)4)));
                CoroutineScope taskScope = this.scope;
                // The checks run in order: null groups, then empty groups, then an empty filtered
                // list. Sections are rendered only when all three pass, and the loop runs over
                // sections, not filtered.
                if (groups == null) {
                    // A non-empty text in the holder selects the error item, which gets the
                    // holder, scope and core interface; empty text selects the loading item.
                    if (((String)stateHolder.textState.getValue()).length() > 0) {
                        contentScope.item("error", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-2057197046, true, new MultiBlockComposable(stateHolder, taskScope, coreInterface, (byte)13)));
                    } else {
                        contentScope.item("loading", null, (Function3) VocabItems.loadingItem);
                    }
                } else if (groups.isEmpty()) {
                    contentScope.item("empty", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-114864622, true, new SearchTabContent(knownFlag, (byte)8)));
                } else if (filtered.isEmpty()) {
                    contentScope.item("none", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-866413775, true, new SearchTabContent(loadedFlag, (byte)9)));
                } else {
                    int size = sections.size();
                    for (int i = 0; i < size; ++i) {
                        WordGroup group = (WordGroup)sections.get(i);
                        // The three state values are read once per section, so every row in the
                        // section gets the same snapshot taken while the list is built.
                        boolean expanded = (Boolean)themeCell.getValue();
                        boolean known = (Boolean)knownFlag.getValue();
                        String query = (String)searchText.getValue();
                        // These four callbacks are created once per section and shared by all of
                        // its rows.
                        EditFieldAction editFieldAction = new EditFieldAction(searchText, (byte)8);
                        DispatchLambda dispatchLambda = new DispatchLambda(dispatcher, searchText, (byte)29);
                        Function1 transform2 = this.parentHandler;
                        MultiActionTask multiActionTask = new MultiActionTask(knownFlag, stateHolder, searchText, coreInterface, taskScope, transform2, (byte)2);
                        ItemDragHandler itemDragHandler = new ItemDragHandler(wordsCell, (byte)29);
                        // Lazy list keys must be unique. Header keys are head- plus the title and
                        // row keys are word- plus the id, so titles must differ across sections
                        // and ids across all rows.
                        String headerKey = "head-".concat(group.title);
                        // Expanded sections get a gap of 32 and others 24; the gap is passed with
                        // the header to addSectionWithGap.
                        float gap = expanded ? 32.0f : 24.0f;
                        HeaderContent header = new HeaderContent((byte)3, group, expanded);
                        CourseHeaderKt.addSectionWithGap(contentScope, headerKey, gap, ComposableLambdaKt.composableLambdaInstance(-1366427039, true, header));
                        Iterator iterator = group.entries.iterator();
                        // index is the entry's position within its section, starting at 0, and is
                        // handed to its row.
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index goes negative only after int overflow, which
                            // CollectionsKt.throwIndexOverflow turns into an exception.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            VocabExampleHolder holder = (VocabExampleHolder)next;
                            ItemRowContent itemRowContent = new ItemRowContent(holder, known, query, index, editFieldAction, dispatchLambda, multiActionTask, itemDragHandler);
                            contentScope.item(StringConcat.concat("word-", holder.item.getId()), null, (Function3) ComposableLambdaKt.composableLambdaInstance(-492340765, true, itemRowContent));
                            index = nextIndex;
                        }
                    }
                }
                return unit;
            }
        }
    }
}

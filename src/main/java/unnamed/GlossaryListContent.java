package unnamed;

import app.belsalor.core.CoreInterface;
import app.belsalor.core.GlossaryEntry;
import app.belsalor.core.Belsalor_coreKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class GlossaryListContent implements UnaryFunction {
    public final List items;
    public final ArrayList entries;
    public final MutableValue errorState;
    public final TaskScope scope;
    public final CoreInterface core;
    public final MutableValue selectionState;
    public final MutableValue searchState;
    public final MutableValue newTermState;
    public final LinkedHashMap termCache;
    public final UnaryFunction onSelect;
    public final String termPrefix;

    public GlossaryListContent(List list, ArrayList arrayList, MutableValue errorState, TaskScope taskScope, CoreInterface coreInterface, MutableValue selectionState, MutableValue searchState, MutableValue newTermState, LinkedHashMap linkedHashMap, UnaryFunction onSelect, String str) {
        this.items = list;
        this.entries = arrayList;
        this.errorState = errorState;
        this.scope = taskScope;
        this.core = coreInterface;
        this.selectionState = selectionState;
        this.searchState = searchState;
        this.newTermState = newTermState;
        this.termCache = linkedHashMap;
        this.onSelect = onSelect;
        this.termPrefix = str;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        LazyListBuilder listBuilder = (LazyListBuilder) obj;
        listBuilder.getClass();
        LazyListBuilder.item(listBuilder, "lede", GlossaryItems.ledeItem);
        List list = this.items;
        CoreInterface coreInterface = this.core;
        MutableValue selection = this.selectionState;
        if (list == null) {
            MutableValue error = this.errorState;
            if (((String) error.getValue()).length() > 0) {
                LazyListBuilder.item(listBuilder, "error", new KeyedLambda(260983825, true, new PageContentLambda(this.scope, coreInterface, error, selection)));
            } else {
                LazyListBuilder.item(listBuilder, "loading", GlossaryItems.loadingItem);
            }
        } else {
            if (list.size() > 12) {
                LazyListBuilder.item(listBuilder, "search", new KeyedLambda(-466896915, true, new SearchTabContent(this.searchState, (byte) 2)));
            }
            MutableValue newTerm = this.newTermState;
            boolean f = EqualityChecks.areEqual((String) newTerm.getValue(), "\u0000new");
            LinkedHashMap linkedHashMap = this.termCache;
            UnaryFunction onSelect = this.onSelect;
            if (f) {
                LazyListBuilder.item(listBuilder, "new", new KeyedLambda(835397782, true, new ComposeContentLambda(linkedHashMap, newTerm, onSelect, coreInterface, selection, (byte) 2)));
            }
            if (list.isEmpty() && !EqualityChecks.areEqual((String) newTerm.getValue(), "\u0000new")) {
                LazyListBuilder.item(listBuilder, "empty", new KeyedLambda(442398837, true, new SearchTabContent(newTerm, (byte) 3)));
            }
            if (!list.isEmpty()) {
                ArrayList arrayList = this.entries;
                LazyListBuilder.item(listBuilder, "count", new KeyedLambda(49399892, true, new MultiBlockComposable(this.termPrefix, arrayList, list)));
                int size = arrayList.size();
                int i = 0;
                int i2 = 0;
                while (i < size) {
                    Object obj2 = arrayList.get(i);
                    i++;
                    int i3 = i2 + 1;
                    if (i2 < 0) {
                        IndexChecks.throwIndexOverflow();
                        throw null;
                    }
                    GlossaryEntry glossaryEntry = (GlossaryEntry) obj2;
                    String normalizeVocabWord = Belsalor_coreKt.normalizeVocabWord(glossaryEntry.getSource());
                    LazyListBuilder.item(listBuilder, "term-" + normalizeVocabWord, new KeyedLambda(1649523011, true, new TermItemContent(normalizeVocabWord, glossaryEntry, linkedHashMap, onSelect, coreInterface, newTerm, i2, arrayList, selection)));
                    i2 = i3;
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}

package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

import app.belsalor.core.CoreInterface;
import app.belsalor.core.GlossaryEntry;
import app.belsalor.core.Belsalor_coreKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class GlossaryListContent implements Function1 {
    public final List items;
    public final ArrayList entries;
    public final MutableState errorState;
    public final CoroutineScope scope;
    public final CoreInterface core;
    public final MutableState selectionState;
    public final MutableState searchState;
    public final MutableState newTermState;
    public final LinkedHashMap termCache;
    public final Function1 onSelect;
    public final String termPrefix;

    public GlossaryListContent(List list, ArrayList arrayList, MutableState errorState, CoroutineScope taskScope, CoreInterface coreInterface, MutableState selectionState, MutableState searchState, MutableState newTermState, LinkedHashMap linkedHashMap, Function1 onSelect, String str) {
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

    @Override
    public final Object invoke(Object obj) {
        LazyListScope listBuilder = (LazyListScope) obj;
        listBuilder.getClass();
        listBuilder.item("lede", null, GlossaryItems.ledeItem);
        List list = this.items;
        CoreInterface coreInterface = this.core;
        MutableState selection = this.selectionState;
        if (list == null) {
            MutableState error = this.errorState;
            if (((String) error.getValue()).length() > 0) {
                listBuilder.item("error", null, (Function3) new ComposableLambdaImpl(260983825, true, new PageContentLambda(this.scope, coreInterface, error, selection)));
            } else {
                listBuilder.item("loading", null, GlossaryItems.loadingItem);
            }
        } else {
            if (list.size() > 12) {
                listBuilder.item("search", null, (Function3) new ComposableLambdaImpl(-466896915, true, new SearchTabContent(this.searchState, (byte) 2)));
            }
            MutableState newTerm = this.newTermState;
            boolean f = Intrinsics.areEqual((String) newTerm.getValue(), "\u0000new");
            LinkedHashMap linkedHashMap = this.termCache;
            Function1 onSelect = this.onSelect;
            if (f) {
                listBuilder.item("new", null, (Function3) new ComposableLambdaImpl(835397782, true, new ComposeContentLambda(linkedHashMap, newTerm, onSelect, coreInterface, selection, (byte) 2)));
            }
            if (list.isEmpty() && !Intrinsics.areEqual((String) newTerm.getValue(), "\u0000new")) {
                listBuilder.item("empty", null, (Function3) new ComposableLambdaImpl(442398837, true, new SearchTabContent(newTerm, (byte) 3)));
            }
            if (!list.isEmpty()) {
                ArrayList arrayList = this.entries;
                listBuilder.item("count", null, (Function3) new ComposableLambdaImpl(49399892, true, new MultiBlockComposable(this.termPrefix, arrayList, list)));
                int size = arrayList.size();
                int i = 0;
                int i2 = 0;
                while (i < size) {
                    Object obj2 = arrayList.get(i);
                    i++;
                    int i3 = i2 + 1;
                    if (i2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    GlossaryEntry glossaryEntry = (GlossaryEntry) obj2;
                    String normalizeVocabWord = Belsalor_coreKt.normalizeVocabWord(glossaryEntry.getSource());
                    listBuilder.item("term-" + normalizeVocabWord, null, (Function3) new ComposableLambdaImpl(1649523011, true, new TermItemContent(normalizeVocabWord, glossaryEntry, linkedHashMap, onSelect, coreInterface, newTerm, i2, arrayList, selection)));
                    i2 = i3;
                }
            }
        }
        return Unit.INSTANCE;
    }
}

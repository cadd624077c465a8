package unnamed;

import app.belsalor.core.DocumentBlock;
import app.belsalor.core.DocumentPage;
import app.belsalor.core.KaiProduct;
import app.belsalor.core.Line;
import app.belsalor.core.OriginalLang;
import app.belsalor.core.RecordDetail;
import app.belsalor.core.Belsalor_coreKt;
import app.belsalor.core.VocabEntry;
import app.belsalor.core.VocabSource;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * VocabImportTask's variants 0-2, moved out verbatim and left out of the build with their callers:
 * variant 0 (two child jobs over the documents' repositories) needs FileRepository, VocabRepository,
 * PageSource, DataLoader and StoreWriteTask; variant 1 (block languages) needs BlockSeq; variant 2 (a
 * record's new word, called by VocabLookupTask.kt, itself out) needs StartTime, LangGrouping and
 * IntCounter, which exist nowhere.
 */
final class VocabImportTaskKinds {
    // The fields are VocabImportTask's (variant, receiver, first, second, third).

    Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                FileRepository fileRepository = (FileRepository) this.first;
                VocabRepository vocabRepository = (VocabRepository) this.second;
                VocabImportTask vocabImportTask = new VocabImportTask(fileRepository, vocabRepository, (PageSource) this.third, continuation, (byte) 0);
                vocabImportTask.receiver = obj;
                return vocabImportTask;
            default:
                return null;
        }
    }

    Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                AppHelpers3.throwIfFailed(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                FileRepository fileRepository = (FileRepository) this.first;
                DataLoader dataLoader = new DataLoader(fileRepository, (VocabRepository) this.second, null, (byte) 0);
                // UNDISPATCHED runs each child in the calling thread until its first suspension,
                // so the data loader starts before the store write task is launched.
                CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                CoroutineRunner.launch(coroutineScope, null, coroutineStart, dataLoader, 1);
                CoroutineRunner.launch(coroutineScope, null, coroutineStart, new StoreWriteTask(fileRepository, (PageSource) this.third, null, (byte) 13), 1);
                return Unit.INSTANCE;
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                AppHelpers3.throwIfFailed(obj);
                Map map = (Map) this.first;
                Iterable blocks = ((DocumentPage) this.second).getBlocks();
                ArrayList arrayList = new ArrayList();
                // Blocks whose sequence already has a map entry are skipped, so existing languages
                // are never recomputed or overwritten.
                for (Object obj2 : blocks) {
                    if (!map.containsKey(new BlockSeq(((DocumentBlock) obj2).getSeq_pVg5ArA()))) {
                        arrayList.add(obj2);
                    }
                }
                String str = (String) this.third;
                ArrayList arrayList2 = new ArrayList();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    DocumentBlock documentBlock = (DocumentBlock) it.next();
                    Object langResult;
                    // A throwing lookup counts as no result: that block gets no entry and the
                    // remaining blocks are still processed.
                    try {
                        langResult = Belsalor_coreKt.originalLang(documentBlock.getSource(), str);
                    } catch (Throwable e) {
                        langResult = new Failure2(e);
                    }
                    BlockLangPair blockLangPair = null;
                    OriginalLang originalLang = langResult instanceof Failure2 ? null : (OriginalLang) langResult;
                    if (originalLang != null) {
                        blockLangPair = new BlockLangPair(new BlockSeq(documentBlock.getSeq_pVg5ArA()), originalLang);
                    }
                    if (blockLangPair != null) {
                        arrayList2.add(blockLangPair);
                    }
                }
                // With an empty map the result holds only the new pairs. Otherwise the new pairs
                // go into a copy, so the passed-in map is left unchanged.
                if (map.isEmpty()) {
                    return MapUtil.pairsToMap(arrayList2);
                }
                LinkedHashMap linkedMap = new LinkedHashMap(map);
                MapUtil.putPairs(linkedMap, arrayList2);
                return linkedMap;
            case 2:
                AppHelpers3.throwIfFailed(obj);
                RecordDetail recordDetail = (RecordDetail) this.receiver;
                String word = (String) this.first;
                // The first line containing the word supplies the excerpt and start time. If no
                // line matches, both stay null.
                Iterator it2 = recordDetail.getLines().iterator();
                Line line = null;
                while (it2.hasNext()) {
                    Line next = (Line) it2.next();
                    if (StringUtil.containsText(next.getText(), word, true)) {
                        line = next;
                        break;
                    }
                }
                String uuid = UUID.randomUUID().toString();
                String trim = StringUtil.trim((String) this.second).toString();
                // Truncating to milliseconds keeps at most three fractional digits in the ISO
                // string.
                String instant = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
                String excerpt = null;
                String text;
                if (line != null && (text = line.getText()) != null) {
                    // The excerpt goes through StringUtil.truncate with 600, and an empty result
                    // is stored as null rather than "".
                    String truncated = StringUtil.truncate(600, text);
                    excerpt = truncated.length() == 0 ? null : truncated;
                }
                String title = recordDetail.getSummary().getTitle();
                // A blank title is stored as null, and a start time is set only when a matching
                // line was found.
                VocabSource vocabSource = new VocabSource(KaiProduct.LISTEN, StringUtil.isBlank(title) ? null : title, null, (String) this.third, line != null ? new StartTime(line.getStartMs_s_VKNKU()) : null, 4, null);
                int groupingFlag = LangGrouping.flag;
                // The needle is trimmed and lowercased with Locale.ROOT. An empty needle matches
                // no line because of the length check below.
                String needle = StringUtil.trim(word).toString().toLowerCase(Locale.ROOT);
                // Only lines that carry a language take part in the detection
                ArrayList langLines = new ArrayList();
                for (Object obj3 : recordDetail.getLines()) {
                    if (!StringUtil.isBlank(((Line) obj3).getLang())) {
                        langLines.add(obj3);
                    }
                }
                // The language comes from the first language-bearing line that contains the
                // needle. If there is none, the most common line language is used.
                int size = langLines.size();
                Line matched = null;
                for (int i = 0; i < size; i++) {
                    Line candidate = (Line) langLines.get(i);
                    if (needle.length() > 0 && StringUtil.containsText(candidate.getText().toLowerCase(Locale.ROOT), needle, false)) {
                        matched = candidate;
                        break;
                    }
                }
                String matchedLang = matched != null ? matched.getLang() : null;
                // Count lines per language to find the most common one
                LinkedHashMap counts = new LinkedHashMap();
                for (int i = 0; i < size; i++) {
                    String lang = ((Line) langLines.get(i)).getLang();
                    Object counter = counts.get(lang);
                    // A counter is created the first time a language is seen. Later lines for that
                    // language reuse it.
                    if (counter == null && !counts.containsKey(lang)) {
                        counter = new IntCounter();
                    }
                    IntCounter intCounter = (IntCounter) counter;
                    intCounter.value++;
                    counts.put(lang, intCounter);
                }
                // Counters are replaced in place by their int values, which is why the next loop
                // reads them as Number.
                for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                    entry.setValue(((IntCounter) entry.getValue()).value);
                }
                Iterator it3 = counts.entrySet().iterator();
                Map.Entry best = null;
                if (it3.hasNext()) {
                    best = (Map.Entry) it3.next();
                    int bestCount = ((Number) best.getValue()).intValue();
                    while (it3.hasNext()) {
                        Map.Entry candidateEntry = (Map.Entry) it3.next();
                        int count = ((Number) candidateEntry.getValue()).intValue();
                        // The strict comparison keeps the earlier entry on a tie, and
                        // LinkedHashMap keeps line order. For example, en=2 and fr=2 (en first)
                        // gives en.
                        if (bestCount < count) {
                            best = candidateEntry;
                            bestCount = count;
                        }
                    }
                }
                String commonLang = best != null ? (String) best.getKey() : null;
                // When no line has a language, both candidates are null and originalLang receives
                // null.
                OriginalLang originalLang2 = Belsalor_coreKt.originalLang(word, matchedLang == null ? commonLang : matchedLang);
                // The entry's language is null whenever originalLang returns null.
                return new VocabEntry(uuid, word, trim, false, instant, excerpt, vocabSource, originalLang2 != null ? originalLang2.getLang() : null);
            default:
                return null;
        }
    }
}

/*
 * Runs two variants of a suspend task, picked by variant. For variant 0, create copies the
 * repositories and page source into a fresh task, and invokeSuspend then starts a DataLoader and a
 * StoreWriteTask as two UNDISPATCHED children of the receiving scope. Variant 1 looks up the
 * original language of each document block not yet keyed in a map by BlockSeq and returns the map
 * with the new entries added. create stores its obj as the new task's receiver, which
 * invokeSuspend later reads as its CoroutineScope.
 */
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
 * VocabImportTask's variants 0 and 1, moved out verbatim and left out of the build with their callers:
 * variant 0 (two child jobs over the documents' repositories) needs FileRepository, VocabRepository,
 * PageSource, DataLoader and StoreWriteTask; variant 1 (block languages) needs BlockSeq.
 */
final class VocabImportTaskKinds {
    // The fields are VocabImportTask's (variant, receiver, first, second, third).

    Continuation create(Object obj, Continuation continuation) {
        // Only variant 0 builds a new task here; any other variant yields null.
        switch (this.variant) {
            case 0:
                FileRepository fileRepository = (FileRepository) this.first;
                VocabRepository vocabRepository = (VocabRepository) this.second;
                VocabImportTask vocabImportTask = new VocabImportTask(fileRepository, vocabRepository, (PageSource) this.third, continuation, (byte) 0);
                // The obj given to create becomes the new task's receiver, the CoroutineScope that
                // invokeSuspend later launches the children into.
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
                // Both children get the same fileRepository and the UNDISPATCHED start; the
                // DataLoader also takes the VocabRepository, and the StoreWriteTask takes the
                // PageSource.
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
                for (Object obj2 : blocks) {
                    // Keeps only blocks whose BlockSeq is not yet a key of map, so blocks already
                    // in it are not looked up again.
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
                    // A throw from originalLang becomes a Failure2 instead of ending the loop, so
                    // each remaining block is still tried with str as its second argument.
                    try {
                        langResult = Belsalor_coreKt.originalLang(documentBlock.getSource(), str);
                    } catch (Throwable e) {
                        langResult = new Failure2(e);
                    }
                    BlockLangPair blockLangPair = null;
                    // A failure or a null language gives no pair, so that block gets no entry in
                    // the result.
                    OriginalLang originalLang = langResult instanceof Failure2 ? null : (OriginalLang) langResult;
                    if (originalLang != null) {
                        blockLangPair = new BlockLangPair(new BlockSeq(documentBlock.getSeq_pVg5ArA()), originalLang);
                    }
                    if (blockLangPair != null) {
                        arrayList2.add(blockLangPair);
                    }
                }
                // With an empty map, the new pairs alone make the result. Otherwise they go into a
                // LinkedHashMap copy, so the map passed in is left as it was.
                if (map.isEmpty()) {
                    return MapUtil.pairsToMap(arrayList2);
                }
                LinkedHashMap linkedMap = new LinkedHashMap(map);
                MapUtil.putPairs(linkedMap, arrayList2);
                return linkedMap;
            default:
                return null;
        }
    }
}

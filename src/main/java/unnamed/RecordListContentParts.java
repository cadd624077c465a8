package unnamed;

import app.belsalor.core.CoreInterface;
import app.belsalor.core.SearchHit;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;

/**
 * A part of RecordListContent.a, moved out verbatim (left out of the build). The deletion
 * prompt (section "deletion", in a before "view") runs GlossaryLambda's tag 1 over DeleteUseCase,
 * DeleteCallbackLambda and CoroutineRunner's prompt, which exist nowhere; nothing in the build sets
 * a pending deletion.
 */
final class RecordListContentParts {
    final void deletion(ContentScope listScope, List records, boolean searching, c70 scope, CoreInterface core) {
            // The deletion prompt appears only outside search mode, only with at least one record
            // and only with a pending id. A null id adds nothing.
            if (!searching && !records.isEmpty()) {
                String pendingDeleteId = this.$pendingDeleteId;
                if (pendingDeleteId != null) {
                    c00 deletionLambda = new c00(1990302823, true, new GlossaryLambda(pendingDeleteId, this.$deleteDownloadUseCase, scope, core, this.$context, this.$onDownloadDeleted, this.$deleteLauncher, this.$onPendingDeleteDismiss));
                    ContentScope.section(listScope, "deletion", deletionLambda);
                }
            }
    }
}

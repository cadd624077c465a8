/*
 * Asks the classifier for a selection suggestion around the given range, then passes the suggested
 * start and end, with the classification on API 31+ or the classifier otherwise, to the session
 * before returning them as a ju3.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

class SelectionSuggester(
    private val text: CharSequence,
    private val range: Long,
    private val session: cp2,
) {
    suspend operator fun invoke(classifier: TextClassifier): ju3 {
        val start = ju3.f(range)
        val end = ju3.e(range)
        val builder = TextSelection.Request.Builder(text, start, end).setDefaultLocales(session.c())
        // Only API 31 and above get this extra builder step before build.
        if (Build.VERSION.SDK_INT >= 31) {
            te2.w(builder)
        }
        val request = builder.build()
        val selection = classifier.suggestSelection(request)
        val expanded = w72.b(selection.selectionStartIndex, selection.selectionEndIndex)
        // textClassification is read only on API 31+, so older releases always take the else
        // branch.
        val classification = if (Build.VERSION.SDK_INT >= 31) selection.textClassification else null
        if (classification != null) {
            val state = session.b(text, expanded, classification)
            // The new state is written only while holding the session.e lock.
            session.e.withLock {
                session.g.value = state
            }
        } else {
            session.a(text, expanded, classifier)
        }
        return ju3(expanded)
    }
}

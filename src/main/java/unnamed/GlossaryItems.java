package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;

/** The glossary list's fixed items (GlossaryListContent): the lede under the title and the loading line. */
final class GlossaryItems {
    static final Function3 ledeItem = new ComposableLambdaImpl(-1105519306, false, new ComposableLambdaFactory((byte) 9));
    static final Function3 loadingItem = new ComposableLambdaImpl(1442014245, false, new ComposableLambdaFactory((byte) 10));
}

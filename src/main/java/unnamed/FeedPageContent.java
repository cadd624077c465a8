/*
 * Builds the rows of a lazy feed list from captured data and UI settings. invoke is called with a
 * LazyListScope and adds, in this order, an optional banners row, an optional earlier row, one row
 * per entry of items, and an optional locked row; that order is the order they appear in. Each row
 * body is wrapped in a ComposableLambda with a fixed key, so recomposition can match it. All
 * fields are final, and the theme state and styles are passed through to the row bodies.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import java.util.List;
import java.util.Set;

public final class FeedPageContent implements Function1 {
    public final List banners;
    public final CaptionUiState state;
    public final List items;
    public final float spacing;
    public final Function0 onAction;
    public final boolean isCompact;
    public final boolean isExpanded;
    public final ColorScheme colors;
    public final Object shapes;
    public final TextStyles typography;
    public final Function2 footer;
    public final TweenSpec scrollState;
    public final Object layoutInfo;
    public final MutableState theme;
    public final Set lockedIds;

    public FeedPageContent(List banners, CaptionUiState state, List items, float spacing, Function0 onAction, boolean isCompact, boolean isExpanded, ColorScheme colors, Object shapes, TextStyles typography, Function2 footer, TweenSpec scrollState, Object layoutInfo, MutableState theme, Set lockedIds) {
        this.banners = banners;
        this.state = state;
        this.items = items;
        this.spacing = spacing;
        this.onAction = onAction;
        this.isCompact = isCompact;
        this.isExpanded = isExpanded;
        this.colors = colors;
        this.shapes = shapes;
        this.typography = typography;
        this.footer = footer;
        this.scrollState = scrollState;
        this.layoutInfo = layoutInfo;
        this.theme = theme;
        this.lockedIds = lockedIds;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        LazyListScope scope = (LazyListScope)scopeObject;
        // Fails fast with NullPointerException if no scope is passed.
        scope.getClass();
        List banners = this.banners;
        boolean empty = banners.isEmpty();
        float spacing = this.spacing;
        // The banners row is added only for a non-empty list, under the fixed key banners.
        if(!empty) {
            scope.item("banners", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1416294636, true, new BannerRow(spacing, banners)));
        }
        CaptionUiState state = this.state;
        // The comparison is unsigned, so any non-zero value shows the earlier row; -1 reads as
        // 4294967295 and counts.
        if(Integer.compareUnsigned(state.getV3Recording(), 0) > 0) {
            scope.item("earlier", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1539713795, true, new EarlierBadge(spacing, state, this.onAction)));
        }
        boolean compact = this.isCompact;
        // The selection state is rebuilt from isCompact on every invocation.
        SelectionState selection = new SelectionState(compact);
        List items = this.items;
        int size = items.size();
        LazyItemProvider provider = new LazyItemProvider(selection, items, ((byte)7));
        DispatchFunction dispatch = new DispatchFunction(items, ((byte)4));
        // items fills two of the argument slots.
        ListBody body = new ListBody(items, this.isExpanded, this.colors, this.shapes, this.typography, items, state, this.footer, this.scrollState, this.layoutInfo, compact, spacing, this.theme);
        ComposableLambda bodyLambda = ComposableLambdaKt.composableLambdaInstance(2039820996, true, body);
        // Following the LazyListScope.items parameter order, provider supplies each row key and
        // dispatch supplies its content type. The row count is the size read above.
        scope.items(size, provider, dispatch, (Function4) bodyLambda);
        String locked = state.getTruePlaybackLocked();
        // The locked row appears only when the state reports a non-null locked value, which is
        // handed to the row together with lockedIds.
        if(locked != null) {
            scope.item("locked", null, (Function3) ComposableLambdaKt.composableLambdaInstance(953026735, true, new ComposeLambda(locked, this.lockedIds, ((byte)4))));
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Adds list content in a fixed order: banners row, earlier badge, one interval for all items, then
 * the locked row. Each part except the item interval is optional.
 */
public final class FeedPageContent implements Transform2 {
    public final List banners;
    public final ImportResult state;
    public final List items;
    public final float spacing;
    public final ActionHandler onAction;
    public final boolean isCompact;
    public final boolean isExpanded;
    public final mt colors;
    public final ShapeScheme shapes;
    public final TypographyScheme typography;
    public final Transform2 footer;
    public final d04 scrollState;
    public final rq1 layoutInfo;
    public final zc2 theme;
    public final Set lockedIds;

    public FeedPageContent(List banners, ImportResult state, List items, float spacing, ActionHandler onAction, boolean isCompact, boolean isExpanded, mt colors, ShapeScheme shapes, TypographyScheme typography, Transform2 footer, d04 scrollState, rq1 layoutInfo, zc2 theme, Set lockedIds) {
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
        ContentScope scope = (ContentScope)scopeObject;
        // Throws NullPointerException when scope is null.
        scope.getClass();
        List banners = this.banners;
        boolean empty = banners.isEmpty();
        float spacing = this.spacing;
        if(!empty) {
            // The banners row is added only for a non-empty list.
            ContentScope.item(scope, "banners", new c00(-1416294636, true, new BannerRow(spacing, banners)));
        }
        ImportResult state = this.state;
        // Unsigned compare, so any non-zero count shows the badge; -1 reads as 4294967295.
        if(Integer.compareUnsigned(state.earlierCount, 0) > 0) {
            ContentScope.item(scope, "earlier", new c00(-1539713795, true, new EarlierBadge(spacing, state, this.onAction)));
        }
        boolean compact = this.isCompact;
        SelectionState selection = new SelectionState(compact);
        List items = this.items;
        int size = items.size();
        LazyItemProvider provider = new LazyItemProvider(selection, items, ((byte)7));
        DispatchFunction dispatch = new DispatchFunction(items, ((byte)4));
        ListBody body = new ListBody(items, this.isExpanded, this.colors, this.shapes, this.typography, items, state, this.footer, this.scrollState, this.layoutInfo, compact, spacing, this.theme);
        c00 bodyLambda = new c00(2039820996, true, body);
        // All items form one interval of items.size() entries. The provider, dispatch and body all
        // read the same list.
        scope.intervals.add(size, new LazyLayoutSpec(provider, dispatch, bodyLambda, ((byte)20)));
        String locked = state.lockedLabel;
        // The locked row appears only when lockedLabel is non-null.
        if(locked != null) {
            ContentScope.item(scope, "locked", new c00(953026735, true, new ComposeLambda(locked, this.lockedIds, ((byte)4))));
        }
        return Unit.INSTANCE;
    }
}

/*
 * A step built from three ints (DEFAULT uses 0, 0, 3). Its render inserts a WeeklyStatsBlock
 * around the given layer at the painter's cursor, then advances the painter.
 */
package unnamed;

public final class CommitStep extends StepBase {
    public static final CommitStep DEFAULT = new CommitStep(0, 0, 3);

    @Override
    public final void render(RenderContext renderContext, Frame record, CommitRenderer painter, Layer size, Owner renderScope) {
        painter.insert(painter.cursor, new WeeklyStatsBlock(size, (byte) 6));
        painter.advance();
    }

    public CommitStep(int first, int second, int third) {
        super(first, second, third);
    }
}

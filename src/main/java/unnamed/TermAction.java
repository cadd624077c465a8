package unnamed;

import app.belsalor.core.NotesTerm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A notes term's action (ScreenContentLambda kind 6): hands the term to its handler (kind 13 saves it, 14 taps it). */
public final class TermAction implements Function0 {
    public final Function1 handler;
    public final NotesTerm term;
    public final byte kind;

    public TermAction(Function1 handler, NotesTerm term, byte kind) {
        this.handler = handler;
        this.term = term;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        handler.invoke(term);
        return Unit.INSTANCE;
    }
}

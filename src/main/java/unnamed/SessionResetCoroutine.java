/*
 * Callback whose mode byte picks one of three actions on the shared scope, state and core. Mode 0
 * launches a DocumentLoader in the scope. Mode 1 empties state.text and then calls
 * ReaderUtil.maybeLoadNext. Any other mode calls maybeLoadNext alone.
 */
package unnamed;

import app.belsalor.core.CoreInterface;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class SessionResetCoroutine implements Function0 {
  public final byte mode;

  public final CoroutineScope scope;
  public final DocumentRepository state;
  public final CoreInterface core;

  public SessionResetCoroutine(CoroutineScope scope, DocumentRepository state, CoreInterface core) {
    // The three-argument constructor always builds mode 0; the other sets the mode explicitly.
    mode = 0;
    this.scope = scope;
    this.state = state;
    this.core = core;
  }

  @Override
  public Object invoke() {
    byte mode = this.mode;
    CoreInterface core = this.core;
    DocumentRepository state = this.state;
    CoroutineScope scope = this.scope;
    Unit unit = Unit.INSTANCE;
    switch (mode) {
      case 0:
        CoroutineRunner.launch(
            scope,
            null,
            null,
            new DocumentLoader(state, core, null, (byte) 1),
            3);
        return unit;
      case 1:
        state.text.setValue("");
        ReaderUtil.maybeLoadNext(scope, state, core);
        return unit;
      default:
        ReaderUtil.maybeLoadNext(scope, state, core);
        return unit;
    }
  }

  public SessionResetCoroutine(DocumentRepository state, CoroutineScope scope, CoreInterface core, byte mode) {
    this.mode = mode;
    this.state = state;
    this.scope = scope;
    this.core = core;
  }
}

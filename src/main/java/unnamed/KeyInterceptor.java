/*
 * Routes both KeyEventNode key callbacks to optional Transform2 fields: each callback wraps the
 * KeyEvent in a KeyEventWrapper, calls its handler and returns that result, or returns false when
 * the field is null.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyInterceptor extends DirectionalTouchArea implements KeyEventNode {
    public Transform2 firstKeyHandler;
    public Transform2 secondKeyHandler;

    @Override // unnamed.KeyEventNode
    public final boolean onFirstKey(KeyEvent keyEvent) {
        Transform2 onEvent = this.firstKeyHandler;
        if (onEvent != null) {
            // The handler must return a Boolean; any other result fails this cast.
            return ((Boolean) onEvent.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override // unnamed.KeyEventNode
    public final boolean onSecondKey(KeyEvent keyEvent) {
        Transform2 onEvent = this.secondKeyHandler;
        if (onEvent != null) {
            return ((Boolean) onEvent.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }
}

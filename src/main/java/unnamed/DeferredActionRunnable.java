/*
 * Runs one deferred job against a target whose type depends on the action byte. The jobs are
 * flushing an ActionHelper, requesting focus, showing the soft keyboard, detaching a hosted view,
 * applying queued keyboard requests, or posting a vsync callback. The target is cast without
 * checks, so the byte and the target type passed to the constructor must match.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

public final class DeferredActionRunnable implements Runnable {
    public final byte action;
    public final Object target;

    public DeferredActionRunnable(Object target, byte action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        byte action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                ActionHelper.runPending((ActionHelper) target);
                return;
            case 1:
                ((FocusNode) target).request();
                return;
            case 2: {
                View view2 = (View) target;
                ((InputMethodManager) view2.getContext().getSystemService("input_method")).showSoftInput(view2, 0);
                return;
            }
            case 3: {
                View view = ((HostedView) target).view;
                ViewParent parent = view.getParent();
                // A view with no parent, or with a parent that is not a ViewGroup, is left where
                // it is.
                if (parent instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) parent;
                    group.removeView(view);
                }
                return;
            }
            case 4: {
                InputConnectionController controller = (InputConnectionController) target;
                LazyLayoutSpec inputMethodInterceptor = controller.inputMethod;
                Boolean restart = null;

                // The controller's pending-runnable reference is cleared before the queue is read.
                controller.pendingRunnable = null;
                OperationQueue queue = controller.requestQueue;
                View view3 = controller.view;

                // When this view lacks focus and another focused view is a text editor, the queued
                // requests are dropped without touching the keyboard or input.
                if (!view3.isFocused()) {
                    View rootView = view3.getRootView();
                    View focusedView = rootView.findFocus();
                    if (focusedView != null && focusedView.onCheckIsTextEditor()) {
                        queue.flush();
                        return;
                    }
                }
                // Folds the queue, in order, into two values. restart records the last start or
                // stop request (TRUE for ordinal 0, FALSE for ordinal 1). prevShow is the
                // visibility to apply: ordinals 2 and 3 set it to whether the request is
                // ShowKeyboard, but after a stop it stays false. For example, [ordinal 0,
                // ShowKeyboard] gives TRUE and true, while [ordinal 1, ShowKeyboard] gives FALSE
                // and false.
                Object[] requests = queue.elements;
                int length = queue.size;
                int index = 0;

                Boolean prevShow = null;
                while (true) {
                    if (index < length) {
                        ImeOperation current = (ImeOperation) requests[index];
                        int ordinal = current.ordinal();
                        if (ordinal == 0) {
                            restart = Boolean.TRUE;
                            prevShow = restart;
                        } else if (ordinal != 1) {
                            if (ordinal != 2 && ordinal != 3) {
                                Unreachable.fail();
                                break;
                            } else if (!Comparison.equal(restart, Boolean.FALSE)) {
                                prevShow = current == ImeOperation.ShowKeyboard;
                            }
                        } else {
                            restart = Boolean.FALSE;
                            prevShow = restart;
                        }
                        index++;
                    } else {
                        // The queue is emptied before anything is applied, so each request takes
                        // effect once.
                        queue.flush();

                        // A start request restarts input before the visibility change, and a stop
                        // request restarts it after, in the stop case below. Only one of the two
                        // can run, because restart holds a single value.
                        if (Comparison.equal(restart, Boolean.TRUE)) {
                            LazyValue lazy = (LazyValue) inputMethodInterceptor.inputMethodManagerLazy;
                            InputMethodManager manager = (InputMethodManager) lazy.getValue();
                            View view4 = (View) inputMethodInterceptor.view;
                            manager.restartInput(view4);
                        }

                        if (prevShow != null) {
                            if (prevShow) {
                                SlidingWindowState windowState = (SlidingWindowState) inputMethodInterceptor.state;
                                KeyboardController keyboard = (KeyboardController) windowState.controller;
                                keyboard.show();
                            } else {
                                SlidingWindowState windowState = (SlidingWindowState) inputMethodInterceptor.state;
                                KeyboardController keyboard = (KeyboardController) windowState.controller;
                                keyboard.hide();
                            }
                        }

                        if (Comparison.equal(restart, Boolean.FALSE)) {
                            LazyValue lazy = (LazyValue) inputMethodInterceptor.inputMethodManagerLazy;
                            InputMethodManager manager = (InputMethodManager) lazy.getValue();
                            View view4 = (View) inputMethodInterceptor.view;
                            manager.restartInput(view4);
                        }

                        return;
                    }
                }
                return;
            }
            // Any other action treats the target as a DisplayVsyncListener and registers it with
            // its own choreographer for the next vsync callback.
            default: {
                DisplayVsyncListener state3 = (DisplayVsyncListener) target;
                state3.choreographer.postVsyncCallback(state3);
                return;
            }
        }
    }
}

/*
 * Draws a text selection handle, tests whether a handle's position lies inside the visible bounds
 * of the text layout, unwraps a value that is either a segment or the CLOSED marker, and hands a
 * task to an executor behind a completer. drawSelectionHandle keeps two handle states and a
 * pointer handler across recompositions, rebuilding each only when the value it depends on
 * changes. It reads the handle's line height from the layout and then renders the handle with
 * these pieces. Selection ranges and handle positions both arrive as longs that pack two 32-bit
 * halves.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlinx.coroutines.internal.Segment;

/**
 * Library code that R8 merged into AppHelpers3 and that nothing in the app calls: the text field's
 * selection handle and its visibility test (Compose foundation), WorkManager's executeAsync and the
 * coroutines' segment-or-closed check. They reach members of those libraries that are internal,
 * private or package-private, so they cannot be built against the real libraries and stay out of
 * the build (build-excludes.txt); the app uses the libraries themselves.
 */
public abstract class AppHelpers3Internals {
    public static final void drawSelectionHandle(final boolean isStartHandle, final HandleAnchor handleAnchor, final PageSource pageSource, final Composer composer, final int changed) {
        composer.Y(-1344558920);
        // The caller's flags gain one bit pair for the anchor (16 or 32) and one for pageSource
        // (128 or 256).
        final int dirty = changed | (composer.d(handleAnchor.ordinal()) ? 32 : 16) | (composer.h(pageSource) ? 256 : 128);
        // Masked with 0x93, a result of exactly 146 skips drawing. For example, changed=2 with
        // bits 16 and 128 gives dirty=146, so the else branch runs.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            final boolean sourceChanged = composer.f(pageSource);
            Object slot = composer.L();
            final EmptyMarker empty = ComposerCompanion.EMPTY;
            // A new start state is built only when pageSource differs or the slot still holds
            // EMPTY; otherwise the stored one is reused.
            if (sourceChanged || slot == empty) {
                slot = new HandleStartState(pageSource, isStartHandle);
                composer.g0(slot);
            }
            final VocabRepository vocabRepository = (VocabRepository) slot;
            final boolean sourceInstanceChanged = composer.h(pageSource);
            Object slot2 = composer.L();
            if (sourceInstanceChanged || slot2 == empty) {
                slot2 = new HandleEndState(pageSource, isStartHandle);
                composer.g0(slot2);
            }
            final HandleDrawable handleDrawable = (HandleDrawable) slot2;
            final boolean rtl = HandleUtils.isRtl(pageSource.selection().packed);
            // The start handle takes the high 32 bits and the end handle the low 32. For example,
            // packed=(5<<32)|9 gives 5 for the start and 9 for the end.
            final int offset = (int) (isStartHandle ? pageSource.selection().packed >> 32 : pageSource.selection().packed & 0xffffffffL);
            final TextLayoutHolder layout = pageSource.layout;
            float lineHeight = 0.0F;
            if (layout != null) {
                final LayoutSnapshot snapshot = layout.getLayout();
                if (snapshot != null) {
                    final LayoutResult result = snapshot.layout;
                    if (offset >= 0) {
                        final LayoutInput input = result.input;
                        final LineIndex lines = result.lines;
                        if (input.text.text.length() != 0) {
                            // The line is clamped to min(lineCount-1, lastLine-1), so an offset
                            // past the final line maps to that final line.
                            final int line = Math.min(lines.lineForOffset(offset), Math.min(lines.lineCount - 1, lines.lastLine - 1));
                            // lineHeight stays 0 when there is no layout, the offset is negative,
                            // the text is empty, or the offset lies past the line's end.
                            if (offset <= lines.lineEnd(line, false)) {
                                lines.checkLine(line);
                                final ArrayList lineStarts = lines.lineStarts;
                                final LineRange lineRange = (LineRange) lineStarts.get(LineLookup.indexOfLine(line, lineStarts));
                                final SampleResult info = lineRange.info;
                                final int localLine = line - lineRange.startOffset;
                                lineHeight = info.paragraph.lineHeight(localLine);
                            }
                        }
                    }
                }
            }
            final boolean repositoryChanged = composer.h(vocabRepository);
            Object slot3 = composer.L();
            if (repositoryChanged || slot3 == empty) {
                slot3 = new SelectionHandleLambda(vocabRepository, (byte) 8);
                composer.g0(slot3);
            }
            final PointerInputEventHandler handler = (PointerInputEventHandler) slot3;
            // The flags shift three bits left and are masked to 0x3f0. For example, 0x92<<3 is
            // 0x490, which masks to 0x090.
            ResourceKt.render(handleDrawable, isStartHandle, handleAnchor, rtl, 0L, lineHeight, Modifiers.pointer(StringResources.BASE, vocabRepository, handler), composer, dirty << 3 & 0x3f0);
        } else {
            composer.R();
        }
        final xx2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // The restart lambda keeps the original arguments, including the caller's changed
            // flags, so the handle can be redrawn later.
            endRestartGroup.d = new HandleRestartLambda(isStartHandle, handleAnchor, pageSource, changed, (byte) 6);
        }
    }

    public static final Segment toSegment(final Object o) {
        if (o != SegmentMarkers.CLOSED) {
            // Any value other than CLOSED is cast to Segment.
            return (Segment) o;
        }
        Errors.illegalState("Does not contain segment");
        return null;
    }

    public static final boolean isClosed(final Object o) {
        return o == SegmentMarkers.CLOSED;
    }

    public static final boolean isHandleInBounds(final PageSource pageSource, final boolean isStartHandle) {
        final TextLayoutHolder layout = pageSource.layout;
        if (layout != null) {
            final NodeCoordinates coordinates = layout.coordinates();
            if (coordinates != null) {
                final BoundsRect bounds = LayoutBounds.visibleBounds(coordinates);
                // The position packs the float bits of x in its high half and y in its low half.
                final long position = pageSource.handlePosition(isStartHandle);
                final float left = bounds.left;
                final float right = bounds.right;
                final float x = Float.intBitsToFloat((int) (position >> 32));
                // All four bounds are inclusive. The result is false when the layout or its
                // coordinates are absent.
                if (left <= x && x <= right) {
                    final float top = bounds.top;
                    final float bottom = bounds.bottom;
                    final float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static final FutureResult executeAsync(final EmptyMarker marker, final String name, final Executor executor, final ActionHandler action) {
        final Unit unit = Unit.a;
        // On a null executor this throws NullPointerException before anything is built.
        executor.getClass();
        final ResultHolder resultHolder = new ResultHolder();
        final FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new PendingResult();
        final CompleterFuture future = completer.future = new CompleterFuture(completer);
        // The tag holds TaskTag.class until execute accepts the task, then changes to Unit.
        completer.tag = TaskTag.class;
        try {
            executor.execute(new ExecuteTask(marker, name, action, resultHolder, completer));
            completer.tag = unit;
        } catch (Exception e) {
            // If execute throws, the exception is set on the future's delegate rather than
            // rethrown.
            future.delegate.setException(e);
        }
        return new FutureResult((byte) 3);
    }
}

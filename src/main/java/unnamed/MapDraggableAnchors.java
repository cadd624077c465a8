/*
 * Maps keys to numeric anchor positions and finds which key lies nearest a given position, either
 * in any direction or only on one side. Both searches walk the entry set once. On ties they keep
 * the earlier entry in iteration order, because only a strictly smaller distance replaces the
 * current pick. minValue and positionOf return Float.NaN instead of null when there is nothing to
 * report, and equality and hashing follow the wrapped map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapDraggableAnchors {
    /**
     * Values must be Numbers for the searches and minValue; positionOf additionally casts them to
     * Float.
     */
    public final Map anchors;

    public MapDraggableAnchors(final Map anchors) {
        this.anchors = anchors;
    }

    /**
     * Returns null for an empty map and the only key for a one-entry map. With A at 0 and B at
     * 100, position 40 gives A (distance 40 against 60).
     */
    public final Object closestKey(final float position) {
        final Iterator iterator = this.anchors.entrySet().iterator();
        Object closest;
        if (!iterator.hasNext()) {
            closest = null;
        }
        else {
            closest = iterator.next();
            if (iterator.hasNext()) {
                float minDistance = Math.abs(position - ((Number) ((Map.Entry) closest).getValue()).floatValue());
                do {
                    final Object next = iterator.next();
                    final float distance = Math.abs(position - ((Number) ((Map.Entry) next).getValue()).floatValue());
                    Object candidate = closest;
                    if (Float.compare(minDistance, distance) > 0) {
                        candidate = next;
                        minDistance = distance;
                    }
                    closest = candidate;
                } while (iterator.hasNext());
            }
        }
        final Map.Entry entry = (Map.Entry) closest;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    /**
     * Anchors on the wrong side get an infinite distance. With A at 0, B at 100 and position 40,
     * searching upwards gives B and downwards gives A. If every anchor is on the wrong side, all
     * distances tie at infinity and the first entry is returned. A one-entry map returns its key
     * without any side check.
     */
    public final Object closestKeyBiased(final float position, final boolean searchUpwards) {
        final Iterator iterator = this.anchors.entrySet().iterator();
        Object closest;
        if (!iterator.hasNext()) {
            closest = null;
        }
        else {
            closest = iterator.next();
            if (iterator.hasNext()) {
                final float firstValue = ((Number) ((Map.Entry) closest).getValue()).floatValue();
                float firstDistance;
                if (searchUpwards) {
                    firstDistance = firstValue - position;
                }
                else {
                    firstDistance = position - firstValue;
                }
                float minDistance;
                // A negative value means the first anchor lies on the wrong side of position.
                if ((minDistance = firstDistance) < 0.0f) {
                    minDistance = Float.POSITIVE_INFINITY;
                }
                do {
                    final Object next = iterator.next();
                    final float nextValue = ((Number) ((Map.Entry) next).getValue()).floatValue();
                    float nextDistance;
                    if (searchUpwards) {
                        nextDistance = nextValue - position;
                    }
                    else {
                        nextDistance = position - nextValue;
                    }
                    float distance;
                    if ((distance = nextDistance) < 0.0f) {
                        distance = Float.POSITIVE_INFINITY;
                    }
                    Object candidate = closest;
                    // Float.compare orders NaN above every number, so a NaN distance can be
                    // replaced but never chosen over a real one.
                    if (Float.compare(minDistance, distance) > 0) {
                        candidate = next;
                        minDistance = distance;
                    }
                    closest = candidate;
                } while (iterator.hasNext());
            }
        }
        final Map.Entry entry = (Map.Entry) closest;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    public final float minValue() {
        final Iterable iterable = this.anchors.values();
        final Iterator iterator = iterable.iterator();
        Float min;
        // An empty map yields NaN rather than a number.
        if (!iterator.hasNext()) {
            min = null;
        }
        else {
            float minimum = ((Number) iterator.next()).floatValue();
            while (iterator.hasNext()) {
                minimum = Math.min(minimum, ((Number) iterator.next()).floatValue());
            }
            min = minimum;
        }
        if (min != null) {
            return min;
        }
        return Float.NaN;
    }

    public final float positionOf(final Object key) {
        // A missing key, or a key mapped to null, gives NaN. A value that is a Number but not a
        // Float fails the cast.
        final Float position = (Float) this.anchors.get(key);
        if (position != null) {
            return position;
        }
        return Float.NaN;
    }

    @Override
    public final boolean equals(final Object obj) {
        return this == obj || (obj instanceof MapDraggableAnchors && this.anchors.equals(((MapDraggableAnchors)obj).anchors));
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only the wrapped maps.
        return this.anchors.hashCode() * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("MapDraggableAnchors(");
        sb.append(this.anchors);
        sb.append(")");
        return sb.toString();
    }
}

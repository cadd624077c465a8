package unnamed;

import java.util.Iterator;

/**
 * Applies mapper to each element that the wrapped iterator yields.
 */
public final class MappedIterator extends TransformingIterator {
    public final Transform mapper;
    public MappedIterator(Iterator iterator, Transform transform) {
        super(iterator);
        this.mapper = transform;
    }
    @Override
    public final Object transform(Object from) {
        return this.mapper.apply(from);
    }
}

/*
 * Wraps an iterator so each element is run through the stored Guava function when the base class's
 * next calls transform.
 */
package com.google.common.collect;

import java.util.Iterator;

public final class MappedIterator extends TransformedIterator {
    public final com.google.common.base.Function mapper;
    public MappedIterator(Iterator iterator, com.google.common.base.Function transform) {
        super(iterator);
        this.mapper = transform;
    }
    @Override
    public final Object transform(Object from) {
        return this.mapper.apply(from);
    }
}

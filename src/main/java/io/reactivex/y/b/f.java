package io.reactivex.y.b;

public interface f<T> extends g<T> {
    /**
     * Narrows g.poll by dropping the checked Exception, so callers need no try.
     */
    @Override
    T poll();
}

package io.reactivex.y.b;

/**
 * One type that meets both c_2 and io.reactivex.v.b_2.
 */
public interface b_2<T> extends c_2<T>, io.reactivex.v.b_2 {}

package io.reactivex.y.b;

/**
 * One type that meets both c_2 and d.a.c_2.
 */
public interface d_2<T> extends c_2<T>, d.a.c_2 {}

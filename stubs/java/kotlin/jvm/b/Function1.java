package kotlin.jvm.b;

/** Stand-in for the renamed kotlin.jvm.functions.Function1: the real interface under the name the fragments use. */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}

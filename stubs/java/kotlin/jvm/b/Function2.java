package kotlin.jvm.b;

/** Stand-in for the renamed kotlin.jvm.functions.Function2: the real interface under the name the fragments use. */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}

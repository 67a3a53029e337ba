package kotlin.jvm.b;

/** Stand-in for the renamed kotlin.jvm.functions.Function3: the real interface under the name the fragments use. */
public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}

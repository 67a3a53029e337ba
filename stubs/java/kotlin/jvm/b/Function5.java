package kotlin.jvm.b;

/** Stand-in for the renamed kotlin.jvm.functions.Function5: the real interface under the name the fragments use. */
public interface Function5<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R> {
}

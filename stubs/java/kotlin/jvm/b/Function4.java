package kotlin.jvm.b;

/** Stand-in for the renamed kotlin.jvm.functions.Function4: the real interface under the name the fragments use. */
public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}

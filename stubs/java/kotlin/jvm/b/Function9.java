package kotlin.jvm.b;

/** Stand-in for the renamed kotlin.jvm.functions.Function9: the real interface under the name the fragments use. */
public interface Function9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends kotlin.jvm.functions.Function9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> {
}

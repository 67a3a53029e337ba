package d.a;

/**
 * Stand-in for the renamed org.reactivestreams.Subscription: the real interface under the name the fragments use.
 */
public interface c_2 extends org.reactivestreams.Subscription {
}

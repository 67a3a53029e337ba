package core.app.pen.state;

/**
 * Holds whether the drawing board is ready to take the pen's dots.
 */
public class PenStateManager {

    private static final PenStateManager INSTANCE = new PenStateManager();

    /**
     * volatile so a value set on one thread is seen by readers on other threads.
     */
    private volatile boolean ready;

    public static PenStateManager getInstance() {
        return INSTANCE;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}

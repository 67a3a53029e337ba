package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Stand-in for the popup base class of the BasePopup library, under the shrunk member names the
 * code calls, over android.widget.PopupWindow. The popup covers the activity's window: the content
 * view from {@link #i()} sits at its gravity (centre unless {@link #m(int)} says otherwise) over a
 * background of the colour {@link #d(int)} sets. A tap on the background outside the content and
 * the back key dismiss it unless {@link #h(boolean)} / {@link #d(boolean)} and {@link #g(boolean)}
 * turn that off. The animations of {@link #j()} and {@link #l()} run on the content on show and on
 * dismiss; the window closes when the dismiss animation's time is up.
 */
public abstract class BasePopupWindow {

    private final Context context;
    private final FrameLayout background;
    private final View content;
    private final Window window;
    private boolean outsideDismiss = true;

    public BasePopupWindow(Context context) {
        this.context = context;
        background = new FrameLayout(context);
        content = i();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        background.addView(content, params);
        background.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && outsideDismiss && !onContent(event)) {
                a();
            }
            return true;
        });
        window = new Window(background);
        window.setFocusable(true);
        b(content);
    }

    /** The content view (onCreateContentView). */
    public abstract View i();

    /** The content's show animation, or null for none. */
    protected Animation j() {
        return null;
    }

    /** The content's dismiss animation, or null for none. */
    protected Animation l() {
        return null;
    }

    /** Called once the content view exists, inside the constructor (onViewCreated). */
    public void b(View contentView) {
    }

    /** Inflates a layout as the content view. */
    public View a(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, background, false);
    }

    /** A view of the content by its id. */
    @SuppressWarnings("unchecked")
    public <T extends View> T b(int id) {
        return (T) content.findViewById(id);
    }

    /** Shows the popup over the activity's window. */
    public void p() {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        window.showAtLocation(((Activity) c).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        Animation show = j();
        if (show != null) {
            content.startAnimation(show);
        }
    }

    /** Dismisses the popup, after its dismiss animation. */
    public void a() {
        if (!window.isShowing()) {
            return;
        }
        Animation dismiss = l();
        if (dismiss == null) {
            window.close();
            return;
        }
        content.startAnimation(dismiss);
        content.postDelayed(window::close, dismiss.getDuration());
    }

    /** The background colour behind the content. */
    public void d(int color) {
        background.setBackgroundColor(color);
    }

    /** Whether a tap outside the content dismisses the popup. */
    public void h(boolean dismiss) {
        outsideDismiss = dismiss;
    }

    /** Same switch as {@link #h(boolean)}; the callers pass both the same value. */
    public void d(boolean dismiss) {
        outsideDismiss = dismiss;
    }

    /** Whether the back key dismisses the popup (a popup without focus lets the key pass). */
    public void g(boolean dismiss) {
        window.setFocusable(dismiss);
    }

    /** The content's gravity in the window. */
    public void m(int gravity) {
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = gravity;
    }

    /** A switch whose effect the callers do not show; accepted, without effect here. */
    public void k(boolean enable) {
    }

    /** A switch whose effect the callers do not show; accepted, without effect here. */
    public void e(boolean enable) {
    }

    private boolean onContent(MotionEvent event) {
        return event.getX() >= content.getLeft() && event.getX() < content.getRight()
                && event.getY() >= content.getTop() && event.getY() < content.getBottom();
    }

    /** The window; a dismissal from the framework (the back key) goes through {@link #a()}. */
    private final class Window extends PopupWindow {
        Window(View view) {
            super(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        }

        @Override
        public void dismiss() {
            a();
        }

        void close() {
            super.dismiss();
        }
    }
}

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
 * Stand-in for the popup base class of the BasePopup library, under the member names the code
 * calls (a few still shrunk), over android.widget.PopupWindow. The popup covers the activity's
 * window: the content view from {@link #onCreateContentView()} sits at its gravity (centre unless
 * {@link #setPopupGravity(int)} says otherwise) over a background of the colour
 * {@link #setBackgroundColor(int)} sets. A tap on the background outside the content and the back
 * key dismiss it unless {@link #setOutSideDismiss(boolean)} / {@link #d(boolean)} and
 * {@link #setBackPressEnable(boolean)} turn that off. The animations of
 * {@link #onCreateShowAnimation()} and {@link #onCreateDismissAnimation()} run on the content on
 * show and on dismiss; the window closes when the dismiss animation's time is up.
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
        content = onCreateContentView();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        background.addView(content, params);
        background.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && outsideDismiss && !onContent(event)) {
                dismiss();
            }
            return true;
        });
        window = new Window(background);
        window.setFocusable(true);
        onViewCreated(content);
    }

    /** The content view. */
    public abstract View onCreateContentView();

    /** The content's show animation, or null for none. */
    protected Animation onCreateShowAnimation() {
        return null;
    }

    /** The content's dismiss animation, or null for none. */
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** Called once the content view exists, inside the constructor. */
    public void onViewCreated(View contentView) {
    }

    /** Inflates a layout as the content view. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, background, false);
    }

    /** A view of the content by its id. */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) content.findViewById(id);
    }

    /** Shows the popup over the activity's window. */
    public void showPopupWindow() {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        window.showAtLocation(((Activity) c).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        Animation show = onCreateShowAnimation();
        if (show != null) {
            content.startAnimation(show);
        }
    }

    /** Dismisses the popup, after its dismiss animation. */
    public void dismiss() {
        if (!window.isShowing()) {
            return;
        }
        Animation dismiss = onCreateDismissAnimation();
        if (dismiss == null) {
            window.close();
            return;
        }
        content.startAnimation(dismiss);
        content.postDelayed(window::close, dismiss.getDuration());
    }

    /** The background colour behind the content. */
    public void setBackgroundColor(int color) {
        background.setBackgroundColor(color);
    }

    /** Whether a tap outside the content dismisses the popup. */
    public void setOutSideDismiss(boolean dismiss) {
        outsideDismiss = dismiss;
    }

    /** Same switch as {@link #setOutSideDismiss(boolean)}; the callers pass both the same value. */
    public void d(boolean dismiss) {
        outsideDismiss = dismiss;
    }

    /** Whether the back key dismisses the popup (a popup without focus lets the key pass). */
    public void setBackPressEnable(boolean dismiss) {
        window.setFocusable(dismiss);
    }

    /** The content's gravity in the window. */
    public void setPopupGravity(int gravity) {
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

    /** The window; a dismissal from the framework (the back key) goes through {@link BasePopupWindow#dismiss()}. */
    private final class Window extends PopupWindow {
        Window(View view) {
            super(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        }

        @Override
        public void dismiss() {
            BasePopupWindow.this.dismiss();
        }

        void close() {
            super.dismiss();
        }
    }
}

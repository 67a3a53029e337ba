// Stand-in for com.hitomi.smlibrary.SpinMenu (the SpinMenu library is not served): a plain container view
// that fragment_main's layouts can hold.
package com.hitomi.smlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SpinMenu extends FrameLayout {
    public SpinMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

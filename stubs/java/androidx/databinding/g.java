// Stand-in for the obfuscated androidx.databinding.g: the DataBindingUtil role (databinding-runtime is
// not served). a() is the default component, a(View) binds an inflated binding layout.
package androidx.databinding;

import android.view.View;

public class g {
    public static DataBindingComponent a() {
        return DataBindingUtil.getDefaultComponent();
    }

    public static <T extends ViewDataBinding> T a(View root) {
        return DataBindingUtil.bind(root);
    }
}

package com.valtator.aipen.base.ui;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments, the type FragmentBaseActivity switches between.
 */
public class BaseFragment extends Fragment {
}

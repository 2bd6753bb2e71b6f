/*
 * Base fragment that routes its title to the host activity's title bar. It frees the bound views
 * when its view is destroyed, and it reports itself alive only while it is added, its activity is
 * not finishing and it has a view.
 */
package com.by.yuquan.app.base;

import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.Unbinder;

import com.by.yuquan.base.liftful.Lifeful;

public class BaseFragment extends Fragment implements Lifeful {
    protected View mView;
    protected Unbinder unbinder;

    /**
     * Shows the name in the hosting activity's title bar.
     */
    public void setTitleName(String name) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setTitleName(name);
        }
    }

    @Override
    public boolean isAlive() {
        return isAdded() && getActivity() != null && !getActivity().isFinishing() && mView != null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing mView here makes isAlive false between onDestroyView and the next onCreateView.
        mView = null;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}

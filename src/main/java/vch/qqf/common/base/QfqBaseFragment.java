package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

/**
 * Fragment base that tells subclasses when the page becomes visible to the user or stops being so
 * (resume/pause, shown/hidden as a tab, user visible hint in a pager): onFragmentVisible.
 */
public class QfqBaseFragment extends Fragment {

    private boolean resumed;
    protected boolean isVisible;

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        updateVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        updateVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible();
    }

    /**
     * The page became visible to the user (true) or stopped being so (false).
     */
    public void onFragmentVisible(boolean visible) {
    }

    private void updateVisible() {
        boolean visible = resumed && !isHidden() && getUserVisibleHint() && getView() != null;
        if (visible != isVisible) {
            isVisible = visible;
            onFragmentVisible(visible);
        }
    }
}

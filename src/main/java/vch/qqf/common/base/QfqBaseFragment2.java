package vch.qqf.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fragment base for pages whose content waits for an SDK: the page inflates getContentLayoutId(), then
 * onCreateView(Bundle) starts the SDK init with this fragment as listener. The init answer arrives in
 * onSuccess -> startLiveLoad -> loadContent, or onFailure -> onLiveStatusChanged -> onLoadFailed;
 * subclasses override the step they need.
 */
public abstract class QfqBaseFragment2 extends QfqBaseFragment {

    protected View contentView;
    private boolean viewDestroyed = true;

    @LayoutRes
    public abstract int getContentLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        viewDestroyed = false;
        onCreateView(savedInstanceState);
        return contentView;
    }

    /**
     * The content layout is inflated (findViewById works from here on).
     */
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        viewDestroyed = true;
        super.onDestroyView();
    }

    /**
     * A view of the content layout, else of the hosting activity's window; null when neither has it.
     */
    public View findViewById(int id) {
        View view = contentView == null ? null : contentView.findViewById(id);
        if (view == null && getActivity() != null) {
            view = getActivity().findViewById(id);
        }
        return view;
    }

    /**
     * True once the page's view is gone or its activity is finishing, so late answers load nothing.
     */
    public boolean isFragmentDestory() {
        Activity activity = getActivity();
        return viewDestroyed || activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * SDK init succeeded.
     */
    public void onSuccess() {
        startLiveLoad();
    }

    /**
     * SDK init failed.
     */
    public void onFailure(int code, String message) {
        onLiveStatusChanged(code, message);
    }

    public void onError(int code, String message) {
        onFailure(code, message);
    }

    /**
     * The SDK is ready: loads the content unless the page is gone.
     */
    public void startLiveLoad() {
        if (!isFragmentDestory()) {
            loadContent();
        }
    }

    /**
     * The SDK could not be made ready.
     */
    public void onLiveStatusChanged(int code, String message) {
        onLoadFailed(code, message);
    }

    public void loadContent() {
    }

    public void onLoadFailed(int code, String message) {
    }

    public void log(String message) {
        Log.d(getClass().getSimpleName(), message);
    }
}

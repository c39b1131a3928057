/*
 * Shows one of two bell images, chosen by the "type" argument, in a non-zoomable image view, and
 * opens WechatVideoActivity when the video image is tapped. The type is read in onCreateView
 * before the views are bound, and the same value is passed to the activity, so the image and the
 * video stay matched.
 */
package app.dialer.callshow;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import com.app.main.ui.base.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WechatBellFragment extends BaseFragment {
    private TextView titleView;
    private ImageView videoImage;
    private SubsamplingScaleImageView contentImageView;
    /**
     * Stays 1 only when the fragment has no arguments; a bundle without a "type" key gives 0,
     * which loads no image.
     */
    private int bellType = 1;

    /**
     * Build the fragment through this factory so the type survives fragment re-creation in its
     * arguments bundle.
     */
    public static WechatBellFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        WechatBellFragment fragment = new WechatBellFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_wechat_bell_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 获取类型参数
        if (getArguments() != null) {
            bellType = getArguments().getInt("type");
        }

        findViews();
        setListeners();
        loadBellImage();
    }

    private void findViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        videoImage = (ImageView) findViewById(R.id.iv_video);
        contentImageView = (SubsamplingScaleImageView) findViewById(R.id.iv_content);
        // 禁用缩放功能
        contentImageView.setZoomEnabled(false);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(videoImage, this::startVideoCall);
    }

    private void loadBellImage() {
        // Type 1 loads the regular bell image and type 2 the exclusive one; any other value leaves
        // the view empty.
        if (bellType == 1) {
            contentImageView.setImage(ImageSource.resource(R.mipmap.pub_call_show_wechat_bell));
        } else if (bellType == 2) {
            contentImageView.setImage(ImageSource.resource(R.mipmap.pub_call_show_wechat_exclusive_bell));
        }
    }

    private void startVideoCall() {
        Intent intent = new Intent(getContext(), WechatVideoActivity.class);
        // Uses the same "type" key that WechatVideoActivity reads in initPage.
        intent.putExtra("type", bellType);
        startActivity(intent);
    }
}

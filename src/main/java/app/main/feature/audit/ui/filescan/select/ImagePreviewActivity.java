/*
 * Shows the images from the file selector's secondary list one at a time in an ImageSwitcher, and
 * horizontal swipes move between them. initPage loads mediaList before the base setup runs. It
 * then builds the switcher's views and slide animations, attaches the swipe handler and shows the
 * item at currentIndex. Swipes, item clicks, locateItem and deletion all end in showImage, which
 * loads a path into the switcher's hidden view and flips to it. Selection changes are passed on to
 * FileSelector's secondary selection.
 */
package app.main.feature.audit.ui.filescan.select;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import app.scan.model.ImageItem;
import app.pub.audit.scan.AppResources;

import annotation.AttrInject;

import file.selection.FileSelector;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * @desc 图片预览
 */
public class ImagePreviewActivity extends BaseFileSelectActivity {
    private ImageSwitcher imageSwitcher;

    private float downX;
    private float upX;
    private Animation slideInRightAnim;
    private Animation slideOutLeftAnim;
    private Animation slideInLeftAnim;
    private Animation slideOutRightAnim;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_audit_4_file_scan_image_list_activity;
    }

    @Override
    public void initPage(@Nullable @AttrInject Bundle savedInstanceState) {
        // The list is set before super.initPage runs, so the base setup already sees the
        // selector's secondary list.
        mediaList = FileSelector.getInstance().getSecondaryList();
        super.initPage(savedInstanceState);

        // The factory makes the switcher's two alternating child views: ImageViews that fill the
        // switcher and scale each image to fit, centred, with its aspect ratio kept.
        imageSwitcher = (ImageSwitcher) findViewById(AppResources.id.is_switcher);
        //这里Factory只有一个方法 actory接口定义了创建试图对象的方法;
        imageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView imageView = new ImageView(activityRef.get());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);// 设置缩放比例
                ImageSwitcher.LayoutParams layoutParams = new ImageSwitcher.LayoutParams(
                        ImageSwitcher.LayoutParams.MATCH_PARENT, ImageSwitcher.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;// 指定Gravity
                imageView.setLayoutParams(layoutParams);
                return imageView;
            }
        });

        //滑动动画
        slideInLeftAnim = AnimationUtils.loadAnimation(activityRef.get(), android.R.anim.slide_in_left);
        slideOutRightAnim = AnimationUtils.loadAnimation(activityRef.get(), android.R.anim.slide_out_right);
        // Forward moves use this app-defined right-in/left-out pair; backward moves use the
        // platform's left-in/right-out pair loaded just above.
        slideInRightAnim = AnimationUtils.loadAnimation(activityRef.get(), AppResources.anim.pub_audit_4_image_slide_in_right);
        slideOutLeftAnim = AnimationUtils.loadAnimation(activityRef.get(), AppResources.anim.pub_audit_4_image_slide_out_left);
        // A swipe is judged only from the x positions at finger down and finger up; the y
        // positions and any movement in between are ignored.
        imageSwitcher.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        // If the down event were not consumed, this listener would not receive the
                        // ACTION_UP for the gesture.
                        return true;  //true必须加
                    case MotionEvent.ACTION_UP:
                        upX = event.getX();
                        // Example: down at x=200 and up at x=350 gives 150 > 100, a right swipe to
                        // the previous image; at index 0 the event is consumed and nothing
                        // changes.
                        if (upX - downX > 100) {
                            // 向右手势
                            if (currentIndex == 0) {
                                return true;
                            }
                            currentIndex--;
                            // The animations are set before locateItem because showNext inside
                            // showImage plays whatever animations are current.
                            imageSwitcher.setInAnimation(slideInLeftAnim);
                            imageSwitcher.setOutAnimation(slideOutRightAnim);
                            locateItem(currentIndex);
                            return true;
                        }
                        if (downX - upX > 100) {
                            // 向左手势
                            if (currentIndex >= mediaList.size() - 1) {
                                return true;
                            }
                            currentIndex++;
                            imageSwitcher.setInAnimation(slideInRightAnim);
                            imageSwitcher.setOutAnimation(slideOutLeftAnim);
                            locateItem(currentIndex);
                            return true;
                        }
                        // Travel of 100 pixels or less in either direction is not a swipe and is
                        // left unconsumed.
                        break;
                }
                return false;
            }
        });
        locateItem(currentIndex);
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void deleteSelected() {
        super.deleteSelected();
        // After the base deletion, the image at currentIndex is shown again; if the list is now
        // empty, the switcher is cleared so no stale image remains.
        if (mediaList.size() != 0 && currentIndex >= 0) {
            showImage(mediaList.get(currentIndex).imagePath);
        } else {
            imageSwitcher.setImageDrawable(null);
        }
    }

    @Override
    public void locateItem(int index) {
        super.locateItem(index);
        // index must be within mediaList; get throws otherwise.
        ImageItem imageItem = mediaList.get(index);
        showImage(imageItem.imagePath);
    }

    @Override
    public String getConfirmMessage() {
        return "确定清除选中的照片吗";
    }

    @Override
    public void onItemClick(ImageItem imageItem, int pos) {
        super.onItemClick(imageItem, pos);
        showImage(imageItem.imagePath);
    }

    @Override
    public void onMediaSelected(ImageItem item) {
        FileSelector.getInstance().onSecondarySelectionChanged(item);
    }

    @Override
    public void onMediaRemoved(int pos, ImageItem imageItem) {

    }

    private void showImage(String path) {
        // getNextView is the hidden one of the two views, so the image loads off-screen before
        // showNext flips it in.
        ImageView newImageView = (ImageView) imageSwitcher.getNextView();
        QfqImageUtil.load(newImageView, path);
        imageSwitcher.showNext();
    }
}

/*
 * Declares a media view for ad content that adds no behaviour of its own: each of the four
 * constructors passes its arguments straight to TTMediaView.
 */
package ad.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.format.TTMediaView;

import annotation.AsyncTaskHelper;
import annotation.AttrInject;

/**
 * Inflating it from layout XML uses the two-argument constructor, as for any View.
 */
public class MediaAdView extends TTMediaView {

    public MediaAdView(@NonNull @AsyncTaskHelper Context context) {
        super(context);
    }

    public MediaAdView(@NonNull @AsyncTaskHelper Context context, @Nullable @AttrInject AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaAdView(@NonNull @AsyncTaskHelper Context context, @Nullable @AttrInject AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MediaAdView(@NonNull @AsyncTaskHelper Context context, @Nullable @AttrInject AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}

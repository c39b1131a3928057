/*
 * Lists a fixed set of bundled raw ringtones in a RecyclerView, lets the user mark one and preview
 * it, and publishes the marked entry through the static currentRingtone, which
 * VirtualCallSettingsFragment reads when it launches the call screen. onCreateView binds the list
 * view, builds the BellBean list with the first entry marked, and then attaches the adapter. The
 * adapter's listener handles both selection and audition. An audition stops any playing preview,
 * plays the chosen raw resource, and shows a tip when the ring volume is zero. onDestroy stops the
 * last preview.
 */
package dialer.app.module.ui.page.callshow.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.model.BellBean;
import app.dialer.callshow.ui.virtualcall.calling.adapter.VirtualCallBellAdapter;
import app.popup.decor.ListSpacingDecoration;

import com.app.main.ui.base.BaseFragment;

public class RingtoneSelectFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private VirtualCallBellAdapter adapter;


    /**
     * Static so the settings fragment can read it without a reference to this one. It is set to
     * the first entry by initRingtoneData, replaced on each selection, and outlives this fragment
     * instance.
     */
    public static BellBean currentRingtone;

    /**
     * The preview now playing, kept so the next audition and onDestroy can stop it.
     */
    private Ringtone ringtone;
    private String[] ringtoneNames;
    private List<BellBean> ringtones;


    /**
     * Index of the marked entry in ringtones; it starts at 0 to match the entry that
     * initRingtoneData pre-marks.
     */
    private int selectedPosition = 0;


    public RingtoneSelectFragment() {
        // Required empty public constructor
    }

    private void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(12), 1, false));
        adapter = new VirtualCallBellAdapter();
        adapter.setListener(new VirtualCallBellAdapter.OnBellSelectListener() {
            @Override
            public void onBellSelected(BellBean item, int position) {
                // Clears the old flag and sets the new one only when each index fits the list,
                // then notifies only the previously selected row, with a payload. Example: with
                // entry 0 marked, tapping position 3 clears entry 0, sets entry 3, refreshes row 0
                // and stores 3.
                if (item != null && ringtones != null) {
                    if (selectedPosition >= 0 && selectedPosition < ringtones.size()) {
                        ringtones.get(selectedPosition).setSelect(false);
                    }
                    if (position >= 0 && position < ringtones.size()) {
                        ringtones.get(position).setSelect(true);
                        if (adapter != null) {
                            adapter.notifyItemChanged(selectedPosition, "取消选中");
                        }
                    }
                    selectedPosition = position;
                    // 设置当前选中的铃声
                    currentRingtone = item;
                }
            }

            @Override
            public void onBellAudition(BellBean item) {
                // 播放铃声
                Uri ringtoneUri = Uri.parse("android.resource://" + getContext().getPackageName() + "/" + item.getResId());
                if (ringtone != null) {
                    ringtone.stop();
                }
                // Stopping the previous preview first keeps a single one sounding; the URI
                // addresses the raw resource by package name and id.
                ringtone = RingtoneManager.getRingtone(getContext(), ringtoneUri);
                ringtone.play();

                checkVolumeAndWarn();
            }
        });

        recyclerView.setAdapter(adapter);
        // Needs initRingtoneData to have run already, so the adapter receives the filled list.
        adapter.setBells(ringtones);
    }

    private void initRingtoneData() {
        ringtoneNames = new String[]{
                "pub_call_show_beep_beep_beep_alarm",
                "pub_call_show_bongo",
                "pub_call_show_digital_ringtone",
                "pub_call_show_elevator_bossa",
                "pub_call_show_good_place",
                "pub_call_show_happiness",
                "pub_call_show_huawei_alarm",
                "pub_call_show_huawei_tune",
                "pub_call_show_jazz",
                "pub_call_show_ringing_alarm",
                "pub_call_show_spring",
                "pub_call_show_summer",
                "pub_call_show_sunday_morning",
                "pub_call_show_sunrise",
                "pub_call_show_twilight"
        };
        // Any existing list is cleared first, so a second call on the same instance rebuilds it
        // with the first entry selected.
        if (ringtones == null) {
            ringtones = new ArrayList<>();
        }
        ringtones.clear();
        selectedPosition = 0;
        for (int i = 0; i < ringtoneNames.length; i++) {
            // getIdentifier looks the raw resource up by name at runtime and returns 0 when none
            // matches; the name and the id both go into the BellBean.
            int resId = getResources().getIdentifier(ringtoneNames[i], "raw", getContext().getPackageName());
            BellBean bellBean = new BellBean(ringtoneNames[i], resId);
            // The first entry starts marked and becomes currentRingtone, so a ringtone is set even
            // if the user never taps one.
            if (i == 0) {
                bellBean.setSelect(true);
                currentRingtone = bellBean;
            } else {
                bellBean.setSelect(false);
            }
            ringtones.add(bellBean);
        }
    }

    /**
     * @return 返回被创建好了的，可以直接显示的对象
     */
    public static RingtoneSelectFragment newInstance() {
        Bundle bundle = new Bundle();
        RingtoneSelectFragment fragment = new RingtoneSelectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * 检查系统铃声音量是否足够
     */
    private void checkVolumeAndWarn() {
        try {
            @SuppressLint("WrongConstant") AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING); // 最大音量
            int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);       // 当前音量
            String log = "streamMaxVolume--->" + streamMaxVolume + ",streamVolume--->" + streamVolume;
            // Only a fully muted ring stream triggers the tip; any nonzero volume passes silently.
            // Any exception is printed and swallowed, so the audition itself goes on.
            if (streamVolume == 0) {
                ToastUtils.showShort(getString(R.string.pub_call_show_play_ringtone_tip));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling_bell;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order matters: the view must be bound and the list built before setupRecyclerView hands
        // both to the adapter.
        bindViews();
        initRingtoneData();
        setupRecyclerView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the last preview so it does not keep sounding after the fragment is gone; errors
        // are only printed.
        try {
            // 停止铃声
            if (ringtone != null) {
                ringtone.stop();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

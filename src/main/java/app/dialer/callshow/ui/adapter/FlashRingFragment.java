/*
 * Lets the user set a call-flash pattern (flash count, on time, gap) and, once phone permissions
 * are granted, flashes the camera torch in that pattern while a call rings. The seek bars edit an
 * in-memory FlashConfig that can be previewed, saved as the default, or saved for a chosen
 * contact. Settings and the on/off flag live in the default MMKV store. Turning the switch on goes
 * through a tip dialog and a permission request before call-state listeners are registered. On
 * ringing, a contacts CursorLoader matches the incoming number against the stored contact to pick
 * that contact's pattern or the default. A Timer then drives the torch until the count runs out or
 * the call state leaves ringing.
 */
package app.dialer.callshow.ui.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.model.FlashConfig;
import app.ui.model.ContactBean;
import app.telephony.PhoneStateReceiver;
import callshow.app.dialer.ui.phone.activity.SelectContactsActivity;
import app.dialer.core.ui.callshow.dialog.PermissionTipDialog;

import com.app.main.ui.base.BaseFragment;

import callstate.AdCallback;
import callstate.ByteTextHelper;
import callstate.BannerAdHandler;

import annotation.AsyncTaskHelper;
import annotation.AttrInject;

import app.common.TorchController;

import permission.PermissionHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

// 闪光灯铃声的设置界面
public class FlashRingFragment extends BaseFragment {
    private static final String TAG = FlashRingFragment.class.getSimpleName();

    /**
     * Request code for the contact picker; the result is acted on only when the picker returns
     * result code 4001.
     */
    private static final int REQUEST_CODE_SPECIFY_CONTACTS = 4000;
    /**
     * Request code for the system settings screen opened after the contacts permission is denied
     * forever; on return, the picker opens if the permission is now held.
     */
    private static final int REQUEST_CODE_CONTACTS_PERMISSION = 5000;

    private CheckBox flashRingCheckBox;
    private TextView flashCountValue;
    private TextView flashTimeValue;
    private TextView flashGapTimeValue;
    private TextView previewButton;
    private TextView sureButton;
    private LinearLayout specifyContactsLayout;

    private SeekBar flashCountSeekBar;
    private SeekBar flashTimeSeekBar;
    private SeekBar gapTimeSeekBar;

    /**
     * startFlashTimer turns the torch on, a delayed post turns it off, and onDestroy stops it.
     */
    private TorchController flashController;
    /**
     * Pattern edited by the seek bars; initData creates it, and preview, default save and contact
     * save all read it.
     */
    private FlashConfig flashRing;
    private PermissionTipDialog permissionTip;
    /**
     * Contact parsed from "specify_contacts_data" in loadSpecifyContact; the loader callback reads
     * this field to match the ringing number.
     */
    private ContactBean specifyContact;

    private TelephonyManager telephonyManager;
    /**
     * Call-state listener used below Android 12; it wraps phoneCallback, and a non-null value
     * means it is already registered.
     */
    private AdCallback phoneStateListener;
    /**
     * Android 12+ registration wrapping phoneCallback; a non-null value also means the broadcast
     * receiver has been registered.
     */
    private ByteTextHelper telephonyCallback;
    /**
     * Call-state handler shared by both registration paths: ringing with the switch on starts a
     * pattern, and any other state stops the timer.
     */
    private BannerAdHandler phoneCallback = new BannerAdHandler() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                //响铃
                boolean isChecked = flashRingCheckBox.isChecked();
                if (isChecked) {
                    // With no number there is nothing to match against, so the default pattern
                    // runs at once.
                    if (StringUtils.isEmpty(incomingNumber)) {
                        useDefaultFlashRing();
                    } else {
                        queryIncomingNumber(incomingNumber);
                    }
                }
            } else {
                //接听或挂断
                onCallEnded();
            }
        }
    };

    private void useDefaultFlashRing() {
        loadDefaultFlashRing();
    }

    private void queryIncomingNumber(String incomingNumber) {
        loadSpecifyContact(incomingNumber);
    }

    /**
     * Current repeating task; each run compares itself with this field and quits if it has been
     * replaced or cleared.
     */
    private TimerTask flashTask;

    /**
     * Only the timer is stopped; an off step already posted by the last run still turns the torch
     * off after its delay.
     */
    private void onCallEnded() {
        stopFlashTimer();
    }

    /**
     * Created lazily in startFlashTimer, then cancelled and nulled when a pattern finishes or
     * stopFlashTimer runs, so a later pattern gets a new Timer.
     */
    private Timer flashTimer;
    /**
     * Runs of the current task so far; reset to 0 on each start and only changed under the
     * fragment's monitor.
     */
    private int flashCounter = 0;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_flash_ring;
    }

    /**
     * On Android 12+ this receives ACTION_PHONE_STATE_CHANGED to deliver the incoming number;
     * onDestroy unregisters it.
     */
    private PhoneStateReceiver phoneStateReceiver;

    /**
     * Order matters: views are found before listeners are bound, and listeners are bound before
     * initData, so restoring the checkbox in initData fires onFlashRingToggled.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        bindListeners();
        initData();
    }

    private void findViews() {
        flashRingCheckBox = findViewById(R.id.cb_flash_ring_status);

        flashCountValue = findViewById(R.id.tv_flash_count_value);
        flashTimeValue = findViewById(R.id.tv_flash_time_value);
        flashGapTimeValue = findViewById(R.id.tv_flash_gap_time_value);

        previewButton = findViewById(R.id.tv_preview);
        sureButton = findViewById(R.id.tv_sure);
        specifyContactsLayout = findViewById(R.id.ll_set_specify_contacts);

        flashCountSeekBar = findViewById(R.id.seek_bar_flash_count);
        flashTimeSeekBar = findViewById(R.id.seek_bar_flash_time);
        gapTimeSeekBar = findViewById(R.id.seek_bar_flash_gap_time);
    }

    private void bindListeners() {
        flashRingCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onFlashRingToggled(buttonView, isChecked);
        });

        QfqFunctionUtil.setClickEvent(previewButton, () -> onPreviewClicked());

        QfqFunctionUtil.setClickEvent(sureButton, () -> saveFlashRingSettings());

        QfqFunctionUtil.setClickEvent(specifyContactsLayout, () -> showSpecifyContactsTip());

        // Count uses the raw progress, so progress 0 means no flashes: the first timer run already
        // exceeds the count and stops.
        flashCountSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (flashRing != null) {
                    flashRing.setFlashCount(progress);
                }
                updateTextViews();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        flashTimeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //每次闪((progress + 1) * 100)毫秒
                if (flashRing != null) {
                    // The +1 keeps the on time at least 100 ms and keeps the timer period positive
                    // even with a zero gap; for example, progress 4 stores 5, shown as 500 ms.
                    flashRing.setFlashTime(progress + 1);
                }
                updateTextViews();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        gapTimeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //每次间隔进度*100
                if (flashRing != null) {
                    // Gap is stored raw in 100 ms units; progress 3 with a stored time of 5 gives
                    // a timer period of (5+3)*100 = 800 ms.
                    flashRing.setFlashGapTime(progress);
                }
                updateTextViews();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

    }

    /**
     * Writes the edited pattern as JSON under "flash_ring_data", the key loadDefaultFlashRing
     * reads when a call rings; nothing is saved while flashRing is null.
     */
    private void saveFlashRingSettings() {
        if (flashRing != null) {
            String json = GsonUtils.toJson(flashRing);
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode("flash_ring_data", json);
            ToastUtils.showShort("设置成功");
        }
    }

    /**
     * Runs the in-memory pattern without saving it; a pattern already running is replaced, not
     * queued.
     */
    private void onPreviewClicked() {
        startFlashTimer(flashRing);
    }

    private void showSpecifyContactsTip() {
        //设置指定联系人的闪光灯铃声
        String text = "使用设置指定联系人功能，需要获取通讯录权限，请允许授权";
        // Type 2 makes the dialog's positive button take the contacts-permission path.
        int type = 2;
        showPermissionTip(text, type);
    }

    private void initData() {
        //闪光灯控制器
        flashController = new TorchController();
        //闪光配置
        flashRing = new FlashConfig();
        //获取电话管理者
        telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        //初始化文字
        updateTextViews();

        //读取本机中的闪光灯状态
        MMKV mmkv = MMKV.defaultMMKV();
        // The switch is restored only if the saved flag is on and both phone permissions are still
        // held; otherwise the box stays unchecked.
        boolean decodeBool = mmkv.decodeBool("flash_ring_is_on", false);
        if (decodeBool &&
                PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE
                        , Manifest.permission.READ_CALL_LOG)) {
            // The listener is already bound, so this runs onFlashRingToggled and shows the tip
            // dialog. Confirming it goes through checkCallPermissions, and that is the step that
            // registers the call listeners for this fragment instance.
            flashRingCheckBox.setChecked(true);
        }
    }

    /**
     * Checking the box never writes the flag directly; enableFlashRing stores true only after
     * permissions are confirmed. Unchecking, including the unchecks on denial, stores false at
     * once. The listeners stay registered, but phoneCallback and onPhoneNumberReceived read the
     * box on each call, so no flash starts.
     */
    private void onFlashRingToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            String text = "使用来电闪光功能,需要读取来电状态和查看电话日志权限,请允许授权";
            int type = 1;
            showPermissionTip(text, type);
        } else {
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode("flash_ring_is_on", false);
        }
    }

    //显示权限提示弹框
    private void showPermissionTip(String text, int type) {
        // The dialog and its listener are built once and reused. The listener treats from 1 as the
        // call tip and 2 as the contacts tip, matching the types passed to showDialog.
        if (permissionTip == null) {
            permissionTip = new PermissionTipDialog();
            permissionTip.setListener(new PermissionTipDialog.TipActionListener() {
                @Override
                public void onPositive(int from) {
                    if (from == 1) {
                        onCallTipConfirmed();
                    } else if (from == 2) {
                        onContactsTipConfirmed();
                    }
                }

                @Override
                public void onNegative(int from) {
                    if (from == 1) {
                        // Declining the call tip unchecks the box, which in turn stores the off
                        // flag through onFlashRingToggled.
                        flashRingCheckBox.setChecked(false);
                    }
                }
            });
        }
        // The dialog shows only while the fragment is attached, its child manager is alive, and it
        // is not already shown; otherwise the request is dropped.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!permissionTip.isAdded()) {
                //显示弹框提示
                permissionTip.showDialog(getChildFragmentManager()
                        , "permissionTip", text, type);
            }
        }
    }

    private void onCallTipConfirmed() {
        //请求权限
        checkCallPermissions();
    }

    private void onContactsTipConfirmed() {
        //请求读取通讯录权限
        checkContactsPermission();
    }

    private void checkCallPermissions() {
        //权限，读取电话状态(获取电话管理者)和电话日志
        if (!PermissionUtils.isGranted(Manifest.permission.READ_CALL_LOG
                , Manifest.permission.READ_PHONE_STATE)) {
            // Both rationale flags are read before the request is made, because a denial during
            // the request changes them. Despite their names, they hold whether a rationale should
            // be shown.
            boolean deniedForeverPhoneState = shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE);
            boolean deniedForeverCallLog = shouldShowRequestPermissionRationale(Manifest.permission.READ_CALL_LOG);
            PermissionUtils.permission(Manifest.permission.READ_PHONE_STATE
                            , Manifest.permission.READ_CALL_LOG)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @AsyncTaskHelper List<String> permissionsGranted) {
                            // Both permissions must appear in the granted list; a partial grant
                            // leaves the box checked but registers nothing.
                            boolean hasPhoneState = false;
                            boolean hasCalllog = false;
                            for (String s : permissionsGranted) {
                                if (s.equals(Manifest.permission.READ_PHONE_STATE)) {
                                    hasPhoneState = true;
                                    continue;
                                }
                                if (s.equals(Manifest.permission.READ_CALL_LOG)) {
                                    hasCalllog = true;
                                }
                            }
                            if (hasPhoneState && hasCalllog) {
                                onCallPermissionsGranted();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull @AsyncTaskHelper List<String> permissionsDeniedForever,
                                             @NonNull @AsyncTaskHelper List<String> permissionsDenied) {
                            if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                                // Settings open with code 2000 when a permission was denied
                                // forever and at least one of the two rationale flags was false
                                // before the request; on every denial path the box is then
                                // unchecked.
                                if (!deniedForeverCallLog || !deniedForeverPhoneState) {
                                    //前往设置界面
                                    PermissionHelper.getInstance().startPermissionSettings(
                                            FlashRingFragment.this
                                            , 2000
                                    );
                                }
                            }
                            //取消闪光灯来电
                            flashRingCheckBox.setChecked(false);
                        }
                    }).request();
        } else {
            //有该权限则可直接打开闪光灯来电
            enableFlashRing();
        }
    }

    /**
     * Goes straight to the picker when READ_CONTACTS is held. Otherwise it requests the
     * permission, and a forever denial with no rationale showing beforehand opens settings under
     * REQUEST_CODE_CONTACTS_PERMISSION. A plain denial does nothing further.
     */
    private void checkContactsPermission() {
        boolean granted = PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS);
        if (granted) {
            openContactPicker();
            return;
        }
        boolean deniedForever = shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS);
        PermissionUtils.permission(Manifest.permission.READ_CONTACTS)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @AsyncTaskHelper List<String> granted) {
                        //允许读取通讯录
                        onContactsPermissionGranted();
                    }

                    @Override
                    public void onDenied(@NonNull @AsyncTaskHelper List<String> deniedForeverPhoneState,
                                         @NonNull @AsyncTaskHelper List<String> permissionsDenied) {
                        // The first list holds the permissions denied forever, which here can only
                        // be READ_CONTACTS.
                        if (deniedForeverPhoneState != null && deniedForeverPhoneState.size() > 0) {
                            if (!deniedForever) {
                                //前往设置界面
                                PermissionHelper.getInstance().startPermissionSettings(
                                        FlashRingFragment.this
                                        , REQUEST_CODE_CONTACTS_PERMISSION
                                );
                            }
                        }
                    }
                }).request();
    }

    //去开启闪光灯功能
    private void enableFlashRing() {
        //打开闪光灯开关
        MMKV mmkv = MMKV.defaultMMKV();
        // This flag is what initData restores when the fragment is next created.
        mmkv.encode("flash_ring_is_on", true);
        //注册该功能对应的监听
        registerPhoneStateListener();
    }

    private void onCallPermissionsGranted() {
        enableFlashRing();
    }

    private void onContactsPermissionGranted() {
        //打开联系人
        openContactPicker();
    }

    /**
     * The picker's result comes back in onActivityResult under REQUEST_CODE_SPECIFY_CONTACTS.
     */
    private void openContactPicker() {
        //选择通讯录联系人
        Intent intent = new Intent(getContext(), SelectContactsActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SPECIFY_CONTACTS);
    }

    /**
     * Count is shown as stored, while on time and gap are stored in 100 ms units and shown in ms.
     * flashRing must be set, which is why initData creates it before the first call.
     */
    private void updateTextViews() {
        flashCountValue.setText(String.format(getString(R.string.pub_call_show_count)
                , flashRing.getFlashCount()));
        flashTimeValue.setText(String.format(getString(R.string.pub_call_show_ms)
                , flashRing.getFlashTime() * 100));
        flashGapTimeValue.setText(String.format(getString(R.string.pub_call_show_ms)
                , flashRing.getFlashGapTime() * 100));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttrInject Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2000 is the request code checkCallPermissions uses when it opens the settings screen.
        if (requestCode == 2000) {
            //从电话权限设置返回
            boolean isGranted = PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE);
            // Checking the box here goes through onFlashRingToggled and the tip dialog again
            // before the listeners are registered.
            if (isGranted
                    && PermissionUtils.isGranted(Manifest.permission.READ_CALL_LOG)) {
                //同意授权之后直接勾选该功能
                flashRingCheckBox.setChecked(true);
            }
        } else if (requestCode == REQUEST_CODE_CONTACTS_PERMISSION) {
            //从通讯录权限设置返回
            if (PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) {
                openContactPicker();
            }
        } else if (requestCode == REQUEST_CODE_SPECIFY_CONTACTS
                && resultCode == 4001) {
            //选择联系人之后保存当前的FlashRing
            if (flashRing != null) {
                //编码作为指定联系人的闪光灯
                String json = GsonUtils.toJson(flashRing);
                // The current in-memory pattern, not the saved default, becomes the contact
                // pattern; only one contact pattern exists, so each save overwrites the last.
                MMKV mmkv = MMKV.defaultMMKV();
                mmkv.encode("specify_contacts_flash_ring_data", json);
                ToastUtils.showShort("设置成功");
            }
        }
    }

    @Override
    public void onDestroy() {
        // Teardown mirrors registerPhoneStateListener: on Android 12+ the receiver and
        // TelephonyCallback are removed, and below that the listener is cleared with LISTEN_NONE.
        super.onDestroy();
        //解除注册的监听
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The Android 12 and later registrations are undone here; below that, the listener.
            if (phoneStateReceiver != null) {
                unregisterReceiver();
            }
            if (telephonyCallback != null && telephonyManager != null) {
                telephonyManager.unregisterTelephonyCallback(telephonyCallback);
            }
        } else if (phoneStateListener != null && telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        //关闭闪光灯
        if (flashController != null) {
            // Turns the torch off in case a flash was lit at teardown; the timer and any pending
            // contact lookup are stopped next.
            flashController.stop();
        }
        //停止计时器定时任务
        stopFlashTimer();
        //销毁Loader
        if (loaderManager != null) {
            loaderManager.destroyLoader(loaderId);
        }
    }

    private void unregisterReceiver() {
        if (phoneStateReceiver != null) {
            try {
                // Context.unregisterReceiver throws IllegalArgumentException for a receiver that
                // is not registered; the catch lets the rest of teardown continue.
                getContext().unregisterReceiver(phoneStateReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Synchronized with stopFlashTimer and with each run's own check, so starts and stops on
     * different threads don't interleave field updates. With count 3, time 5 and gap 3, runs at 0,
     * 800 and 1600 ms each light the torch for 500 ms, and the run at 2400 ms sees counter 4 > 3
     * and cancels both task and timer. Timer.schedule throws IllegalArgumentException for a period
     * of zero or less, so time plus gap must be positive.
     */
    private synchronized void startFlashTimer(FlashConfig bean) {
        if (bean == null) {
            return;
        }
        if (flashTimer == null) {
            flashTimer = new Timer();
        }
        // Cancelling the previous task keeps a single task driving the torch; a run already past
        // its check may still light the torch once.
        if (flashTask != null) {
            flashTask.cancel();
            flashTask = null;
        }
        //重置闪光次数
        flashCounter = 0;
        //TimerTask每次发送循环指定 延时
        flashTask = new TimerTask() {
            @Override
            public void run() {
                synchronized (FlashRingFragment.this) {
                    // A task that was replaced or stopped exits without touching the counter.
                    if (flashTask != this) {
                        return;
                    }
                    flashCounter++;
                    // The check comes after the increment, so exactly getFlashCount() runs light
                    // the torch.
                    if (flashCounter > bean.getFlashCount()) {
                        cancel();
                        flashTask = null;
                        if (flashTimer != null) {
                            flashTimer.cancel();
                            flashTimer = null;
                        }
                        return;
                    }
                }
                //先开灯
                if (flashController != null &&
                        flashController.hasFlash(getContext())) {
                    // Torch calls run outside the lock, so a slow camera call doesn't hold up a
                    // stop request.
                    flashController.startTorch(getContext());
                }
                //延迟了flashTime*100毫秒之后，将执行 关闭闪光灯
                handler.postDelayed(() -> {
                    if (flashController != null) {
                        flashController.stop();
                    }
                }, bean.getFlashTime() * 100);
            }
        };
        //立即执行，每次间隔 闪烁频率
        flashTimer.schedule(flashTask, 0, (bean.getFlashTime() + bean.getFlashGapTime()) * 100);
    }

    /**
     * Cancels both timer and task; an off step already posted by handler still runs and turns the
     * torch off.
     */
    private synchronized void stopFlashTimer() {
        if (flashTimer != null) {
            flashTimer.cancel();
            flashTimer = null;
        }
        // The field is copied to a local before it is cancelled and cleared, so the same task is
        // both cancelled and nulled.
        TimerTask task = flashTask;
        if (task != null) {
            task.cancel();
            flashTask = null;
        }
    }

    //====开始ContentProvider相关操作=======
    private int loaderId = 11;
    private LoaderManager loaderManager;

    /**
     * Any earlier loader is destroyed first because initLoader would otherwise reuse the existing
     * loader with this id and its old query; the new callbacks capture this call's number.
     */
    private void initContactsLoader(String[] projection, String selection,
                                    String[] selectionArgs, String sortOrder,
                                    String number) {
        //contentProvider
        if (loaderManager != null) {
            loaderManager.destroyLoader(loaderId);
        }
        loaderManager = LoaderManager.getInstance(this);
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                if (id == loaderId) {
                    // Queries the phone data table with the given projection; with a null
                    // selection every phone row is scanned.
                    return new CursorLoader(getApplicationContext()
                            , ContactsContract.CommonDataKinds.Phone.CONTENT_URI
                            , projection, selection, selectionArgs, sortOrder);
                }
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                if (data != null) {
                    boolean isFound = false;
                    int index_id = -1;
                    int index_name = -1;
                    int index_number = -1;
                    // Scans rows until a match is found; the column indexes are looked up again on
                    // every row.
                    while (data.moveToNext()) {
                        index_id = data.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID);
                        index_name = data.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                        index_number = data.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                        // Despite its name, username holds the RAW_CONTACT_ID value, which is
                        // compared with the stored contact's raw id.
                        String username = data.getString(index_id);
                        String phone = data.getString(index_number);
                        if (!StringUtils.isEmpty(phone)) {
                            //清除可能含有的空格和下划线
                            phone = phone.replaceAll(" ", "");
                            phone = phone.replaceAll("_", "");
                        }
                        if (specifyContact != null) {
                            // number is the incoming number and is never empty here, because
                            // loadSpecifyContact returns early on an empty one.
                            if (number.equals(phone)) {
                                String contactId = specifyContact.getRawContactId();
                                if (!StringUtils.isEmpty(username)) {
                                    if (username.equals(contactId)) {
                                        //找到了这个指定联系人,尝试着获取该联系人自定义的闪光灯状态
                                        MMKV mmkv = MMKV.defaultMMKV();
                                        // A row counts only if both number and raw contact id
                                        // agree and a saved contact pattern parses; that pattern
                                        // then starts and the scan ends.
                                        String json = mmkv.decodeString("specify_contacts_flash_ring_data");
                                        if (!StringUtils.isEmpty(json)) {
                                            FlashConfig config = GsonUtils.fromJson(json, FlashConfig.class);
                                            if (config != null) {
                                                isFound = true;
                                                //确定联系人找到，采用指定闪光灯
                                                startFlashTimer(config);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // No match, no saved contact pattern, or one that fails to parse all fall back
                    // to the default pattern, which itself does nothing if no default was saved.
                    if (!isFound) {
                        //未找到这个联系人指定的闪光灯,使用默认的
                        useDefaultFlashRing();
                    }
                    // The loader is dropped after one delivery, so a later content change doesn't
                    // redeliver the cursor and replay the flash. A null cursor skips both the
                    // flash and this cleanup.
                    if (loaderManager != null) {
                        loaderManager.destroyLoader(loaderId);
                        loaderManager = null;
                    }
                }
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }

    /**
     * An empty number returns without flashing. Without a saved contact the default pattern runs
     * at once; otherwise the flash waits for the asynchronous contacts query.
     */
    private void loadSpecifyContact(String number) {
        if (StringUtils.isEmpty(number)) {
            return;
        }
        MMKV mmkv = MMKV.defaultMMKV();
        //读取指定联系人数据
        String json = mmkv.decodeString("specify_contacts_data");
        if (StringUtils.isEmpty(json)) {
            loadDefaultFlashRing();
            return;
        }

        //数据库的查询的字段，查询联系人的rawId和name以及number
        String[] projection = new String[]{
                ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
        };
        //查询条件，如果为null则查询所有结果
        String selection = null;
        String[] selectionArgs = null;
        //排序字符串
        String sortOrder = null;
        //获取指定联系人
        specifyContact = GsonUtils.fromJson(json, ContactBean.class);
        initContactsLoader(projection, selection, selectionArgs, sortOrder, number);
    }

    /**
     * Nothing flashes when no default pattern has been saved.
     */
    private void loadDefaultFlashRing() {
        //加载默认的
        String json = MMKV.defaultMMKV().decodeString("flash_ring_data");
        if (!StringUtils.isEmpty(json)) {
            FlashConfig bean = GsonUtils.fromJson(json, FlashConfig.class);
            startFlashTimer(bean);
        }
    }


    //来电监测
    private void registerPhoneStateListener() {
        // Each branch returns early if its listener already exists, so repeated confirmations
        // don't register twice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            //Android 12监听来电
            if (telephonyCallback != null) {
                return;
            }
            registerPhoneReceiver();
            telephonyCallback = new ByteTextHelper(phoneCallback);
            // Callbacks run on the main executor, so phoneCallback reads the checkbox on the main
            // thread.
            telephonyManager.registerTelephonyCallback(getContext().getMainExecutor()
                    , telephonyCallback);
        } else {
            if (phoneStateListener != null) {
                return;
            }
            phoneStateListener = new AdCallback(phoneCallback);
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * Builds a new receiver on each call; registerPhoneStateListener calls it only while
     * telephonyCallback is still null.
     */
    private void registerPhoneReceiver() {
        phoneStateReceiver = new PhoneStateReceiver();
        phoneStateReceiver.setIncomingCallListener(phoneNumber -> {
            onPhoneNumberReceived(phoneNumber);
        });
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        getContext().registerReceiver(phoneStateReceiver, intentFilter);
    }


    /**
     * On Android 12+ the number arrives through this broadcast while phoneCallback also sees the
     * ringing state, so both paths can start a pattern; the later start replaces the earlier task.
     */
    private void onPhoneNumberReceived(String phoneNumber) {
        //接收到来电号码
        boolean isChecked = flashRingCheckBox.isChecked();
        if (isChecked && !StringUtils.isEmpty(phoneNumber)) {
            loadSpecifyContact(phoneNumber);
        }
    }

    /**
     * The argument bundle is empty and carries no values.
     */
    public static FlashRingFragment newInstance() {
        Bundle args = new Bundle();
        FlashRingFragment fragment = new FlashRingFragment();
        fragment.setArguments(args);
        return fragment;
    }
}

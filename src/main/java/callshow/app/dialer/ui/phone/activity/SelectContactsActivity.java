/*
 * Lets the user mark a contact phone entry and saves the choice. initViews builds the list and its
 * adapter, setListeners wires the back and confirm buttons, and init restores the previously saved
 * contact as JSON from MMKV. init then starts a CursorLoader over the phone data rows. When
 * loading finishes, each row becomes a ContactBean, rows whose raw contact id matches the saved
 * contact are flagged, and the list goes to the adapter. Confirming writes the first flagged
 * contact back under the same key and sets result 4001 before finishing.
 */
package callshow.app.dialer.ui.phone.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.ui.model.ContactBean;
import app.dialer.callshow.ui.main.adapter.ContactsAdapter;
import callshow.app.dialer.common.widget.SpacingItemDecoration;

import com.app.main.ui.base.BaseToolbarActivity;

import annotation.AttrInject;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectContactsActivity extends BaseToolbarActivity {

    private static final String TAG = SelectContactsActivity.class.getSimpleName();


    private ImageView backButton;

    private TextView sureButton;

    private RecyclerView contactsList;

    private LoaderManager loaderManager;

    /**
     * The constructor sets this to 11. The same id is passed to initLoader, checked in
     * onCreateLoader and destroyed after the first result.
     */
    private int loaderId;

    private ContactsAdapter adapter;

    /**
     * Filled in onLoadFinished, given to the adapter and scanned by confirmSelection. It stays
     * null until the first load finishes.
     */
    private List<ContactBean> contacts;

    /**
     * The contact restored from storage. The loader callback checks it for null before comparing
     * ids.
     */
    private ContactBean selectedContact;

    public SelectContactsActivity() {
        super();
        this.loaderId = 11;
    }

    private void init() {
        // The same key is written by confirmSelection, so a saved choice comes back here the next
        // time the screen opens.
        String oldData = MMKV.defaultMMKV().decodeString("specify_contacts_data");
        selectedContact = GsonUtils.fromJson(oldData, ContactBean.class);

        // Three columns that onLoadFinished reads back by name for each row.
        String[] projection = new String[]{
                ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
        };

        // With no selection, arguments or sort order, every phone row is queried in the provider's
        // default order.
        loadContacts(projection, null, null, null);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * These static accessors let the anonymous loader callbacks read and write the activity's
     * private fields through SelectContactsActivity.this.
     */
    public static LoaderManager getLoaderManager(SelectContactsActivity activity) {
        return activity.loaderManager;
    }

    /**
     * Stores the list and returns the same list.
     */
    public static List setContacts(SelectContactsActivity activity, List contacts) {
        activity.contacts = contacts;
        return contacts;
    }

    public static ContactsAdapter getAdapter(SelectContactsActivity activity) {
        return activity.adapter;
    }

    public static List getContacts(SelectContactsActivity activity) {
        return activity.contacts;
    }

    public static int getLoaderId(SelectContactsActivity activity) {
        return activity.loaderId;
    }

    private void exit() {
        finish();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::exit);

        QfqFunctionUtil.setClickEvent(sureButton, this::confirmSelection);
    }

    private void loadContacts(String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        // The manager is tied to this activity's lifecycle. It is kept in a field so that
        // onLoadFinished can destroy the loader.
        loaderManager = LoaderManager.getInstance(this);
        // initLoader reuses an existing loader with this id if there is one, instead of creating a
        // new one.
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // Only id 11 gets a CursorLoader; any other id returns null.
                if (id == getLoaderId(SelectContactsActivity.this)) {
                    return new CursorLoader(getApplicationContext(),
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection,
                            selection, selectionArgs, sortOrder);
                }

                return null;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                if (data != null) {
                    int position = data.getPosition();

                    getTag();
                    String positionMessage = "position--->" + position;

                    // Creates the list on the first delivery.
                    if (getContacts(SelectContactsActivity.this) == null) {
                        setContacts(SelectContactsActivity.this, new ArrayList());
                    }

                    // Clearing first makes a repeated delivery replace the rows rather than add to
                    // them.
                    getContacts(SelectContactsActivity.this).clear();

                    while (data.moveToNext()) {
                        int index1 = data.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID);
                        int index2 = data.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                        int index3 = data.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                        ContactBean contact = new ContactBean();
                        contact.setRawContactId(data.getString(index1));
                        contact.setDisplayName(data.getString(index2));
                        contact.setNumber(data.getString(index3));

                        // Mark the previously saved contact as selected
                        if (getSelectedContact(SelectContactsActivity.this) != null) {
                            // An empty saved raw id matches nothing. Otherwise the ids are
                            // compared exactly, so if one raw contact has two phone rows, both
                            // rows get flagged.
                            if (StringUtils.isEmpty(getSelectedContact(SelectContactsActivity.this).getRawContactId())) {
                            } else {
                              if (getSelectedContact(SelectContactsActivity.this).getRawContactId().equals(contact.getRawContactId())) {
                                    contact.setSelect(true);
                                }
                            }
                        }

                        // Every row is added, whether it is flagged or not.
                        getContacts(SelectContactsActivity.this).add(contact);

                        String[] columnNames = data.getColumnNames();
                        for(String columnName : columnNames) {
                            String columnValue = data.getString(data.getColumnIndex(columnName));

                            getTag();
                            String columnMessage = "columnName:" + columnName + ",columnValue:" + columnValue;
                        }

                        getTag();
                    }

                    data.close();

                    if (getLoaderManager(SelectContactsActivity.this) != null) {
                        // Destroying the loader after the first result means later changes to the
                        // contacts are not delivered again.
                        getLoaderManager(SelectContactsActivity.this).destroyLoader(getLoaderId(SelectContactsActivity.this));
                    }

                    if (getAdapter(SelectContactsActivity.this) != null) {
                        // The adapter is created in initViews, before init runs, so it is normally
                        // set by the time results arrive.
                        getAdapter(SelectContactsActivity.this).setContacts(getContacts(SelectContactsActivity.this));
                    }
                }
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }

    public static ContactBean getSelectedContact(SelectContactsActivity activity) {
        return activity.selectedContact;
    }

    private void confirmSelection() {
        // If no load has finished, contacts is null and the screen closes without saving or
        // setting a result.
        if (contacts != null) {
            for(ContactBean contact : contacts) {
                // Only the first flagged contact in cursor order is saved. For example, if rows A
                // and B are both flagged, A is stored.
                if (contact.isSelect()) {
                    String contents = GsonUtils.toJson(contact);
                    MMKV.defaultMMKV().encode("specify_contacts_data", contents);
                    // Result 4001 is set only when a contact was saved. Otherwise the activity
                    // finishes with its default result.
                    setResult(4001);
                    break ;
                }
            }
        }
        finish();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);

        sureButton = findViewById(R.id.tv_sure);

        contactsList = findViewById(R.id.rv_contacts);
        contactsList.setLayoutManager(new LinearLayoutManager(this));

        // Adds 25dp of spacing between items in the vertical list.
        contactsList.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(25),
                LinearLayoutManager.VERTICAL, false));

        adapter = new ContactsAdapter();

        contactsList.setAdapter(adapter);
    }

    @Override
    public void initPage(@Nullable @AttrInject Bundle savedInstanceState) {
        // Views and the adapter must exist before init starts the load, and before setListeners
        // attaches clicks.
        initViews();
        setListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_call_show_ff6255f2);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_select_contacts;
    }


}

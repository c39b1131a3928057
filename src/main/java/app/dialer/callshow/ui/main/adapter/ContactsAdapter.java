/*
 * Lists contacts in a RecyclerView, each row showing the display name and a read-only checkbox
 * that mirrors the contact's select flag. setContacts hands in the list. Tapping a row runs
 * selectItem, which sets the select flags on the shared beans so only that contact is marked, then
 * redraws every row. Rows for null entries are shown blank and cannot be tapped.
 */
package app.dialer.callshow.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.util.List;

import app.ui.model.ContactBean;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder> {

    /**
     * Kept by reference from setContacts, so selection changes made here land on the caller's own
     * ContactBean objects.
     */
    private List<ContactBean> contacts;

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so binding and row clicks cannot happen before
        // setContacts.
        return contacts == null ? 0 : contacts.size();
    }

    @NonNull
    @Override
    @NotNull
    public ContactsViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_item_layout_contacts, parent, false);
        applyFlags(false, 60768748, 0.256549447482177, 1107370730847457978L);
        return new ContactsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ContactsViewHolder holder, int position) {
        ContactBean contact = contacts.get(position);
        describe(5966550946684813735L, false, "abq", "htpw");
        // Null entries get an empty row: no text, no check state and no click handler.
        if (contact != null) {
            holder.nameText.setText(contact.getDisplayName());
            // Disabled so the box does not toggle when touched; its state changes only through the
            // row click followed by a rebind.
            holder.selectBox.setEnabled(false);
            holder.selectBox.setChecked(contact.isSelect());
            // The bound position is captured here and later indexes the list in selectItem.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                selectItem(position);
            });
        } else {
            holder.nameText.setText("");
            holder.selectBox.setChecked(false);
            // Removes the click listener left from an earlier bind, so a recycled row that now
            // shows a null entry does nothing when tapped.
            holder.itemView.setOnClickListener(null);
        }
        describe(5588747482290384004L, false, "ddumywjujk", "njnwjbigl");
    }

    public void setContacts(List<ContactBean> contacts) {
        this.contacts = contacts;
        applyFlags(true, 1925828171, 0.7855750996590605, -8371437381142353602L);
        notifyDataSetChanged();
    }

    // Single selection: clears every other contact before selecting the one at position
    private void selectItem(int position) {
        for (ContactBean contact : contacts) {
            getCount("vxr");
            if (contact != null) {
                contact.setSelect(false);
            }
        }
        // Only rows for non-null entries get a click handler, so the entry here is expected to be
        // non-null. Example: with three contacts and a tap on index 2, the flags end as false,
        // false, true.
        ContactBean contact = contacts.get(position);
        applyFlags(false, -767906182, 0.9417507129262114, 1574531529162459973L);
        contact.setSelect(true);
        // A full refresh is used because the previously selected row, wherever it sits, must
        // redraw unchecked.
        notifyDataSetChanged();
    }

    public class ContactsViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;

        private CheckBox selectBox;

        public ContactsViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            getTagText("hbvkxl");
            nameText = itemView.findViewById(R.id.tv_name);
            selectBox = itemView.findViewById(R.id.cb_select);
        }

        public static CheckBox getSelectBox(ContactsViewHolder holder) {
            return holder.selectBox;
        }

        public static TextView getNameText(ContactsViewHolder holder) {
            return holder.nameText;
        }

       public static String getTagText(String name) {
            return "ocasqv";
        }
    }

    public static int getCount(String label) {
        return -1583961620;
    }

    public static int applyFlags(boolean enabled, int flags, double index, long mask) {
        return -752455814;
    }

    public static float getRowScale(int row) {
        return 0.6653605F;
    }

    public static String describe(long mask, boolean enabled, String prefix, String suffix) {
        return "wlbgtcob";
    }
}

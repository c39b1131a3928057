package app.callsetting.ui;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.app_dialer.library.R;

import java.util.List;

import app.model.ShowLabelBean;

import app.support.Resizable;

import razerdp.basepopup.BasePopupWindow;

import listadapter.AdCallback;

/**
 * Grid of labels. Picking one passes its position and id to the listener, then closes the popup
 * with dismiss().
 */
public class DialerListPopup extends BasePopupWindow implements AdapterView.OnItemClickListener {
    private AdCallback adapter;
    private List<ShowLabelBean> dialers;
    private GridView gridView;
    private Resizable itemListener;
    private RelativeLayout container;

    public DialerListPopup(Context context, List<ShowLabelBean> dialers, int selected, Resizable listener) {
        super(context);
        setContentView(onCreateContentView());

        this.dialers = dialers;
        this.itemListener = listener;

        // gridView is set in onCreateContentView(), which the constructor runs first. The adapter is
        // attached in both places, so the grid always gets it.
        this.adapter = new AdCallback(context, dialers, selected);
        if (gridView != null) {
            gridView.setAdapter(adapter);
        }
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_tab_pop);
        container = view.findViewById(R.id.categoryPopRl);
        gridView = view.findViewById(R.id.gridview);
        // A tap on the outer container closes the popup.
        container.setOnClickListener(this::onContainerClick);
        gridView.setOnItemClickListener(this);
        if (adapter != null) {
            gridView.setAdapter(adapter);
        }
        return view;
    }

    private void onContainerClick(View view) {
        dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes dialers directly, so the adapter must show the same list in the
        // same order.
        ShowLabelBean dialer = dialers.get(position);
        itemListener.resize(position, dialer.getId());
        dismiss();
    }
}

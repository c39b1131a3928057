// Stand-in for the scroller of the vivo ad SDK's virtual-view engine: a virtual view drawn by a
// RecyclerView (㥓) with a horizontal linear layout.
package com.vivo.advv.vaf.virtualview.view.scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import u3136.u3be9;
import u3136.u3dde;

public class Scroller extends u3dde {

    public final RecyclerView 㥓;

    public Scroller(u222.u6c6_2 context, u3be9 viewCache) {
        super(context, viewCache);
        㥓 = new RecyclerView(context.getContext());
        㥓.setLayoutManager(new LinearLayoutManager(context.getContext(), RecyclerView.HORIZONTAL, false));
        ณ = 㥓;
    }
}

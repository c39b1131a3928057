/*
 * Binds a list of recommended keyword strings to text cells. setKeywords swaps the list and
 * refreshes every row. Tapping a cell opens SearchActivity with that keyword under the
 * "BUNDLE_SEARCH_KEY" extra, which is the same key SearchFragment uses for typed searches.
 */
package app.dialer.callshow.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RecommendWordAdapter extends RecyclerView.Adapter<RecommendWordAdapter.DialerRecommendViewHolder> {
    /**
     * Held by reference as passed in; null counts as zero items.
     */
    private List<String> keywords;

    @Override
    public int getItemCount() {
        return keywords == null ? 0 : keywords.size();
    }

    /**
     * notifyDataSetChanged redraws all rows, since no per-item diff is computed.
     */
    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DialerRecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_recommend_word, parent, false);
        return new DialerRecommendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DialerRecommendViewHolder holder, int position) {
        String word = keywords.get(position);

        // An empty word gets explicit blank text, so a recycled holder never keeps the previous
        // word.
        if (QfqStringUtil.isStringEmpty(word)) {
            holder.wordText.setText("");
        } else {
            holder.wordText.setText(word);
        }

        // The click handler reads the keyword from the list at the bound index only when the tap
        // happens, not at bind time.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(holder, position));
    }

    private void onItemClick(DialerRecommendViewHolder holder, int position) {
        Intent intent = new Intent(holder.itemView.getContext(), SearchActivity.class);
        intent.putExtra("BUNDLE_SEARCH_KEY", keywords.get(position));
        holder.itemView.getContext().startActivity(intent);
    }

    public class DialerRecommendViewHolder extends RecyclerView.ViewHolder {

        private TextView wordText;

        public DialerRecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            wordText = itemView.findViewById(R.id.tv_word);
        }
    }
}

package com.quareria.spacey.widgets.textbanner.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quareria.spacey.databinding.ItemTextBannerCustomBinding;

import java.util.List;

/**
 * Rows of a TextBanner: each pair is (tag, title), shown in item_text_banner_custom; a tap on a
 * row reports its position.
 */
public class TextBannerCustomAdapter {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<Pair<String, String>> data;
    private OnItemClickListener itemClickListener;
    private Runnable dataObserver;

    public TextBannerCustomAdapter(Context context, List<Pair<String, String>> data) {
        this.context = context;
        this.data = data;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Tells the banner that the list changed, so it rebuilds its rows. */
    public void notifyDataChange() {
        if (dataObserver != null) {
            dataObserver.run();
        }
    }

    /** Set by the banner that shows this adapter. */
    public void setDataObserver(Runnable observer) {
        this.dataObserver = observer;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public View getView(ViewGroup parent, int position) {
        ItemTextBannerCustomBinding binding = ItemTextBannerCustomBinding.inflate(LayoutInflater.from(context), parent, false);
        Pair<String, String> item = data.get(position);
        binding.tvTag.setText(item.first);
        binding.tvTag.setVisibility(TextUtils.isEmpty(item.first) ? View.GONE : View.VISIBLE);
        binding.tvTitle.setText(item.second);
        binding.getRoot().setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });
        return binding.getRoot();
    }
}

// Stand-in replacement for HeaderRecyclerAndFooterWrapperAdapter of the SuspensionIndexBar library (com.mcxt.indexlib), which isn't served here.
package com.mcxt.indexlib.location;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows header rows (set with {@link #setHeaderView}, ordered by header position) before the rows
 * of the wrapped adapter. A header's layout id is its view type; subclasses fill header rows in
 * {@link #onBindHeaderHolder}. Changes of the wrapped adapter are announced on this one by the caller.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter mInnerAdapter;
    private final SparseArray<Header> mHeaders = new SparseArray<>();

    private static final class Header {
        final int layoutId;
        final Object data;

        Header(int layoutId, Object data) {
            this.layoutId = layoutId;
            this.data = data;
        }
    }

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
    }

    protected abstract void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o);

    public void setHeaderView(int headerPos, int layoutId, Object data) {
        mHeaders.put(headerPos, new Header(layoutId, data));
    }

    public int getHeaderViewCount() {
        return mHeaders.size();
    }

    private boolean isHeaderLayout(int viewType) {
        for (int i = 0; i < mHeaders.size(); i++) {
            if (mHeaders.valueAt(i).layoutId == viewType) return true;
        }
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderViewCount()) return mHeaders.valueAt(position).layoutId;
        return mInnerAdapter.getItemViewType(position - getHeaderViewCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (isHeaderLayout(viewType)) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < getHeaderViewCount()) {
            Header header = mHeaders.valueAt(position);
            onBindHeaderHolder((ViewHolder) holder, position, header.layoutId, header.data);
        } else {
            mInnerAdapter.onBindViewHolder(holder, position - getHeaderViewCount());
        }
    }

    @Override
    public int getItemCount() {
        return getHeaderViewCount() + mInnerAdapter.getItemCount();
    }
}

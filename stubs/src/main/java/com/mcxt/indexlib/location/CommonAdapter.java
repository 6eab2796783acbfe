// Stand-in replacement for CommonAdapter of the SuspensionIndexBar library (com.mcxt.indexlib), which isn't served here.
package com.mcxt.indexlib.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One layout for every row; {@link #convert} fills a row from its item. A null list counts as
 * empty. A set {@link OnItemClickListener} gets row clicks with the item and its position.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected final Context mContext;
    protected final int mLayoutId;
    protected List<T> mDatas;
    private OnItemClickListener mOnItemClickListener;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    public abstract void convert(ViewHolder holder, T t);

    public void setDatas(List<T> datas) {
        mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T t = mDatas.get(position);
        OnItemClickListener listener = mOnItemClickListener;
        if (listener != null) {
            holder.itemView.setOnClickListener(v ->
                    listener.onItemClick((ViewGroup) v.getParent(), v, t, position));
            holder.itemView.setOnLongClickListener(v ->
                    listener.onItemLongClick((ViewGroup) v.getParent(), v, t, position));
        }
        convert(holder, t);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}

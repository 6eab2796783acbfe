// Stand-in replacement for MeituanAdapter of the SuspensionIndexBar library (com.mcxt.indexlib), which isn't served here.
package com.mcxt.indexlib.location;

import android.content.Context;

import com.dratatra.ydzy.R;

import java.util.List;

/** The city rows: the city name goes into the row's tvCity. datas may be null (no rows yet). */
public class MeituanAdapter extends CommonAdapter<MeiTuanBean> {

    public MeituanAdapter(Context context, int layoutId, List<MeiTuanBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, MeiTuanBean bean) {
        holder.setText(R.id.tvCity, bean.getCity());
    }
}

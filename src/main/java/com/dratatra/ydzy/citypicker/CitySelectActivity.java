/*
 * Lets the user drill down through province, city and county lists loaded from CityHelper, or take
 * a located or 全国 entry from a fixed header, and reports the choice through the activity result.
 * initUi builds the adapters and the header. initDatasBefore then turns the list for the current
 * level into names, and initDatas wraps them as MeiTuanBean rows, sorts them and hands them to the
 * adapter, the index bar and the sticky-title decoration. Row clicks raise count and the
 * overridden finish lowers it, so count must be back at 0 before the screen can close. Picks are
 * saved through CityHelper in myFinish, while location results fill located asynchronously.
 */
package com.dratatra.ydzy.citypicker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratatra.ydzy.R;
import com.dratatra.ydzy.base.BaseViewBindingActivity;
import com.dratatra.ydzy.bean.Province;
import com.dratatra.ydzy.permissions.OnPermissionCallback;
import com.dratatra.ydzy.permissions.RxPermissionsUtil;
import com.dratatra.ydzy.tools.LocationUtils;
import com.mcxt.indexlib.indexbar.bean.BaseIndexPinyinBean;
import com.mcxt.indexlib.indexbar.widget.IndexBar;
import com.mcxt.indexlib.location.CommonAdapter;
import com.mcxt.indexlib.location.HeaderRecyclerAndFooterWrapperAdapter;
import com.mcxt.indexlib.location.MeiTuanBean;
import com.mcxt.indexlib.location.MeituanAdapter;
import com.mcxt.indexlib.location.MeituanHeaderBean;
import com.mcxt.indexlib.location.MeituanTopHeaderBean;
import com.mcxt.indexlib.location.OnItemClickListener;
import com.mcxt.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Three-level picker (province, city, county). count is the level on screen: 0 provinces, 1
 * cities, 2 counties. picked holds the name chosen at each level.
 */
public class CitySelectActivity extends BaseViewBindingActivity {

    private List<BaseIndexPinyinBean> mSourceDatas;
    private List<MeiTuanBean> mBodyDatas;
    private ArrayList<Province> provinces;
    /**
     * Child lists of the last clicked province and city; initDatasBefore reads them again when
     * finish steps back to a parent level.
     */
    private List<Province.CitysBean> citys;
    private List<Province.CitysBean.CountysBean> countys;
    //自动索引的头部titles
    private List<MeituanHeaderBean> mHeaderDatas;
    private IndexBar mIndexBar;
    private TextView mTvSideBarHint;
    private MeituanAdapter mAdapter;
    private LinearLayoutManager mManager;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    private SuspensionDecoration mDecoration;
    private Context mContext;
    /**
     * Filled level by level as rows are clicked, or copied whole from located; slots for levels
     * not reached keep what they last held, which is null if never set.
     */
    private final String[] picked = new String[3];
    /**
     * Province, city and district from the last location fix; all three stay null until the
     * location callback runs.
     */
    private final String[] located = new String[3];
    private int count = 0;

    public CitySelectActivity() {
        super(R.layout.activity_meituan);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUi() {
        // The type extra defaults to 0 when absent, and only type 0 shows the 全国 header entry.
        int intExtra = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intExtra = extras.getInt("type", 0);
        }

        mContext = this;

        RecyclerView mRv = findViewById(R.id.recycler);
        mManager = new LinearLayoutManager(this);
        mRv.setLayoutManager(mManager);
        //数据
        mSourceDatas = new ArrayList<>();
        mHeaderDatas = new ArrayList<>();
        //头部数据源
        List<String> top = new ArrayList<>();
        if (intExtra == 0) {
            top.add("全国");
        }
        top.add("定位中");
        // One header bean holds the quick-pick entries; 定位中 is a placeholder until a location fix
        // replaces it.
        mHeaderDatas.add(new MeituanHeaderBean(top, "定位城市", "定"));
        mSourceDatas.addAll(mHeaderDatas);

        // mBodyDatas is filled later by initDatas, which passes the rows to the adapter through
        // setDatas.
        mAdapter = new MeituanAdapter(this, R.layout.meituan_item_select_city, mBodyDatas);
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(mAdapter) {
            @Override
            protected void onBindHeaderHolder(com.mcxt.indexlib.location.ViewHolder holder, int headerPos, int layoutId, Object o) {
                switch (layoutId) {
                    case R.layout.meituan_item_header:
                        MeituanHeaderBean headerBean = (MeituanHeaderBean) o;
                        RecyclerView rvCity = holder.getView(R.id.rvCity);
                        rvCity.setAdapter(new CommonAdapter<String>(mContext, R.layout.meituan_item_header_item, headerBean.getCityList()) {
                            @Override
                            public void convert(com.mcxt.indexlib.location.ViewHolder holder, final String city) {
                                holder.setText(R.id.tvName, city);
                                holder.getConvertView().setOnClickListener(v -> {
                                    // Returns only the quanguo extra without saving anything;
                                    // count is reset first so the overridden finish closes the
                                    // screen instead of stepping back a level.
                                    if (city.equals("全国")) {
                                        Intent data = new Intent();
                                        data.putExtra("quanguo", "全国");
                                        count = 0;
                                        setResult(RESULT_OK, data);
                                        finish();
                                    } else if (!"定位中".equals(city)) {
                                        picked[0] = located[0];
                                        picked[1] = located[1];
                                        picked[2] = located[2];
                                        myFinish();
                                    }
                                });
                            }
                        });
                        rvCity.setLayoutManager(new GridLayoutManager(mContext, 3));
                        break;
                    case R.layout.meituan_item_header_top:
                        MeituanTopHeaderBean topHeaderBean = (MeituanTopHeaderBean) o;
                        holder.setText(R.id.tvCurrent, topHeaderBean.getTxt());
                        break;
                }
            }
        };
        // The header sits at adapter position 0 and is bound by onBindHeaderHolder with
        // mHeaderDatas.get(0) as its object.
        mHeaderAdapter.setHeaderView(0, R.layout.meituan_item_header, mHeaderDatas.get(0));
        mRv.setAdapter(mHeaderAdapter);
        //如果add两个，那么按照先后顺序，依次渲染。
        mDecoration = new SuspensionDecoration(this, mSourceDatas);
        // The header-view count given to the decoration subtracts the header beans already counted
        // inside mSourceDatas; with one header view and one header bean this is 0, so titles line
        // up with mSourceDatas positions.
        mRv.addItemDecoration(mDecoration.setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()))
                .setColorTitleBg(0xffefefef)
                .setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()))
                .setColorTitleFont(mContext.getResources().getColor(android.R.color.black))
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderDatas.size()));
        mRv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        mTvSideBarHint = findViewById(R.id.tv_side_bar);
        mIndexBar = findViewById(R.id.index_bar);
        provinces = CityHelper.newInstance().getProvinces();
        // With no province data the method stops here, so no click listener, body list or location
        // request is set up.
        if (provinces.size() == 0) return;//获取城市失败
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup group, View view, Object data, int position) {
                MeiTuanBean beans = (MeiTuanBean) data;
                // Each branch looks the clicked name up in the current level's list; a level with
                // no children ends the pick, otherwise count rises and the next level is shown.
                // For example, clicking a province whose city list is empty saves only picked[0]
                // and closes.
                if (count == 0) {
                    int size = provinces.size();
                    for (int i = 0; i < size; i++) {
                        if (provinces.get(i).getValue().equals(beans.getCity())) {
                            picked[0] = beans.getCity();
                            citys = provinces.get(i).getCitys();
                            if (citys == null || citys.size() == 0) {
                                myFinish();
                            } else {
                                count++;
                                initDatasBefore();
                            }
                        }
                    }
                } else if (count == 1) {
                    int size = citys.size();
                    for (int i = 0; i < size; i++) {
                        if (citys.get(i).getValue().equals(beans.getCity())) {
                            picked[1] = beans.getCity();
                            countys = citys.get(i).getCountys();
                            if (countys == null || countys.size() == 0) {
                                myFinish();
                            } else {
                                count++;
                                initDatasBefore();
                            }
                        }
                    }
                } else if (count == 2) {
                    int size = countys.size();
                    for (int i = 0; i < size; i++) {
                        if (countys.get(i).getValue().equals(beans.getCity())) {
                            picked[2] = beans.getCity();
                            myFinish();
                        }
                    }
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup group, View view, Object data, int position) {
                return false;
            }
        });
        // Shows the province list, since count is still 0 here.
        initDatasBefore();

        location();
    }

    /**
     * Saves all three picked slots through CityHelper and returns RESULT_OK with no data; count is
     * zeroed so the overridden finish really closes.
     */
    public void myFinish() {
        CityHelper cityHelper = CityHelper.newInstance();
        cityHelper.saveCityInfo(picked[0], picked[1], picked[2]);
        count = 0;
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Any finish call while count is above 0 steps back one level instead: at count 2 it drops to
     * 1 and redraws the cities still held in citys.
     */
    @Override
    public void finish() {
        if (count <= 0) {
            super.finish();
        } else {
            count--;
            initDatasBefore();
        }
    }

    /**
     * Builds the display names for the level in count from provinces, citys or countys; citys and
     * countys must already be set by a click before count reaches 1 or 2, and any other count
     * yields an empty list.
     */
    public void initDatasBefore() {
        String[] data;
        switch (count) {
            case 0:
                data = new String[provinces.size()];
                for (int i = 0; i < provinces.size(); i++) {
                    data[i] = provinces.get(i).getValue();
                }
                break;
            case 1:
                data = new String[citys.size()];
                for (int i = 0; i < citys.size(); i++) {
                    data[i] = citys.get(i).getValue();
                }
                break;
            case 2:
                data = new String[countys.size()];
                for (int i = 0; i < countys.size(); i++) {
                    data[i] = countys.get(i).getValue();
                }
                break;
            default:
                data = new String[]{};
                break;
        }
        initDatas(data);
    }

    /**
     * Replaces the body rows on each call and rebuilds mSourceDatas as the header beans followed
     * by the sorted body rows.
     */
    private void initDatas(String[] data) {
        //body数据源
        mBodyDatas = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            MeiTuanBean bean = new MeiTuanBean();
            bean.setCity(data[i]);
            mBodyDatas.add(bean);
        }

        //indexbar初始化
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderDatas.size());

        // Sorting happens before setDatas, so the adapter gets the rows in the same order they are
        // added to mSourceDatas below.
        mIndexBar.getDataHelper().sortSourceDatas(mBodyDatas);
        mAdapter.setDatas(mBodyDatas);
        mHeaderAdapter.notifyDataSetChanged();
        // Header beans go first, so the index bar and decoration see the 定 header ahead of the
        // body rows, matching the adapter's layout.
        mSourceDatas.clear();
        mSourceDatas.addAll(mHeaderDatas);
        mSourceDatas.addAll(mBodyDatas);
        mIndexBar.setmSourceDatas(mSourceDatas)//设置数据源
                .invalidate();

        mDecoration.setmDatas(mSourceDatas);
    }

    public void location() {
        // Asks for location permission; on denial nothing happens, so the header keeps 定位中, which
        // its click handler ignores.
        RxPermissionsUtil.applyLocation(this, new OnPermissionCallback() {
            @Override
            public void onGrant(String permission) {
                LocationUtils.core().startLocalService(place -> {
                    // Rebuilds the header list with the nationwide entry (type 0 only) and the
                    // located city, replacing the placeholder.
                    mHeaderDatas.get(0).getCityList().clear();
                    if (getIntent().getIntExtra("type", 0) == 0) mHeaderDatas.get(0).getCityList().add("全国");
                    mHeaderDatas.get(0).getCityList().add(place.getCity());
                    located[0] = place.getProvince();
                    located[1] = place.getCity();
                    located[2] = place.getDistrict();
                    // Refreshes the first three adapter positions, which covers the header at
                    // position 0.
                    mHeaderAdapter.notifyItemRangeChanged(0, 3);
                });
            }

            @Override
            public void onDenied() {

            }
        }, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location service started in location.
        LocationUtils.core().stopLocalService();
    }
}

/*
 * Runs the home screen: a banner carousel, a tab strip of category pages and a pull-to-refresh
 * list of orders fetched for one city and one tab. loadNetData fetches banners and the user's core
 * data. The user-core reply builds and binds the list adapter, with its layout chosen by auth
 * status. It then calls location(), which settles cityCode and starts a refresh. Refreshes call
 * initDataList(true) and load-more calls initDataList(false). Each request reads the shared
 * cityCode, choice and curPage, which the city picker result and tab selection change before they
 * start a new refresh.
 */
package com.dratatra.ydzy.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.google.gson.reflect.TypeToken
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingFragment
import com.dratatra.ydzy.base.YBWebActivity
import com.dratatra.ydzy.bean.BannerBean
import com.dratatra.ydzy.bean.HomeResultDTO
import com.dratatra.ydzy.citypicker.CityHelper
import com.dratatra.ydzy.citypicker.CitySelectActivity
import com.dratatra.ydzy.databinding.FragmentHomeBinding
import com.dratatra.ydzy.event.AuthEvent
import com.dratatra.ydzy.event.BaseEvent
import com.dratatra.ydzy.ext.go
import com.dratatra.ydzy.net.HttpWrapper
import com.dratatra.ydzy.net.UrlContent
import com.dratatra.ydzy.net.bean.ICMD
import com.dratatra.ydzy.net.callback.MyJsonCallBack
import com.dratatra.ydzy.net.request.home.HomeRequest
import com.dratatra.ydzy.permissions.OnPermissionCallback
import com.dratatra.ydzy.permissions.RxPermissionsUtil
import com.dratatra.ydzy.tools.GsonTools
import com.dratatra.ydzy.tools.LocationUtils
import com.dratatra.ydzy.ui.activity.NoTicketsActivity
import com.dratatra.ydzy.ui.activity.NotificationMessageActivity
import com.dratatra.ydzy.ui.activity.OrderDetailActivity
import com.dratatra.ydzy.ui.activity.UserAuthActivity
import com.dratatra.ydzy.ui.activity.VoucherListActivity
import com.dratatra.ydzy.ui.adapter.BannerAdapter
import com.dratatra.ydzy.ui.adapter.HomeAdapter
import com.dratatra.ydzy.ui.bean.UserCoreBean
import com.qmuiteam.qmui.kotlin.onClick
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.to.aboomy.pager2banner.IndicatorView

class HomeFragment : BaseViewBindingFragment(R.layout.fragment_home), OnTabSelectListener {
    private val vb: FragmentHomeBinding by viewBinding(createMethod = CreateMethod.BIND)
    /**
     * Stays null until getUserCore succeeds, and every success replaces it, so list calls use ?.
     * and do nothing before the first reply.
     */
    private var homeAdapter: HomeAdapter? = null
    /**
     * Index of the selected tab, sent as the last HomeRequest argument; 0 is the first entry of
     * mTitles.
     */
    private var choice: Int = 0
    /**
     * Filled by initTabLayout, one page per title; MyPagerAdapter reads its size and items from
     * this list.
     */
    private val mFragments = ArrayList<BaseViewBindingFragment>()

    private val smartRefreshLayout: SmartRefreshLayout by lazy { vb.refreshLayout }
    private val homeLocationView: TextView by lazy { vb.homeLocation }

    private val bannerAdapter: BannerAdapter by lazy { BannerAdapter() }
    private val recyclerView: RecyclerView by lazy { vb.itemScreening.recycler }

    /**
     * One-based page number for the next list request: reset to 1 on refresh and raised after each
     * successful reply, so load-more after the first refresh asks for page 2.
     */
    private var curPage = 1

    /**
     * Starting city code, used until location() or the picker replaces it; an empty string means
     * the nationwide choice.
     */
    private var cityCode: String? = "370200"

    override fun useEvent(): Boolean  = true


    override fun initUi() {
        initViews()
        initBanner()
    }

    private fun initViews() {
        homeLocationView.onClick {
            val bundle = Bundle()
            bundle.putInt("type", 0)
            // Request code 1001 is the one onActivityResult checks for the picker's answer.
            go(CitySelectActivity::class.java, bundle, requestCode = 1001)
        }

        vb.homeNotice.onClick {
            go(NotificationMessageActivity::class.java)
        }

        vb.itemTab.coupon.onClick {
            //优惠券
            go(VoucherListActivity::class.java)
        }

        vb.itemTab.friend.onClick {
            //去邀请好友页面
            val url = "http://mobile.example/mobile/activity/activity/invitation/index.html?userNo=${user!!.userId}"
            YBWebActivity.launcher("邀请好友", url)
        }

        // Both free entries open the same screen and pass the city code in use at tap time.
        vb.itemTab.free.onClick {
            go(NoTicketsActivity::class.java, Bundle().apply { putString("code", cityCode) })
        }

        vb.itemTab.free1.onClick {
            go(NoTicketsActivity::class.java, Bundle().apply { putString("code", cityCode) })
        }

        // Fixed size and no nested scrolling; the list lays out vertically.
        recyclerView.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
        }


        smartRefreshLayout.setOnRefreshListener {
            // Until a user-core answer has bound the adapter, a pull asks for it again.
            if (homeAdapter == null) getUserCore() else initDataList(true)
        }

        smartRefreshLayout.setOnLoadMoreListener {
            // Appends the next page, using curPage as the last successful reply left it.
            initDataList(false)
        }
    }


    override fun initData() {
        // Tab pages are built here, separately from the view wiring in initUi.
        initTabLayout()
    }

    /**
     * 定位
     */
    private fun location() {
        // With no user nothing happens. A stored city code is used directly. Without one, the
        // method asks for location permission first, and on denial no refresh starts.
        val currentUser = user ?: return
        val userCityCode = currentUser.cityCode
        if (userCityCode.isNullOrEmpty()) {
            RxPermissionsUtil.applyLocation(requireActivity(), object : OnPermissionCallback {

                override fun onGrant(callPhone: String) {
                    LocationUtils.core().startLocalService {
                        // Saves the located province, city and district. cityCode is then read
                        // from the user again rather than from the located result.
                        CityHelper.newInstance()!!.saveCityInfo(
                            it.province,
                            it.city,
                            it.district
                        )
                        homeLocationView.text = it.city
                        cityCode = user?.cityCode
                        smartRefreshLayout.autoRefresh()
                    }
                }
                override fun onDenied() {}
            }, this)
        } else {
            cityCode = currentUser.cityCode
            homeLocationView.text = currentUser.city
            smartRefreshLayout.autoRefresh()
        }
    }

    override fun loadNetData() {
        // Both requests run independently; the order list only loads after the user-core reply
        // binds an adapter.
        loadBanners()
        getUserCore()
    }

    private fun initDataList(refresh:Boolean){
        if (refresh){
            curPage = 1
        }
        // Sends the user id, the current city code, the page number and the tab choice.
        val request = HomeRequest(user?.userId, 1, cityCode, 10, curPage, choice)

        val params = GsonTools.toJson(request)
        HttpWrapper.postJson(UrlContent.HOME, params, object : MyJsonCallBack<HomeResultDTO>(HomeResultDTO::class.java){
            override fun onTransformSuccess(result: HomeResultDTO, msg: String) {
                val data = result.list
                // The branch follows the layout's refresh state, not the refresh argument. During
                // a refresh the page replaces the list; otherwise it is appended.
                if (smartRefreshLayout.isRefreshing) {
                    //获取到的最新数据
                    if (data.isNullOrEmpty()) {

                        // An empty refresh clears the rows and shows the empty layout.
                        homeAdapter?.setNewData(null)
                        homeAdapter?.setEmptyView(R.layout.layout_empty_view,recyclerView)
                    } else {
                        //第一次默认加载
                        homeAdapter?.setNewData(data)
                    }
                } else {
                    //加载更多
                    //获取到的最新数据
                    if (!data.isNullOrEmpty()) {

                        // Rows go into the adapter's own list, which is then set again so the
                        // adapter redraws.
                        homeAdapter?.data?.also {
                            it.addAll(data)
                        }
                        homeAdapter?.setNewData(homeAdapter?.data)
                    }
                }

                // Ends whichever of header or footer is running. The page count rises even when
                // load-more returns no rows.
                smartRefreshLayout.closeHeaderOrFooter()
                curPage++
            }

            override fun onTransformError(icmd: ICMD) {
                super.onTransformError(icmd)
                // Any failure, including one during load-more, clears the list and shows the empty
                // layout.
                smartRefreshLayout.closeHeaderOrFooter()
                homeAdapter?.setNewData(null)
                homeAdapter?.setEmptyView(R.layout.layout_empty_view,recyclerView)
            }
        })

    }
    private fun initTabLayout() {
        for (mTitle in mTitles) {
            mFragments.add(SimpleCardFragment.getInstance(mTitle))
        }

        // Uses this fragment's fragmentManager; MyPagerAdapter applies !! to it, so it must be
        // non-null here.
        val mAdapter = MyPagerAdapter(this@HomeFragment.fragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT)
        vb.itemScreening.homeViewPager.let {
            it.adapter = mAdapter
        }
        vb.itemScreening.homeNavigation.let {
            // Binds the tab strip to the pager and routes tab taps to onTabSelect.
            it.setViewPager(vb.itemScreening.homeViewPager)
            it.setOnTabSelectListener(this)
        }

    }


    private fun initBanner() {
        //------------轮播图------------//
        val indicator = IndicatorView(activity).setIndicatorColor(Color.DKGRAY)
            .setIndicatorSelectorColor(Color.WHITE)

        // The banner turns every 3000 ms with 20 dp page margins on both sides.
        vb.itemBanner.homeBanner.setAutoTurningTime(3000).setPageMargin(
            ConvertUtils.dp2px(20f), ConvertUtils.dp2px(20f)
        )
            .setIndicator(indicator)
            .setAdapter(bannerAdapter)
    }

    /**
     * 获取轮播图数据
     */
    private fun loadBanners() {
        HttpWrapper.get(UrlContent.BANNER, object : MyJsonCallBack<List<BannerBean>>(object : TypeToken<List<BannerBean>>() {}.type) {
            override fun onTransformSuccess(result: List<BannerBean>, msg: String) {
                bannerAdapter.setNewData(result)
            }
            // A failed banner request is ignored and the carousel keeps its current content.
            override fun onTransformError(icmd: ICMD) {
            }
        })
    }

    companion object {
        /**
         * Tab titles by position; getPageTitle indexes this array, so it must have as many entries
         * as mFragments.
         */
        private val mTitles = arrayOf("全部", "社保公积金", "车房贷", "保单贷", "微粒贷")

        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Inner class so it can read mFragments; the !! throws if no FragmentManager is passed.
     */
    private inner class MyPagerAdapter(fm: FragmentManager?, behavior: Int) :
        FragmentPagerAdapter(fm!!, behavior) {

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }

        override fun getItem(position: Int): BaseViewBindingFragment {
            return mFragments[position]
        }
    }

    override fun onTabSelect(position: Int) {
        // Stores the tab index, then autoRefresh triggers the refresh listener, which reloads page
        // 1 with the new choice.
        choice = position
        smartRefreshLayout.autoRefresh()
        homeAdapter?.notifyDataSetChanged()

    }

    override fun onTabReselect(position: Int) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only accepted picker results are handled.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 1001) {
            // A non-empty "quanguo" extra selects nationwide: cityCode becomes empty and the label
            // shows 全国. Otherwise city and code come from the user.
            val isQuanguo = data?.getStringExtra("quanguo").orEmpty()
            if (isQuanguo.isEmpty()) {
                val city = user?.city
                cityCode = user?.cityCode
                homeLocationView.text = city
            } else {
                cityCode = ""
                homeLocationView.text = "全国"
            }
            smartRefreshLayout.autoRefresh()
        }
    }

    override fun handleEventCallback(event: BaseEvent) {
        super.handleEventCallback(event)
        // A new auth state fetches user core again, which rebuilds the adapter with the matching
        // layout.
        if (event is AuthEvent){
            getUserCore()
        }
    }

   /**
    * Posts the user id. Each success creates a new adapter, wires item clicks and resolves the
    * city.
    */
   private fun getUserCore(){
       val params = mapOf(
           "userId" to user?.userId
       )

       HttpWrapper.post(UrlContent.GET_USER_CORE,
           params,object : MyJsonCallBack<UserCoreBean>(UserCoreBean::class.java){
               override fun onTransformSuccess(result: UserCoreBean, msg: String) {
                   // Only authStatus 2 gets the item_home layout with a true flag; null or any
                   // other value gets the no-authentication layout.
                   homeAdapter = if (result.authStatus!=null && 2 == result.authStatus) {
                       HomeAdapter(R.layout.item_home,true)
                   } else {
                       HomeAdapter(R.layout.layout_no_authentication,false)
                   }
                   homeAdapter?.bindToRecyclerView(recyclerView)

                   homeAdapter?.setOnItemChildClickListener { adapter, view, position ->
                       val item = homeAdapter?.getItem(position)?:return@setOnItemChildClickListener
                       // The item destructures into status and applyId, in that order.
                       val (status, applyId) = item

                       when (view.id) {
                           R.id.item_order -> {
                               //点击进去详情
                               if (status == null || 2 != status){
                                   toast("该订单已被抢，不可查看")
                                   return@setOnItemChildClickListener
                               }
                               val b = Bundle()
                               b.putString("applyId",applyId)
                               go(OrderDetailActivity::class.java,b)
                           }
                           // The certification view on the no-authentication layout leads to the
                           // auth screen.
                           R.id.certification -> {
                               //点击进去进行认证页
                               go(UserAuthActivity::class.java)
                           }
                       }
                   }
                   // Tapping a whole row follows the same status-2 rule as the item_order child
                   // view.
                   homeAdapter!!.setOnItemClickListener { _, _, position ->
                       val item = homeAdapter?.getItem(position)?:return@setOnItemClickListener
                       val (status, applyId) = item
                       if (status == null || 2 != status){
                           toast("该订单已被抢，不可查看")
                           return@setOnItemClickListener
                       }
                       val b = Bundle()
                       b.putString("applyId",applyId)
                       go(OrderDetailActivity::class.java,b)
                   }
                   // location() normally starts the first list load through autoRefresh.
                   location()
                   // A pull that asked for user core again loads the list here, as location()
                   // cannot start a refresh while one runs.
                   if (smartRefreshLayout.isRefreshing) initDataList(true)
               }

               override fun onTransformError(icmd: ICMD) {
                   // Closing the header lets a pull retry. homeAdapter may still be null, so that
                   // pull calls getUserCore again.
                   smartRefreshLayout.closeHeaderOrFooter()
               }

           }
       )
   }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops location updates so that no located result reaches this fragment's views after
        // they are gone.
        LocationUtils.core().stopLocalService()
    }

}

/*
 * Collects the first step of company verification: the company name, its city, and at least two of
 * four proof images, all held in one AuthResp that is cached through AppData. initData loads the
 * cached record and fills the views from it. After that, each name edit, city pick or finished
 * upload is sent as a numbered Message to the main-looper handler, which writes that field into
 * authResp and saves the whole record. A tile tap sets index to pick the image slot before the
 * picker opens, and checkNextStep validates the record before posting AuthStepsEvent.
 */
package com.dratatra.ydzy.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.ALog
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingFragment
import com.dratatra.ydzy.citypicker.CitySelectActivity
import com.dratatra.ydzy.databinding.FragmentAuthStep1stBinding
import com.dratatra.ydzy.event.AuthStepsEvent
import com.dratatra.ydzy.ext.go
import com.dratatra.ydzy.ext.loadUrl
import com.dratatra.ydzy.net.HttpWrapper
import com.dratatra.ydzy.net.UrlContent
import com.dratatra.ydzy.net.callback.MyStringCallBack
import com.dratatra.ydzy.net.request.mine.AuthResp
import com.dratatra.ydzy.permissions.RxPermissionsUtil
import com.dratatra.ydzy.tools.AppData
import com.dratatra.ydzy.ui.widgets.SettingBar
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.qmuiteam.qmui.kotlin.onClick
import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * description:认证第一步，填写公司信息
 */
class UserAuthStep1stFragment : BaseViewBindingFragment(R.layout.fragment_auth_step_1st), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance() = UserAuthStep1stFragment()
    }

    //ViewBinding
    private val vb: FragmentAuthStep1stBinding by viewBinding()

    private val edCompanyName: AppCompatEditText by lazy { vb.edCompanyName } //公司名称
    private val tvCompanyAddress: SettingBar by lazy { vb.tvCompanyAddress } //公司地址
    private val ivLaborContract: ImageView by lazy { vb.ivLaborContract } //劳动合同
    private val ivBadgeCard: ImageView by lazy { vb.ivBadgeCard } //工牌
    private val ivLogoq: ImageView by lazy { vb.ivLogoq } //公司logo
    private val ivWechatDd: ImageView by lazy { vb.ivWechatDd } //微信或钉钉

    /**
     * Set to a non-null value in initData; the !! reads in checkNextStep and initData rely on that
     * having run first.
     */
    private var authResp: AuthResp? = null
    /**
     * Image slot chosen by the last tile tap: 0 contract, 1 badge, 2 logo, 3 WeChat or DingTalk.
     */
    private var index = 0 //标识当前上传的图片类型
    /**
     * Holds the picked city's code until handler message 2 copies it into authResp.
     */
    private var cityCode: String? = ""

    override fun loadNetData() {}

    override fun initUi() {
        initViews()
    }

    //本地缓存的临时实名认证数据
    private fun localTempAuthResp() {
        authResp = AppData.instance().auth
    }

    private fun initViews() {
        tvCompanyAddress.setOnClickListener(this)
        vb.llLaborContract.setOnClickListener(this)
        vb.llBadgeCard.setOnClickListener(this)
        vb.llLogoq.setOnClickListener(this)
        vb.llWechatDd.setOnClickListener(this)
        vb.btnNext.onClick {
            //检验数据
            checkNextStep()
        }
    }

    /**
     * Restores a cached draft, or starts a new record built from the user's id and phone, so
     * reopening this step shows earlier progress.
     */
    override fun initData() {
        localTempAuthResp()
        if (authResp == null) authResp = AuthResp(0, user?.userId, user?.phone)
        edCompanyName.setText(authResp!!.companyName ?: "")
        // The watcher is attached after setText, so restoring the cached name does not queue a
        // save message.
        edCompanyName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Each edit queues message 1, which reads the field's current trimmed text 200 ms
                // later and stores it as companyName.
                handler.sendEmptyMessageDelayed(0x01, 200)
            }
        })
        tvCompanyAddress.setRightText(authResp!!.companyCity)
        // Each saved image value is shown only when present, with a slot-specific placeholder
        // drawable.
        if (!authResp!!.companyProve.isNullOrEmpty()) {
            ivLaborContract.loadUrl(authResp!!.companyProve!!, R.drawable.default_auth_laborcontract)
        }
        if (!authResp!!.companyCard.isNullOrEmpty()) {
            ivBadgeCard.loadUrl(authResp!!.companyCard!!, R.drawable.default_auth_badgecard)
        }
        if (authResp!!.companyLogo != null) {
            ivLogoq.loadUrl(authResp!!.companyLogo!!, R.drawable.default_auth_logoq)
        }
        if (!authResp!!.companyInfo.isNullOrEmpty()) {
            ivWechatDd.loadUrl(authResp!!.companyInfo!!, R.drawable.default_auth_wechatdd)
        }
    }

    //处理下一步
    private fun checkNextStep() {
        if (authResp!!.companyName.isNullOrEmpty()) {
            toast(edCompanyName.hint)
            return
        }
        if (authResp!!.cityCode.isNullOrEmpty()) {
            toast("请选择您公司所在的城市")
            return
        }
        // Counts non-empty values among the four image fields; for example, a contract and a logo
        // with a null badge and an empty WeChat value give a size of 2, which passes.
        val photos: MutableList<String> = ArrayList()
        val path1 = if (authResp!!.companyProve != null) authResp!!.companyProve else ""
        if (path1!!.isNotEmpty()) photos.add(path1)
        val path2 = if (authResp!!.companyCard != null) authResp!!.companyCard else ""
        if (path2!!.isNotEmpty()) photos.add(path2)
        val path3 = if (authResp!!.companyLogo != null) authResp!!.companyLogo else ""
        if (path3!!.isNotEmpty()) photos.add(path3)
        val path4 = if (authResp!!.companyInfo != null) authResp!!.companyInfo else ""
        if (path4!!.isNotEmpty()) photos.add(path4)
        //劳动合同、工牌、公司Logo、微信或钉钉，从中任意选择2项上传
        if (photos.isNullOrEmpty() || photos.size < 2) {
            toast("请至少上传两项资质")
            return
        }
        //跳转到第二页
        EventBus.getDefault().post(AuthStepsEvent())
    }

    /**
     * Only the address bar and the four image tiles are given this listener, so the when branches
     * cover every caller.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // The address bar opens the city picker with request code 1001 and returns early, so
            // it never reaches the image picker.
            R.id.tv_company_address -> {
                val bundle = Bundle()
                bundle.putInt("type", 1)
                go(CitySelectActivity::class.java, bundle, false, 1001)
                return
            }
            R.id.ll_labor_contract -> index = 0
            R.id.ll_badge_card -> index = 1
            R.id.ll_logoq -> index = 2
            R.id.ll_wechat_dd -> index = 3
        }
        //上传图片
        RxPermissionsUtil.applyCamera(requireActivity(), 1, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>?) {
                // Only the first picked item is used, and its compressed path is what gets
                // uploaded.
                if (result.isNullOrEmpty()) return
                val media = result.first()
                ALog.d("获取到图片信息：${media}")
                uploadImage(media.compressPath)
            }

            override fun onCancel() {
                ALog.d("用户取消图片选取")
            }
        }, this)
    }

    /**
     * A path that does not exist on disk ends the upload silently, with no message to the user.
     */
    private fun uploadImage(filePath: String) {
        ALog.d("选择图片地址：${filePath}")
        val file = File(filePath)
        if (!file.exists()) return
        // The slot is the tile tapped for this upload, even if another is tapped before it returns.
        val slot = index
        HttpWrapper.uploadFile(UrlContent.UPLOAD_IMAGE, "file", file, object : MyStringCallBack() {
            override fun onTransformSuccess(result: String, msg: String) {
                // The preview shows the local file, but the saved value is the server's result
                // string.
                when (slot) {
                    0 -> {//劳动合同
                        ivLaborContract.loadUrl(filePath, R.drawable.default_auth_laborcontract)
                        sendMessage(3, result)
                    }
                    1 -> {//工牌
                        ivBadgeCard.loadUrl(filePath, R.drawable.default_auth_badgecard)
                        sendMessage(4, result)
                    }
                    2 -> {//公司logo
                        ivLogoq.loadUrl(filePath, R.drawable.default_auth_logoq)
                        sendMessage(5, result)
                    }
                    3 -> {//微信、钉钉
                        ivWechatDd.loadUrl(filePath, R.drawable.default_auth_wechatdd)
                        sendMessage(6, result)
                    }
                }
            }
        })
    }

    /**
     * Stored values reach authResp through this 200 ms delayed message on the main looper, never
     * by direct assignment; codes are 2 for city and 3 to 6 for images.
     */
    private fun sendMessage(what: Int, o: Any?) {
        val msg = Message()
        msg.what = what
        msg.obj = o
        handler.sendMessageDelayed(msg, 200)
    }

    /**
     * On RESULT_OK for request 1001, the city name and code are read from user rather than from
     * data, then queued as message 2.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 1001) { //选择城市
            val user = this.user
            val city = user?.city
            cityCode = user?.cityCode
            tvCompanyAddress.setRightText(city)
            sendMessage(2, "${city}")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(this)
    }

    /**
     * Each handled message, whatever its code, ends by saving the whole authResp, so the cache
     * always matches the last applied field.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> authResp?.companyName = edCompanyName.text.toString().trim()
                // The city and its code are written together, so the city check in checkNextStep
                // passes only after a pick has been handled.
                2 -> {
                    val city = msg.obj.toString()
                    authResp?.companyCity = city //公司所在城市
                    authResp?.cityCode = cityCode
                }
                3 -> authResp?.companyProve = msg.obj.toString() //劳动合同
                4 -> authResp?.companyCard = msg.obj.toString() //工牌
                5 -> authResp?.companyLogo = msg.obj.toString() //公司logo
                6 -> authResp?.companyInfo = msg.obj.toString() //微信、钉钉
            }
            saveAuthResp()
        }
    }

    //暂存数据
    private fun saveAuthResp() {
        // Writes the entire record, which initData reads back through AppData.instance().auth the
        // next time this step opens.
        AppData.instance().saveAuth(authResp)
    }

}

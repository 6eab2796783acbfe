/*
 * Lists files queued for upload, each with a type icon and its name. The delete icon is registered
 * as a child click target, so the host's child click listener decides what to remove and can call
 * removeOne.
 */
package com.dratatra.ydzy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratatra.ydzy.R
import com.dratatra.ydzy.ui.bean.UploadVFile

class UploadFileAdapter : BaseQuickAdapter<UploadVFile, BaseViewHolder>(R.layout.adapter_upload_file) {

    override fun convert(helper: BaseViewHolder, item: UploadVFile) {
        helper.setImageResource(
            R.id.iv_file_type, when (item.type) {
                // Any type other than VOICE, including unknown values, falls back to the image
                // icon.
                UploadVFile.IMAGE -> R.drawable.icon_file_image
                UploadVFile.VOICE -> R.drawable.icon_file_voice
                else -> R.drawable.icon_file_image
            }
        ).setText(R.id.tv_file_name, item.name)
            .addOnClickListener(R.id.iv_file_delete)
    }

    /**
     * Does nothing on a null or empty list; otherwise position must be in range or removeAt
     * throws. The whole list is then redrawn.
     */
    fun removeOne(position: Int) {
        if (data.isNullOrEmpty()) return
        data.removeAt(position)
        notifyDataSetChanged()
    }
}

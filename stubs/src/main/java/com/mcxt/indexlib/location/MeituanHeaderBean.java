// Stand-in replacement for MeituanHeaderBean of the SuspensionIndexBar library (com.mcxt.indexlib), which isn't served here.
package com.mcxt.indexlib.location;

import com.mcxt.indexlib.indexbar.bean.BaseIndexPinyinBean;

import java.util.List;

/** A header row holding a grid of city names, with a fixed section title and index-bar tag. */
public class MeituanHeaderBean extends BaseIndexPinyinBean {
    private final List<String> cityList;
    private final String suspensionTag;

    public MeituanHeaderBean(List<String> cityList, String suspensionTag, String indexBarTag) {
        this.cityList = cityList;
        this.suspensionTag = suspensionTag;
        setBaseIndexTag(indexBarTag);
    }

    public List<String> getCityList() {
        return cityList;
    }

    @Override
    public String getTarget() {
        return suspensionTag;
    }

    @Override
    public boolean isNeedToPinyin() {
        return false;
    }

    @Override
    public String getSuspensionTag() {
        return suspensionTag;
    }
}

// Stand-in replacement for MeiTuanBean of the SuspensionIndexBar library (com.mcxt.indexlib), which isn't served here.
package com.mcxt.indexlib.location;

import com.mcxt.indexlib.indexbar.bean.BaseIndexPinyinBean;

/** A body row of the city list, indexed by the pinyin of its city name. */
public class MeiTuanBean extends BaseIndexPinyinBean {
    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String getTarget() {
        return city;
    }
}

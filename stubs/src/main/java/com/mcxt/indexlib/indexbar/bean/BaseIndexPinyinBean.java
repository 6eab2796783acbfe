// Stand-in replacement for BaseIndexPinyinBean of the SuspensionIndexBar library (com.mcxt.indexlib), which isn't served here.
package com.mcxt.indexlib.indexbar.bean;

/**
 * A row of the indexed list. {@link com.mcxt.indexlib.indexbar.widget.IndexBar.DataHelper} fills
 * the pinyin and index tag of rows that need them; the index bar shows the tag, the suspension
 * decoration the section title.
 */
public abstract class BaseIndexPinyinBean {
    private String baseIndexPinyin;
    private String baseIndexTag;

    /** The text the row is sorted and indexed by. */
    public abstract String getTarget();

    /** False for rows whose index tag is fixed rather than taken from the pinyin. */
    public boolean isNeedToPinyin() {
        return true;
    }

    /** The section title drawn above the first row of a section. */
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }
}

// Stand-in replacement for IndexBar of the SuspensionIndexBar library (com.mcxt.indexlib), which isn't served here.
package com.mcxt.indexlib.indexbar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxt.indexlib.indexbar.bean.BaseIndexPinyinBean;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The side index: one letter per line, drawn top to bottom. Touching a letter shows it in the hint
 * TextView and scrolls the list to the first row with that index tag (row position + header view
 * count). With real index on, only the tags present in the source data are shown, in data order;
 * otherwise A–Z and #.
 */
public class IndexBar extends View {
    private static final List<String> ALL_INDEX = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");

    private final DataHelper mDataHelper = new DataHelper();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mIndexDatas = ALL_INDEX;
    private boolean mNeedRealIndex;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private int mHeaderViewCount;
    private int mPressedIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        mPaint.setColor(0xFF666666);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public DataHelper getDataHelper() {
        return mDataHelper;
    }

    public IndexBar setmPressedShowTextView(TextView pressedShowTextView) {
        mPressedShowTextView = pressedShowTextView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        mNeedRealIndex = needRealIndex;
        updateIndexDatas();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    public IndexBar setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        // The library's IndexBar converts, tags and sorts the given rows at this point. This one
        // only stores them and reads the index tags already set, so the rows need
        // DataHelper.sortSourceDatas to have run first.
        mSourceDatas = sourceDatas;
        updateIndexDatas();
        return this;
    }

    private void updateIndexDatas() {
        if (!mNeedRealIndex || mSourceDatas == null) {
            mIndexDatas = ALL_INDEX;
            return;
        }
        List<String> tags = new ArrayList<>();
        for (BaseIndexPinyinBean bean : mSourceDatas) {
            String tag = bean.getBaseIndexTag();
            if (tag != null && !tags.contains(tag)) tags.add(tag);
        }
        mIndexDatas = tags;
        requestLayout();
    }

    /** The height of one letter's line: the whole height shared out, but at most twice the text size. */
    private float lineHeight() {
        float available = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.min(available / Math.max(mIndexDatas.size(), 1), mPaint.getTextSize() * 2);
    }

    private float firstLineTop() {
        float available = getHeight() - getPaddingTop() - getPaddingBottom();
        return getPaddingTop() + (available - lineHeight() * mIndexDatas.size()) / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (mPaint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (mPaint.getTextSize() * 2 * mIndexDatas.size()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float line = lineHeight();
        float top = firstLineTop();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < mIndexDatas.size(); i++) {
            float baseline = top + line * i + line / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(mIndexDatas.get(i), x, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setBackgroundColor(0x22000000);
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (mIndexDatas.isEmpty()) return true;
                int index = (int) ((event.getY() - firstLineTop()) / lineHeight());
                index = Math.max(0, Math.min(index, mIndexDatas.size() - 1));
                if (index != mPressedIndex) {
                    mPressedIndex = index;
                    onIndexPressed(mIndexDatas.get(index));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            default:
                setBackgroundColor(Color.TRANSPARENT);
                mPressedIndex = -1;
                if (mPressedShowTextView != null) mPressedShowTextView.setVisibility(View.GONE);
                return true;
        }
    }

    private void onIndexPressed(String tag) {
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setVisibility(View.VISIBLE);
            mPressedShowTextView.setText(tag);
        }
        if (mLayoutManager == null || mSourceDatas == null) return;
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (TextUtils.equals(tag, mSourceDatas.get(i).getBaseIndexTag())) {
                mLayoutManager.scrollToPositionWithOffset(i + mHeaderViewCount, 0);
                return;
            }
        }
    }

    /** Fills the pinyin and index tag of rows that need them, and sorts rows by them. */
    public static class DataHelper {
        /**
         * Place names whose first character pinyin4j reads first with another sound: name prefix,
         * then the place-name reading of its first character.
         */
        private static final String[] PLACE_READINGS = {"重庆", "CHONG", "长", "CHANG", "厦", "XIA",
                "蚌", "BENG", "六安", "LU", "单县", "SHAN", "莘县", "SHEN", "番禺", "PAN", "铅山", "YAN",
                "乐清", "YUE"};
        private final HanyuPinyinOutputFormat mFormat = new HanyuPinyinOutputFormat();

        DataHelper() {
            mFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
            mFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            mFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
        }

        /**
         * Rows with a fixed tag come first in their order; then rows by tag A–Z, # last (the tag is
         * the pinyin's first letter, # when that is no letter), then by pinyin.
         */
        public void sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
            if (datas == null) return;
            for (BaseIndexPinyinBean bean : datas) {
                if (!bean.isNeedToPinyin()) continue;
                String pinyin = toPinyin(bean.getTarget());
                bean.setBaseIndexPinyin(pinyin);
                char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
                bean.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
            }
            Collections.sort(datas, ORDER);
        }

        private String toPinyin(String text) {
            StringBuilder sb = new StringBuilder();
            if (text == null) return "";
            int start = 0;
            for (int i = 0; i < PLACE_READINGS.length; i += 2) {
                if (text.startsWith(PLACE_READINGS[i])) {
                    sb.append(PLACE_READINGS[i + 1]);
                    start = 1;
                    break;
                }
            }
            for (int i = start; i < text.length(); i++) {
                char c = text.charAt(i);
                String[] readings = null;
                try {
                    readings = PinyinHelper.toHanyuPinyinStringArray(c, mFormat);
                } catch (BadHanyuPinyinOutputFormatCombination ignored) {
                    // the format above is a valid combination
                }
                if (readings != null && readings.length > 0) {
                    sb.append(readings[0]);
                } else {
                    sb.append(Character.toUpperCase(c));
                }
            }
            return sb.toString();
        }

        private static final Comparator<BaseIndexPinyinBean> ORDER = (a, b) -> {
            if (!a.isNeedToPinyin() || !b.isNeedToPinyin()) {
                return Boolean.compare(a.isNeedToPinyin(), b.isNeedToPinyin());
            }
            boolean aOther = "#".equals(a.getBaseIndexTag());
            boolean bOther = "#".equals(b.getBaseIndexTag());
            if (aOther != bOther) return aOther ? 1 : -1;
            return a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
        };
    }
}

// Stand-in replacement for SuspensionDecoration of the SuspensionIndexBar library (com.mcxt.indexlib), which isn't served here.
package com.mcxt.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxt.indexlib.indexbar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * Draws a section title (the row's suspension tag) above the first row of each section, and keeps
 * the current section's title stuck at the top of the list, pushed up by the next one. Data
 * position i is adapter position i + header view count.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private List<? extends BaseIndexPinyinBean> mDatas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTextLeft;
    private int mTitleHeight;
    private int mColorTitleBg = 0xFFEEEEEE;
    private int mColorTitleFont = 0xFF666666;
    private int mHeaderViewCount;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
        mTitleHeight = dp(context, 30);
        mTextLeft = dp(context, 16);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics()));
    }

    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public SuspensionDecoration setmTitleHeight(int titleHeight) {
        mTitleHeight = titleHeight;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int colorTitleBg) {
        mColorTitleBg = colorTitleBg;
        return this;
    }

    public SuspensionDecoration setTitleFontSize(int titleFontSize) {
        mPaint.setTextSize(titleFontSize);
        return this;
    }

    public SuspensionDecoration setColorTitleFont(int colorTitleFont) {
        mColorTitleFont = colorTitleFont;
        return this;
    }

    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    public SuspensionDecoration setmDatas(List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
        return this;
    }

    private String tagAt(int pos) {
        return mDatas.get(pos).getSuspensionTag();
    }

    private boolean isInData(int pos) {
        return mDatas != null && pos >= 0 && pos < mDatas.size();
    }

    private boolean isSectionStart(int pos) {
        // A new section starts wherever the tag differs from the previous row's. The library's
        // decoration also asks each bean isShowSuspension() and skips titles for rows that answer
        // false; this stub never does.
        return isInData(pos) && (pos == 0 || !TextUtils.equals(tagAt(pos), tagAt(pos - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (isSectionStart(parent.getChildAdapterPosition(view) - mHeaderViewCount)) {
            outRect.set(0, mTitleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child) - mHeaderViewCount;
            if (isSectionStart(pos)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, bottom - mTitleHeight, right, bottom, tagAt(pos));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) return;
        int first = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        int pos = first - mHeaderViewCount;
        if (!isInData(pos) || tagAt(pos) == null) return;
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(first);
        if (holder == null) return;
        View child = holder.itemView;
        int top = parent.getPaddingTop();
        boolean pushed = isInData(pos + 1) && !TextUtils.equals(tagAt(pos), tagAt(pos + 1))
                && child.getBottom() < top + mTitleHeight;
        if (pushed) {
            c.save();
            c.translate(0, child.getBottom() - (top + mTitleHeight));
        }
        drawTitle(c, parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                top + mTitleHeight, tagAt(pos));
        if (pushed) c.restore();
    }

    private void drawTitle(Canvas c, int left, int top, int right, int bottom, String tag) {
        mPaint.setColor(mColorTitleBg);
        c.drawRect(left, top, right, bottom, mPaint);
        if (tag == null) return;
        mPaint.setColor(mColorTitleFont);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float baseline = (top + bottom) / 2f - (fm.ascent + fm.descent) / 2f;
        c.drawText(tag, left + mTextLeft, baseline, mPaint);
    }
}

// Stand-in replacement for IndicatorView of Pager2Banner (com.to.aboomy.pager2banner), which isn't served here.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * A row of dots, one per page; the current page's dot is drawn in the selected colour.
 */
public class IndicatorView extends View implements Indicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int indicatorColor = Color.GRAY;
    private int selectorColor = Color.WHITE;
    private int count;
    private int current;

    public IndicatorView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 8 * density;
    }

    public IndicatorView setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        selectorColor = color;
        invalidate();
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPageCount(int count) {
        this.count = count;
        if (current >= count) current = 0;
        requestLayout();
        invalidate();
    }

    @Override
    public void setCurrentPage(int position) {
        // The selected dot changes only when a page is selected. The library's IndicatorView also
        // follows the page scroll and slides the dot between pages.
        current = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count == 0 ? 0 : (int) Math.ceil(count * 2 * radius + (count - 1) * spacing);
        int height = (int) Math.ceil(2 * radius);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? selectorColor : indicatorColor);
            canvas.drawCircle(getPaddingLeft() + radius + i * (2 * radius + spacing), cy, radius, paint);
        }
    }
}

// Stand-in replacement for Banner of Pager2Banner (com.to.aboomy.pager2banner), which isn't served here.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Shows an adapter's pages in a ViewPager2 and turns to the next page every
 * {@link #setAutoTurningTime(long)} ms while attached and holding more than one page; the last
 * page turns back to the first. An optional {@link Indicator} sits at the bottom centre.
 */
public class Banner extends FrameLayout {
    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turner = this::turnPage;
    private long autoTurningTime = 3000;
    private Indicator indicator;
    private RecyclerView.Adapter<?> adapter;
    private boolean turning;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            onPagesChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onPagesChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onPagesChanged();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.setCurrentPage(position);
            }
        });
    }

    public Banner setAutoTurningTime(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        restartTurning();
        return this;
    }

    /**
     * @param sideWidth how much of the neighbouring pages shows at the left and right edges
     * @param pageGap   the gap between two pages
     */
    public Banner setPageMargin(int sideWidth, int pageGap) {
        RecyclerView pages = (RecyclerView) viewPager.getChildAt(0);
        int padding = sideWidth + pageGap;
        pages.setPadding(padding, pages.getPaddingTop(), padding, pages.getPaddingBottom());
        pages.setClipToPadding(false);
        viewPager.setPageTransformer(new MarginPageTransformer(pageGap));
        return this;
    }

    public Banner setIndicator(Indicator indicator) {
        if (this.indicator != null) removeView(this.indicator.getView());
        this.indicator = indicator;
        if (indicator != null) {
            int margin = (int) (10 * getResources().getDisplayMetrics().density);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            params.bottomMargin = margin;
            addView(indicator.getView(), params);
            indicator.setPageCount(getPageCount());
            indicator.setCurrentPage(viewPager.getCurrentItem());
        }
        return this;
    }

    public Banner setAdapter(RecyclerView.Adapter<?> adapter) {
        if (this.adapter != null) this.adapter.unregisterAdapterDataObserver(dataObserver);
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(dataObserver);
        onPagesChanged();
        return this;
    }

    private int getPageCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void onPagesChanged() {
        if (indicator != null) {
            indicator.setPageCount(getPageCount());
            indicator.setCurrentPage(viewPager.getCurrentItem());
        }
        restartTurning();
    }

    private void restartTurning() {
        handler.removeCallbacks(turner);
        if (turning && getPageCount() > 1) handler.postDelayed(turner, autoTurningTime);
    }

    private void turnPage() {
        int count = getPageCount();
        if (!turning || count <= 1) return;
        // After the last page this jumps straight back to page 0, without a smooth scroll, so a
        // banner of 3 pages goes 0, 1, 2, then jumps to 0. The library's Banner instead loops
        // endlessly by default, padding the adapter with extra pages so that it keeps scrolling
        // forward.
        int next = (viewPager.getCurrentItem() + 1) % count;
        viewPager.setCurrentItem(next, next != 0);
        handler.postDelayed(turner, autoTurningTime);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        turning = true;
        restartTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        turning = false;
        handler.removeCallbacks(turner);
        super.onDetachedFromWindow();
    }
}

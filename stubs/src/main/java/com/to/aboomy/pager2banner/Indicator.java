// Stand-in replacement for the Indicator interface of Pager2Banner (com.to.aboomy.pager2banner), which isn't served here.
package com.to.aboomy.pager2banner;

import android.view.View;

/**
 * What a {@link Banner} shows its page position with. The banner adds {@link #getView()} over its
 * pages and reports the page count and the current page to it.
 */
public interface Indicator {

    View getView();

    void setPageCount(int count);

    void setCurrentPage(int position);
}

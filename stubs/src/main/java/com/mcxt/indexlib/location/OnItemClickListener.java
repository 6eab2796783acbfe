// Stand-in replacement for OnItemClickListener of the SuspensionIndexBar library (com.mcxt.indexlib), which isn't served here.
package com.mcxt.indexlib.location;

import android.view.View;
import android.view.ViewGroup;

/** Clicks on a {@link CommonAdapter} row; o is the row's item, position its place in the adapter. */
public interface OnItemClickListener {

    void onItemClick(ViewGroup parent, View view, Object o, int position);

    boolean onItemLongClick(ViewGroup parent, View view, Object o, int position);
}

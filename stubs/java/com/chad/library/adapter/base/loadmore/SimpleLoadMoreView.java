// Stand-in for BaseRecyclerViewAdapterHelper 2.x's SimpleLoadMoreView: the footer row shown while more rows load.
package com.chad.library.adapter.base.loadmore;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleLoadMoreView {

    /**
     * Shows only loading text, whereas the library's view also has failed and end states.
     */
    public View createView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setText("正在加载...");
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 30, 0, 30);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}

/*
 * Shows a list of IndexData titles and marks one row as selected: that row's text is set to 16sp
 * in a highlight color, and every other row uses 14sp in a second color. The selection is kept in
 * curPosition. Both setCurPosition and a tap on a row change it, then redraw all rows so the old
 * selection reverts.
 */
package com.braletro.cosmetology.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braletro.cosmetology.R;
import com.braletro.cosmetology.bean.IndexData;
import com.braletro.cosmetology.fragment.ClassFrament;

import java.util.List;

public class CategoryListAdapter extends BaseQuickAdapter<IndexData, BaseViewHolder> {

    private ClassFrament frament;
    /**
     * Adapter position of the highlighted row. The default of -1 matches no row, so nothing is
     * highlighted until a position is set or a row is tapped.
     */
    private Integer curPosition = -1;
    public void setFrament(ClassFrament classFrament){
        frament = classFrament;
    }

    public void setCurPosition(Integer position){
        curPosition = position;
        notifyDataSetChanged();
    }

    public CategoryListAdapter(@Nullable List<IndexData> data) {
        super(R.layout.item_category, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, IndexData indexData) {
        baseViewHolder.setText(R.id.iv_category_name,indexData.title);
        // curPosition is unboxed for this comparison, so it must not be set to null. Both branches
        // set size and color because a recycled view would otherwise keep an earlier row's
        // styling.
        if(this.curPosition == baseViewHolder.getAdapterPosition()){
            TextView textView = baseViewHolder.itemView.findViewById(R.id.iv_category_name);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            textView.setTextColor(Color.parseColor("#ffef7f7f"));
        }else{
            TextView textView = baseViewHolder.itemView.findViewById(R.id.iv_category_name);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            textView.setTextColor(Color.parseColor("#ff333333"));
        }
        // A tap stores the row's adapter position at tap time and redraws every row, which moves
        // the highlight. No other callback is fired.
        baseViewHolder.itemView.setOnClickListener(view -> {
           this.curPosition =  baseViewHolder.getAdapterPosition();
           notifyDataSetChanged();
        });
    }
}

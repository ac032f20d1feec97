/*
 * Renders ingredient rows of the item_pro_component_line layout from ProductComponent beans,
 * showing col1, col2, col3 and col5. A one-character col3 or col5 is read as a risk level and
 * given a coloured background. Rows alternate between white and color_FFEEEE by position. Every
 * branch sets the background or visibility explicitly because row views are reused for other
 * items.
 */
package com.braletro.cosmetology.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braletro.cosmetology.R;
import com.braletro.cosmetology.bean.ProductComponent;

import java.util.List;

public class ProductComponentAdapter extends BaseQuickAdapter<ProductComponent, BaseViewHolder> {
    public ProductComponentAdapter(@Nullable List<ProductComponent> data) {
        super(R.layout.item_pro_component_line, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductComponent item) {
        helper.setText(R.id.tv_col1, item.col1);
        helper.setText(R.id.tv_col2, item.col2);
        String col3 = item.col3;

        // Only a one-character value is treated as a level and coloured: 7–9 give level 3, 3–6
        // level 2, 0–2 level 1. That character must be a digit or parseInt throws. Other values
        // have their background cleared, so a recycled row shows no earlier level.
        if(col3.length()==1) {
            Integer col3Level = Integer.parseInt(col3);
            if(col3Level>6){
                helper.itemView.findViewById(R.id.tv_col3).setBackgroundResource(R.drawable.shape_risk_level_3);
            }else if(col3Level>2){
                helper.itemView.findViewById(R.id.tv_col3).setBackgroundResource(R.drawable.shape_risk_level_2);
            }else{
                helper.itemView.findViewById(R.id.tv_col3).setBackgroundResource(R.drawable.shape_risk_level_1);
            }
        }else{
            helper.itemView.findViewById(R.id.tv_col3).setBackgroundResource(0);
        }
        helper.setText(R.id.tv_col3, col3);
        // col5 uses the same level mapping as col3 and also controls visibility. One character
        // means visible and coloured, so "5" gives level 2. Empty means INVISIBLE, which keeps its
        // space in the row. Longer text stays visible with no background. The hidden case leaves
        // the old background in place, and every visible branch sets it again.
        String col5 = item.col5;

        if(col5.length()==1) {
            helper.itemView.findViewById(R.id.tv_col5).setVisibility(View.VISIBLE);
            Integer col5Level = Integer.parseInt(col5);
            if(col5Level>6){
                helper.itemView.findViewById(R.id.tv_col5).setBackgroundResource(R.drawable.shape_risk_level_3);
            }else if(col5Level>2){
                helper.itemView.findViewById(R.id.tv_col5).setBackgroundResource(R.drawable.shape_risk_level_2);
            }else{
                helper.itemView.findViewById(R.id.tv_col5).setBackgroundResource(R.drawable.shape_risk_level_1);
            }
        }else if(StringUtils.isEmpty(col5)){
            helper.itemView.findViewById(R.id.tv_col5).setVisibility(View.INVISIBLE);
        }else{
            helper.itemView.findViewById(R.id.tv_col5).setVisibility(View.VISIBLE);
            helper.itemView.findViewById(R.id.tv_col5).setBackgroundResource(0);
        }
        helper.setText(R.id.tv_col5, col5);

        // Stripes follow the layout position at bind time: 0 is white, 1 is color_FFEEEE, 2 is
        // white, and so on. Both colours must be set, because a reused view keeps its last colour.
        if(helper.getLayoutPosition()%2==0){
            helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }else {
            helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFEEEE));
        }

    }
}

/*
 * Renders rows of the item_pro_functional_line layout from ProductComponent beans. Like the
 * ingredient table, it shows col1, col2, col3 and col5 with level backgrounds and alternating row
 * colours. It also shows or hides the iv_hxcf marker according to the item's hxcf flag. Every
 * visual property is set on each bind because row views are reused.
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

public class ProductFunctionalAdapter extends BaseQuickAdapter<ProductComponent, BaseViewHolder> {
    public ProductFunctionalAdapter(@Nullable List<ProductComponent> data) {
        super(R.layout.item_pro_functional_line, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductComponent item) {
        helper.setText(R.id.tv_col1, item.col1);
        helper.setText(R.id.tv_col2, item.col2);

        String col3 = item.col3;

        // A one-character col3 is parsed as a number: above 6 gives level 3, 3 to 6 gives level 2,
        // and 0 to 2 gives level 1, so "4" becomes level 2. A single non-digit makes parseInt
        // throw NumberFormatException. Any other length clears the background to 0, removing a
        // level left by a previous item.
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
        // INVISIBLE, not GONE, keeps the marker's space, so the columns line up whether or not the
        // flag is set. Both branches are needed for reused views.
        if(item.hxcf){
            helper.itemView.findViewById(R.id.iv_hxcf).setVisibility(View.VISIBLE);
        }else{
            helper.itemView.findViewById(R.id.iv_hxcf).setVisibility(View.INVISIBLE);
        }
        String col5 = item.col5;

        // Three cases: a single digit means visible with a level background, empty text means
        // hidden but still taking space, and longer text means visible with no background. A later
        // visible branch always resets the background left from when the view was hidden.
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

        // Even layout positions are white and odd ones are color_FFEEEE, for example row 3 is
        // color_FFEEEE.
        if(helper.getLayoutPosition()%2==0){
            helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }else {
            helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFEEEE));
        }

    }
}

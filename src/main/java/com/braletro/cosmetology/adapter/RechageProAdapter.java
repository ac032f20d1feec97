/*
 * Shows recharge options in the rechage_item_new layout as a single-choice list. The position
 * field holds the selected row and starts at 0, so the first option is preselected. A click stores
 * that row's adapter position and rebinds every row, so only the matching row gets the frame_s
 * background. Callers read the choice through getPosition.
 */
package com.braletro.cosmetology.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braletro.cosmetology.R;
import com.braletro.cosmetology.activity.RechangeActivity;
import com.zsxf.framework.bean.RechageBean;

import java.util.List;

public class RechageProAdapter extends BaseQuickAdapter<RechageBean, BaseViewHolder> {
    private static final String TAG = "RechageProAdapter";
    private List<RechageBean> mList;

    /**
     * Index of the selected row. It is boxed, so it is compared through intValue.
     */
    private Integer position = 0;

    /**
     * Returns the last clicked adapter position, or 0 if nothing was clicked. Changing the data
     * does not adjust it.
     */
    public Integer getPosition() {
        return position;
    }

    private RechangeActivity activity;

    public RechageProAdapter(@Nullable List<RechageBean> data, RechangeActivity activity) {
        super(R.layout.rechage_item_new, data);
        this.activity = activity;

    }

    @Override
    protected void convert(BaseViewHolder helper, final RechageBean item) {
        // Both branches are needed: a reused container would otherwise keep the frame from a row
        // that was selected earlier.
        if(position.intValue()==helper.getLayoutPosition()){
            helper.getView(R.id.rechage_item_container).setBackgroundResource(R.mipmap.frame_s);
        }else {
            helper.getView(R.id.rechage_item_container).setBackground(null);
        }

        // An empty tag hides the tag line but keeps its space. The old tag text stays in the
        // hidden view until a tagged item binds it again.
        if(StringUtils.isEmpty(item.getTags())){

            helper.getView(R.id.tag_line).setVisibility(View.INVISIBLE);
        }else{
            helper.getView(R.id.tag_line).setVisibility(View.VISIBLE);
            helper.setText(R.id.tag_txt, item.getTags());
        }




        helper.setText(R.id.rechage_item_title, item.getName());
        // Appending "" turns the sale price into a String, so it is shown as text whatever type
        // the getter returns.
        helper.setText(R.id.rechage_item_sale_price , item.getSalePrice()+"");
        helper.setText(R.id.tv_day_price, "  "+item.getDescription()+"  ");
        helper.itemView.setOnClickListener(v -> {
            // notifyDataSetChanged rebinds all rows, which moves the frame from the old selection
            // to this row in one pass.
            position = helper.getAdapterPosition();
            notifyDataSetChanged();

        });


    }
}

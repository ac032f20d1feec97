/*
 * Shows VideoInfoBean titles beside a mipmap image picked by name from a counter that cycles
 * through 1 to 17. The counter moves on every bind, not per position, so the image a row gets
 * depends on bind order and can change when rows are rebound while scrolling. A tap checks the pay
 * flag and the VIP status at that moment, and then opens either RechangeActivity or
 * ClassDetailActivity.
 */
package com.braletro.cosmetology.adapter;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braletro.cosmetology.R;
import com.braletro.cosmetology.activity.ClassDetailActivity;
import com.braletro.cosmetology.activity.RechangeActivity;
import com.braletro.cosmetology.bean.ResponseUtils;
import com.braletro.cosmetology.config.InitAdConfig;
import com.zsxf.framework.bean.VideoInfoBean;

import java.util.List;

public class ClassFragmentAdapter extends BaseQuickAdapter<VideoInfoBean, BaseViewHolder> {


    /**
     * Runs from 1 to 17. For example, a bind with index 17 raises it to 18, which wraps it back to
     * 1 for the next bind.
     */
    private Integer index = 1;

    public ClassFragmentAdapter(@Nullable List<VideoInfoBean> data) {
        super(R.layout.class_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, VideoInfoBean item) {
        baseViewHolder.setText(R.id.class_item_title,item.getTitle());
        // The image is looked up by the name "skil" plus the counter in the app's mipmap
        // resources. getIdentifier returns 0 when no resource has that name.
        String name = "skil"+index;
        baseViewHolder.setImageResource(R.id.class_item_img ,
                mContext.getResources().getIdentifier(name,"mipmap",mContext.getPackageName()));
        baseViewHolder.itemView.setOnClickListener(view -> {
            // When payment is switched on and the user is not VIP, the tap opens the recharge
            // screen instead of the detail screen.
            if(InitAdConfig.isOpenPayFlag() && !ResponseUtils.isVipUser()){
                mContext.startActivity(new Intent(mContext,RechangeActivity.class));
            }else{
                Intent intent = new Intent(mContext, ClassDetailActivity.class);
                // A fixed source id and free=false are sent to the detail screen, together with
                // the tapped row's adapter position.
                intent.putExtra("sourceItemId", "3597");
                intent.putExtra("free", false);
                intent.putExtra("position", baseViewHolder.getAdapterPosition());
                mContext.startActivity(intent);
            }
        });
        this.index++;
        if(this.index > 17){
            this.index = 1;
        }
    }
}

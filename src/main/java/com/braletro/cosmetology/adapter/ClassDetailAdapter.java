/*
 * BaseQuickAdapter rows for VideoInfoBean items that show the title and duration, with one row
 * marked as playing. The playing row gets the play_s icon and an accent color on both texts. Every
 * other row gets play_n and a second color. uploadPos moves the mark and redraws every row.
 */
package com.braletro.cosmetology.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braletro.cosmetology.R;
import com.zsxf.framework.bean.VideoInfoBean;

import java.util.List;

public class ClassDetailAdapter extends BaseQuickAdapter<VideoInfoBean, BaseViewHolder> {

    /**
     * Layout position of the playing row. It defaults to 0, so the first row is marked until
     * uploadPos is called.
     */
    private int playingPosition = 0;

    /**
     * The list is untyped here, but convert treats every element as a VideoInfoBean, so only those
     * may be put in it.
     */
    public ClassDetailAdapter(@Nullable List data) {
        super(R.layout.item_onedetail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoInfoBean item) {
        helper.setText(R.id.item_onedetail_title,item.getTitle());
        helper.setText(R.id.item_onedetail_view,item.getDuration());
        // Both branches set the icon and both colors, because recycled views keep whatever styling
        // was applied last.
        if (playingPosition == helper.getLayoutPosition()){
            Glide.with(mContext).load(R.mipmap.play_s).centerCrop().into((ImageView) helper.getView(R.id.item_onedetail_img));
            helper.setTextColor(R.id.item_onedetail_title, Color.parseColor("#6449fe"));
            helper.setTextColor(R.id.item_onedetail_view, Color.parseColor("#6449fe"));
        }else {
            Glide.with(mContext).load(R.mipmap.play_n).centerCrop().into((ImageView) helper.getView(R.id.item_onedetail_img));
            helper.setTextColor(R.id.item_onedetail_title, Color.parseColor("#000000"));
            helper.setTextColor(R.id.item_onedetail_view, Color.parseColor("#000000"));
        }
    }

    /**
     * Redraws every row so the previously playing row loses its mark.
     */
    public void uploadPos(int pos) {
        playingPosition = pos;
        notifyDataSetChanged();
    }

}

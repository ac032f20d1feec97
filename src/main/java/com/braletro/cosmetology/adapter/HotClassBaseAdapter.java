/*
 * Shows VideoInfoBean rows with a title, a count taken from params1 and tag labels. The tag string
 * is split on either an ASCII comma or a full-width comma, and the parts are written into the
 * existing children of ll_tags in order. Tags beyond the number of children are dropped. Tapping a
 * row starts playback of that item through VideoListUtil.StartPlayExt.
 */
package com.braletro.cosmetology.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braletro.cosmetology.R;
import com.braletro.cosmetology.util.VideoListUtil;
import com.zsxf.framework.bean.VideoInfoBean;

import java.util.List;

import org.jsoup.helper.StringUtil;

public class HotClassBaseAdapter extends BaseQuickAdapter<VideoInfoBean, BaseViewHolder> {


    public HotClassBaseAdapter(@Nullable List<VideoInfoBean> data) {
        super(R.layout.class_list_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, VideoInfoBean item) {
        baseViewHolder.setText(R.id.tv_class_list_title,item.getTitle());
        baseViewHolder.setText(R.id.tv_sub_cnt,item.getParams1());
        String tags = item.getTags();
        LinearLayout ll_tags = baseViewHolder.getView(R.id.ll_tags);
        // A recycled row first hides the tags of its previous item.
        for (int i = 0; i < ll_tags.getChildCount(); i++) {
            ll_tags.getChildAt(i).setVisibility(View.GONE);
        }
        if (!StringUtil.isBlank(tags)) {
            // The pattern splits on either comma form, so "a,b，c" gives three tags. Java's split
            // drops trailing empty parts, but "a,,b" still yields an empty middle tag, which is
            // shown blank.
            String[] stringArray = tags.split(",|，");
            if (stringArray != null && stringArray.length > 0) {
                for (int i = 0; i < stringArray.length; i++) {
                    // Each child of ll_tags is cast to TextView. getChildAt returns null past the
                    // last child, so surplus tags are skipped.
                    TextView view = (TextView) ll_tags.getChildAt(i);
                    if (view != null) {
                        view.setText(stringArray[i]);
                        view.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        baseViewHolder.itemView.setOnClickListener(view -> {
            // mContext is cast to Activity, so this adapter must be used with an Activity context.
            // The item is passed with 0 and false.
            VideoListUtil.StartPlayExt(0,item,false,(Activity)mContext);
        });

    }
}

/*
 * Works like the plain product adapter but uses the item_pro_search layout and puts the price into
 * tv_desc. It also swaps the image for a fixed placeholder when the image address marks itself as
 * loading. Tapping a row opens ProductDetailActivity with the same three extras.
 */
package com.braletro.cosmetology.adapter;

import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braletro.cosmetology.R;
import com.braletro.cosmetology.activity.ProductDetailActivity;
import com.braletro.cosmetology.bean.ProductBean;

import java.util.List;

public class ProdouctForSearchAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    public ProdouctForSearchAdapter(@Nullable List<ProductBean> data) {
        super(R.layout.item_pro_search, data);

        openLoadAnimation();
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductBean item) {
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_desc, item.price);
        Glide.with(mContext)
                .load(item.img.indexOf("loading") == -1 ? item.img : "https://www.jeebei.com/static/pc/images/loading.jpg")
                .into((ImageView) helper.getView(R.id.iv_pro_logo));
        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ProductDetailActivity.class);
            intent.putExtra("url", item.url);
            intent.putExtra("title", item.title);
            // "logo" carries the original img even when the row showed the placeholder.
            intent.putExtra("logo", item.img);
            mContext.startActivity(intent);
        });
    }
}

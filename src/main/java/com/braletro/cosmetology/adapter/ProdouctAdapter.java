/*
 * Binds product beans to rows of the item_pro layout, showing title, price and an image loaded
 * with Glide, with the library's entry animation turned on. Tapping a row opens
 * ProductDetailActivity, passing the product's url, title and image under the extra keys "url",
 * "title" and "logo".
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

public class ProdouctAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    public ProdouctAdapter(@Nullable List<ProductBean> data) {
        super(R.layout.item_pro, data);

        // Turns on BaseQuickAdapter's load animation, so rows animate in as they first appear.
        openLoadAnimation();
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductBean item) {
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_price, item.price);
        // Loading into a reused ImageView makes Glide drop the earlier request for that view, so a
        // fast scroll cannot leave the previous product's image in the row.
        Glide.with(mContext)
                .load(item.img)
                .into((ImageView) helper.getView(R.id.iv_pro_logo));
        // The listener is set again on every bind so that it captures the item bound now, and a
        // recycled row opens its current product.
        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ProductDetailActivity.class);
            intent.putExtra("url", item.url);
            intent.putExtra("title", item.title);
            intent.putExtra("logo", item.img);
            mContext.startActivity(intent);
        });
    }
}

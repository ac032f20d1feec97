/*
 * Shows IndexData titles. Tapping a row opens ComponentAnalysisActivity with that title in the
 * "title" extra.
 */
package com.braletro.cosmetology.adapter;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braletro.cosmetology.R;
import com.braletro.cosmetology.activity.ComponentAnalysisActivity;
import com.braletro.cosmetology.bean.IndexData;

import java.util.List;

public class IndexListBaseAdapter extends BaseQuickAdapter<IndexData, BaseViewHolder> {

    public IndexListBaseAdapter(@Nullable List<IndexData> data) {
        super(R.layout.index_list_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, IndexData indexData) {
        baseViewHolder.setText(R.id.iv_item,indexData.title);
        // The lambda captures the item bound at this point, so the title sent matches the row as
        // it was last bound.
        baseViewHolder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext,ComponentAnalysisActivity.class);
            intent.putExtra("title",indexData.title);
            mContext.startActivity(intent);
        });
    }
}

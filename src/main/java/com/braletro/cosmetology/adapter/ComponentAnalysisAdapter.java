/*
 * Fills each row with a ComponentAnalysis entry's name, purpose, value and level, one field per
 * text view, and adds no click handling.
 */
package com.braletro.cosmetology.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braletro.cosmetology.R;
import com.braletro.cosmetology.activity.ComponentAnalysisActivity;

import java.util.List;

public class ComponentAnalysisAdapter extends BaseQuickAdapter<ComponentAnalysisActivity.ComponentAnalysis, BaseViewHolder> {


    public ComponentAnalysisAdapter(@Nullable List<ComponentAnalysisActivity.ComponentAnalysis> data) {
        super(R.layout.item_chengfen, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ComponentAnalysisActivity.ComponentAnalysis componentAnalysis) {
        baseViewHolder.setText(R.id.tv_name, componentAnalysis.name);
        baseViewHolder.setText(R.id.tv_purpose, componentAnalysis.purpose);
        // The tv_detail view shows the entry's value field.
        baseViewHolder.setText(R.id.tv_detail, componentAnalysis.value);
        baseViewHolder.setText(R.id.tv_level, componentAnalysis.level);
    }
}

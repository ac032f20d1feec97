/*
 * Shows each saved search record's source keywords as one row of the item_search_his layout, with
 * BaseQuickAdapter's load animation turned on.
 */
package com.braletro.cosmetology.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braletro.cosmetology.R;
import com.braletro.cosmetology.entity.SearchRecord;

import java.util.List;

public class SearchHisAdapter extends BaseQuickAdapter<SearchRecord, BaseViewHolder> {

    public SearchHisAdapter(@Nullable List<SearchRecord> data) {
        super(R.layout.item_search_his, data);
        openLoadAnimation();
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchRecord item) {

        // Only the keyword text is bound, and setText replaces whatever a reused row showed
        // before.
        helper.setText(R.id.tv_his_txt, item.getSourceKeyWords());
    }
}

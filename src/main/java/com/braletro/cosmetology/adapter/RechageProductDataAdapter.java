/*
 * A plain RecyclerView adapter for recharge options in the rechage_item layout. currentPosition
 * holds the selected index, starting at 0. A click listener is installed once per holder in
 * onCreateViewHolder: it records the clicked index, reports it to the OnItemClickListener if one
 * is set, and rebinds every row. onBindViewHolder then fills in the name, the struck-through
 * original price and the sale price, and picks the selected or normal background. updateData
 * refills the list object passed to the constructor.
 */
package com.braletro.cosmetology.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braletro.cosmetology.R;
import com.zsxf.framework.bean.RechageBean;

import java.util.List;

public class RechageProductDataAdapter extends RecyclerView.Adapter<RechageProductDataAdapter.RecyclerViewHolder> {
    /**
     * The constructor stores the caller's list itself, so updateData's clear and addAll also
     * change the caller's list.
     */
    private List<RechageBean> mList;

    private Activity mActivity;

    /**
     * Starts at 0, so the first item is drawn selected before any click.
     */
    private int currentPosition = 0;

    public RechageProductDataAdapter(Activity activity, List<RechageBean> list) {
        mActivity = activity;
        mList = list;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout_* attributes on the root of rechage_item are not applied
        // to the row.
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.rechage_item, null);
        RecyclerViewHolder holder = new RecyclerViewHolder(itemView);
        // The index is read at click time with getAdapterPosition, so it stays correct after rows
        // move. During a pending layout change it can be NO_POSITION (-1), and that value is then
        // stored and passed to the listener.
        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentPosition = holder.getAdapterPosition();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(currentPosition);
                }
                notifyDataSetChanged();
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        // Keeps this holder out of the recycled pool, so RecyclerView creates new holders rather
        // than reusing this one.
        holder.setIsRecyclable(false);
        Log.d("TAG---", String.valueOf(position));
        // An out-of-range get or a resource failure is printed and the row keeps whatever it
        // showed before.
        try {
            // The branches set the same texts and colours and differ only in the container
            // drawable: selected or normal.
            if (currentPosition == position) {
                holder.titleView.setText(mList.get(position).getName());
                holder.priceView.setText("原价： ¥" + mList.get(position).getPrice());
                holder.salePriceView.setText("¥" + mList.get(position).getSalePrice());
                // Replaces the paint flags with strike-through plus anti-aliasing, so the original
                // price is drawn crossed out.
                holder.priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //设置中间横线
                holder.itemContainer.setBackground(mActivity.getResources().getDrawable(R.drawable.background_rechage_circle_selected));
                holder.titleView.setTextColor(mActivity.getResources().getColor(R.color.color_page_text));
                holder.priceView.setTextColor(mActivity.getResources().getColor(R.color.color_rechage_price_def));
                holder.salePriceView.setTextColor(mActivity.getResources().getColor(R.color.color_rechage_text));
            } else {
                holder.titleView.setText(mList.get(position).getName());
                holder.priceView.setText("原价： ¥" + mList.get(position).getPrice());
                holder.salePriceView.setText("¥" + mList.get(position).getSalePrice());
                holder.priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //设置中间横线
                holder.itemContainer.setBackground(mActivity.getResources().getDrawable(R.drawable.background_rechage_circle));
                holder.titleView.setTextColor(mActivity.getResources().getColor(R.color.color_page_text));
                holder.priceView.setTextColor(mActivity.getResources().getColor(R.color.color_rechage_price_def));
                holder.salePriceView.setTextColor(mActivity.getResources().getColor(R.color.color_rechage_text));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView priceView;
        private TextView salePriceView;
        private LinearLayout itemContainer;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.rechage_item_title);
            priceView = itemView.findViewById(R.id.rechage_item_price);
            salePriceView = itemView.findViewById(R.id.rechage_item_sale_price);
            itemContainer = itemView.findViewById(R.id.rechage_item_container);
        }
    }

    /**
     * currentPosition is not reset. An old index of 3 against a new two-item list leaves no row
     * drawn as selected.
     */
    public void updateData(List<RechageBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Receives the clicked row's adapter position before the rows are rebound.
     */
    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

}

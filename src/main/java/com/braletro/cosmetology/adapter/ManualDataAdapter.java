/*
 * A RecyclerView adapter that shows VideoInfoBean items as a cover image and a title, using the
 * manual_data_item layout, whose view ids are shared with the class_data_item rows. Each holder's
 * click listener is attached once, when the holder is created. A tap stores the adapter position,
 * hands it to the optional OnItemClickListener and redraws all rows. The constructor keeps the
 * caller's list, so updateData and addData change it, and it must be mutable.
 */
package com.braletro.cosmetology.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.braletro.cosmetology.R;
import com.zsxf.framework.bean.VideoInfoBean;

import java.util.List;

public class ManualDataAdapter extends RecyclerView.Adapter<ManualDataAdapter.RecyclerViewHolder> {

    private int currentPosition = 0;
    private Activity mActivity;
    private List<VideoInfoBean> mList;
    private OnItemClickListener onItemClickListener;

    public ManualDataAdapter(Activity activity, List<VideoInfoBean> mList) {
        this.mActivity = activity;
        this.mList = mList;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the item root's layout_ attributes are not applied against
        // the RecyclerView.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.manual_data_item, null);
        RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(view);
        try {
            // The position is read at tap time, so a recycled holder reports the row it currently
            // shows, not the one it was created for.
            recyclerViewHolder.itemContainer.setOnClickListener(v -> {
                // 1 - set updated position
                currentPosition = recyclerViewHolder.getAdapterPosition();
                // 2 - initialise click listener
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(currentPosition);
                }
                // 3 - update adapter
                notifyDataSetChanged();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ManualDataAdapter.RecyclerViewHolder viewHolder, int i) {
        try {
            // A null or empty cover URL loads the bundled default image instead.
            if (TextUtils.isEmpty(mList.get(i).getCoverImage())) {
                Glide.with(mActivity).load(R.mipmap.default_img).into(viewHolder.imageView);
            } else {
                Glide.with(mActivity).load(mList.get(i).getCoverImage()).into(viewHolder.imageView);
            }
            viewHolder.titleView.setText(mList.get(i).getTitle());

        } catch (Exception e) {
            // A binding exception is only printed, which can leave the row with a partial image or
            // title.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }



    /**
     * The list is cleared before the copy, so passing this adapter's own list would empty it.
     */
    public void updateData(List<VideoInfoBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends to the end and redraws every row.
     */
    public void addData(List<VideoInfoBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Caches the image, title and container views. Unlike the class_data_item holders, it has no
     * count view.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView titleView;
        private LinearLayout itemContainer;
        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.class_item_img);
            titleView = itemView.findViewById(R.id.class_item_title);
            itemContainer = itemView.findViewById(R.id.class_item_container);
        }

    }




}

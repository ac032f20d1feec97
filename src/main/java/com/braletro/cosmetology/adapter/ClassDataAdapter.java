/*
 * A RecyclerView adapter that shows VideoInfoBean items as rows with a cover image, a title and a
 * watch-count line built from the up-vote value. Each holder gets its click listener once, when it
 * is created. A tap records the row's adapter position, passes it to the optional
 * OnItemClickListener and then redraws all rows. The constructor stores the given list itself, so
 * updateData and addData change the caller's list as well, and that list must be mutable.
 */
package com.braletro.cosmetology.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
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
import com.braletro.cosmetology.util.EmptyUtils;
import com.zsxf.framework.bean.VideoInfoBean;

import java.util.List;

public class ClassDataAdapter extends RecyclerView.Adapter<ClassDataAdapter.RecyclerViewHolder> {

    private int currentPosition = 0;
    private Activity mActivity;
    private List<VideoInfoBean> mList;
    private OnItemClickListener onItemClickListener;

    public ClassDataAdapter(Activity activity, List<VideoInfoBean> mList) {
        // The list must not be null, because its size is read here before anything else.
        Log.d("TAG--", mList.size() + "");
        this.mActivity = activity;
        this.mList = mList;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // No parent is passed to inflate, so the item root's layout_ attributes are not applied
        // against the RecyclerView.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.class_data_item, null);
        RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(view);
        try {
            // The listener is attached once per holder, not on every bind. The position is read
            // when the tap happens, so it matches whatever row the holder shows at that moment.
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
    public void onBindViewHolder(@NonNull ClassDataAdapter.RecyclerViewHolder viewHolder, int i) {
        try {
            // TextUtils.isEmpty is also true for null, so a missing or empty cover URL falls back
            // to the bundled default image.
            if (TextUtils.isEmpty(mList.get(i).getCoverImage())) {
                Glide.with(mActivity).load(R.mipmap.default_img).into(viewHolder.imageView);
            } else {
                Glide.with(mActivity).load(mList.get(i).getCoverImage()).into(viewHolder.imageView);
            }
            viewHolder.titleView.setText(mList.get(i).getTitle());
            // A null or empty up-vote value is shown as "0" followed by the fixed suffix.
            String upVote = mList.get(i).getUpVote();
            if(EmptyUtils.isEmpty(upVote)){
                upVote = "0";
            }
            viewHolder.viewsView.setText(upVote + "次观看");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }



    /**
     * The list is cleared before the copy, so passing this adapter's own list here would leave it
     * empty.
     */
    public void updateData(List<VideoInfoBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends to the end and then redraws every row, not just the inserted range.
     */
    public void addData(List<VideoInfoBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Receives the adapter position of the tapped row, the same value that was stored in
     * currentPosition.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Looks up each child view once per inflated item, so binding does not repeat findViewById.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView titleView;
        private TextView viewsView;
        private LinearLayout itemContainer;
        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.class_item_img);
            titleView = itemView.findViewById(R.id.class_item_title);
            viewsView = itemView.findViewById(R.id.class_item_views);
            itemContainer = itemView.findViewById(R.id.class_item_container);
        }

    }




}

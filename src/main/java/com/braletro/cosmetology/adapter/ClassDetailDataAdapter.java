/*
 * A RecyclerView adapter that shows AdMaterialBean items with a cover image, a title and a
 * watch-count line built from the views value, using the class_data_item layout. Each holder's
 * click listener is attached once, when the holder is created. A tap stores the adapter position,
 * forwards it to the optional OnItemClickListener and redraws every row. The list given to the
 * constructor is kept by reference, so updateData and addData change the caller's list, which must
 * be mutable.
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
import com.zsxf.framework.bean.AdMaterialBean;

import java.util.List;

public class ClassDetailDataAdapter extends RecyclerView.Adapter<ClassDetailDataAdapter.RecyclerViewHolder> {

    private int currentPosition = 0;
    private Activity mActivity;
    private List<AdMaterialBean> mList;
    private OnItemClickListener onItemClickListener;

    public ClassDetailDataAdapter(Activity activity, List<AdMaterialBean> mList) {
        // The list must not be null, because its size is logged before it is stored.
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
        // Inflated without a parent, so the item root's layout_ attributes are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.class_data_item, null);
        RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(view);
        try {
            // Set once per holder. The adapter position is fetched at tap time, so a recycled
            // holder reports the row it currently shows.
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
    public void onBindViewHolder(@NonNull ClassDetailDataAdapter.RecyclerViewHolder viewHolder, int i) {
        try {
            // TextUtils.isEmpty covers both null and "", and either case loads the bundled default
            // image.
            if (TextUtils.isEmpty(mList.get(i).getCoverImage())) {
                Glide.with(mActivity).load(R.mipmap.default_img).into(viewHolder.imageView);
            } else {
                Glide.with(mActivity).load(mList.get(i).getCoverImage()).into(viewHolder.imageView);
            }
            viewHolder.titleView.setText(mList.get(i).getTitle());
            // A null or empty views value is shown as "0" followed by the fixed suffix.
            String views = mList.get(i).getViews();
            if(EmptyUtils.isEmpty(views)){
                views = "0";
            }
            viewHolder.viewsView.setText(views + "次观看");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }



    /**
     * The list is cleared first, so passing this adapter's own list would empty it.
     */
    public void updateData(List<AdMaterialBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends to the end and redraws every row instead of notifying only the new range.
     */
    public void addData(List<AdMaterialBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Called with the tapped row's adapter position after currentPosition has been updated.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Caches the image, title, count and container views found once per inflated item.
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

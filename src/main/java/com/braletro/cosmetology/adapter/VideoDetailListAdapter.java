/*
 * Lists video titles in the video_item layout. currentPosition starts at -1, so no title is
 * highlighted until a click. A click stores the row's adapter position, reports it to the
 * OnItemClickListener if one is set, and rebinds every row so only that title uses
 * color_video_select. updateData replaces the list contents and addData appends; both redraw
 * everything.
 */
package com.braletro.cosmetology.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braletro.cosmetology.R;
import com.zsxf.framework.bean.VideoInfoBean;

import java.util.List;

public class VideoDetailListAdapter extends RecyclerView.Adapter<VideoDetailListAdapter.RecyclerViewHolder> {

    private List<VideoInfoBean> mList;

    private Activity mActivity;

    /**
     * -1 matches no row, so every title starts in the normal colour.
     */
    private int currentPosition = -1;

    public VideoDetailListAdapter(Activity activity, List<VideoInfoBean> list) {
        mActivity = activity;
        mList = list;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout_* attributes on the root of video_item are
        // ignored.
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.video_item, null);
        RecyclerViewHolder holder = new RecyclerViewHolder(itemView);
        try {
            holder.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at click time, so the index follows the row after
                    // inserts or removals. It may be -1 if read mid-layout.
                    currentPosition = holder.getAdapterPosition();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(currentPosition);
                    }
                    notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        try {
            holder.titleView.setText(mList.get(position).getTitle());
            // Both colours are set because these holders are reused. Without the else branch a
            // recycled row would keep an old highlight.
            if (currentPosition == position) {
                holder.titleView.setTextColor(mActivity.getResources().getColor(R.color.color_video_select));
            } else {
                holder.titleView.setTextColor(mActivity.getResources().getColor(R.color.color_page_text));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

   /**
    * currentPosition is kept, so an old selection of 2 highlights the third item of the new list.
    */
   public  void updateData(List<VideoInfoBean> list){
       mList.clear();
       mList.addAll(list);
       notifyDataSetChanged();
   }
    /**
     * Appending leaves existing indices unchanged, so the highlight stays on the same video.
     */
    public  void addData(List<VideoInfoBean> list){
        mList.addAll(list);
        notifyDataSetChanged();
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private LinearLayout itemContainer;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.class_item_title);
            itemContainer = itemView.findViewById(R.id.class_item_container);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

}

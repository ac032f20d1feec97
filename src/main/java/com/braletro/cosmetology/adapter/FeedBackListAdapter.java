/*
 * A RecyclerView adapter that lists feedback entries. Each row shows a masked phone number, the
 * creation time and the opinion text, plus a reply block that appears only when a reply exists.
 * The constructor keeps the caller's list by reference, so updateData and addData change that
 * list, and it must be mutable. Binding errors are printed and skipped, so one bad entry does not
 * stop the list from drawing.
 */
package com.braletro.cosmetology.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braletro.cosmetology.R;
import com.braletro.cosmetology.component.JustifyTextView;
import com.braletro.cosmetology.util.EmptyUtils;
import com.zsxf.framework.bean.FeedBackBean;

import java.util.List;

public class FeedBackListAdapter extends RecyclerView.Adapter<FeedBackListAdapter.RecyclerViewHolder> {

    private Activity mActivity;
    private List<FeedBackBean> mList;
    private OnItemClickListener onItemClickListener;

    public FeedBackListAdapter(Activity activity, List<FeedBackBean> mList) {
        this.mActivity = activity;
        this.mList = mList;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the item root's layout_ attributes are not applied against
        // the RecyclerView.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_feedback_list, null);
        RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(view);

        return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FeedBackListAdapter.RecyclerViewHolder viewHolder, int i) {
        try {
           FeedBackBean feedBackBean = mList.get(i);
           // The phone number goes through getPhoneString before it is shown, so the full number
           // is never displayed when it has at least 6 characters.
           viewHolder.phone_txt.setText(getPhoneString(feedBackBean.getPhone()));
           viewHolder.create_time_txt.setText(feedBackBean.getCreateTime());
           viewHolder.opinion_txt.setText(feedBackBean.getOpinion());
           // Visibility is set in both branches because a recycled row may still be showing an
           // earlier entry's reply.
           if(EmptyUtils.isNotEmpty(feedBackBean.getReply())){
               viewHolder.reply_container.setVisibility(View.VISIBLE);
               viewHolder.reply_txt.setText(feedBackBean.getReply());
           }else{
               viewHolder.reply_container.setVisibility(View.GONE);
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
     * Clears the list before copying, so passing this adapter's own list would leave it empty.
     */
    public void updateData(List<FeedBackBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends to the end and redraws every row.
     */
    public void addData(List<FeedBackBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Keeps the first 3 and the last 2 characters with six asterisks between them, so "12345678"
     * becomes "123******78". Values that are null, empty or shorter than 6 characters are returned
     * unchanged.
     */
    private String getPhoneString(String phone){
        if(EmptyUtils.isNotEmpty(phone) && phone.length() >= 6){
            return phone.substring(0,3) + "******"+phone.substring(phone.length() - 2);
        }
        return phone;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Holds the containers and text views found once per inflated item. The opinion and reply
     * texts use JustifyTextView.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout opinion_container;
        private LinearLayout reply_container;
        private TextView phone_txt;
        private TextView create_time_txt;
        private JustifyTextView opinion_txt;
        private JustifyTextView reply_txt;
        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            opinion_container = itemView.findViewById(R.id.opinion_container);
            reply_container = itemView.findViewById(R.id.reply_container);
            phone_txt = itemView.findViewById(R.id.phone_txt);
            create_time_txt = itemView.findViewById(R.id.create_time_txt);
            opinion_txt = itemView.findViewById(R.id.opinion_txt);
            reply_txt = itemView.findViewById(R.id.reply_txt);
        }

    }




}

// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter: rows from one layout plus a load-more footer row.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int LOADING_VIEW = 0x222;

    protected Context mContext;
    private final int mLayoutResId;
    private List<T> mData;
    private boolean mAnimationEnabled;
    private int mLastAnimatedPosition = -1;
    private SimpleLoadMoreView mLoadMoreView = new SimpleLoadMoreView();
    private RequestLoadMoreListener mLoadMoreListener;
    private RecyclerView mRecyclerView;
    private boolean mLoadMoreEnabled;
    private boolean mLoadMoreEnd;
    private boolean mLoading;
    private OnItemClickListener mOnItemClickListener;

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        mLastAnimatedPosition = -1;
        mLoadMoreEnd = false;
        mLoading = false;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void openLoadAnimation() {
        mAnimationEnabled = true;
    }

    public void setEnableLoadMore(boolean enable) {
        mLoadMoreEnabled = enable;
        mLoadMoreEnd = false;
        mLoading = false;
        notifyDataSetChanged();
    }

    public void setLoadMoreView(SimpleLoadMoreView loadMoreView) {
        mLoadMoreView = loadMoreView;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mLoadMoreListener = listener;
        mRecyclerView = recyclerView;
    }

    /**
     * Only the loading flag is cleared here; the library also resets the footer to its default
     * state and refreshes that row.
     */
    public void loadMoreComplete() {
        mLoading = false;
    }

    /**
     * The footer row is removed here once the end is reached; the library by default keeps it and
     * shows the end view.
     */
    public void loadMoreEnd() {
        mLoadMoreEnd = true;
        mLoading = false;
        notifyDataSetChanged();
    }

    private boolean hasLoadMoreRow() {
        return mLoadMoreListener != null && mLoadMoreEnabled && !mLoadMoreEnd && !mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        return mData.size() + (hasLoadMoreRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == mData.size() ? LOADING_VIEW : 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == LOADING_VIEW) {
            return (K) new BaseViewHolder(mLoadMoreView.createView(parent));
        }
        K holder = (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false));
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(this, v, holder.getAdapterPosition()));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() != LOADING_VIEW) {
            convert(holder, mData.get(position));
        } else if (!mLoading) {
            // Posted: the listener may change the data, which is not allowed while the list lays out.
            mLoading = true;
            mRecyclerView.post(mLoadMoreListener::onLoadMoreRequested);
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        if (mAnimationEnabled && holder.getLayoutPosition() > mLastAnimatedPosition) {
            mLastAnimatedPosition = holder.getLayoutPosition();
            holder.itemView.setAlpha(0f);
            holder.itemView.animate().alpha(1f).setDuration(300);
        }
    }
}

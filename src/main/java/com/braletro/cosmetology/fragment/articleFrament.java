/*
 * Shows a one-column list of video records for a fixed category, loaded page by page. initView
 * seeds the list with sample rows, attaches ManualDataAdapter, and requests page 1. The response
 * sets totalPage from the reported total and replaces the rows; later pages are appended. The
 * scroll listener and the network callback share pageIndex, totalPage and loadFlag, with loadFlag
 * letting only one page request run at a time.
 */
package com.braletro.cosmetology.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.braletro.cosmetology.R;
import com.braletro.cosmetology.adapter.ManualDataAdapter;
import com.braletro.cosmetology.base.system.StatusBarUtil;
import com.braletro.cosmetology.bean.ResponseUtils;
import com.braletro.cosmetology.util.EmptyUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.VideoInfoBean;
import com.zsxf.framework.bean.req.ReqVideoBean;
import com.zsxf.framework.bean.resp.RespVideoBean;
import com.zsxf.framework.request.RequestGetVideo;

import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

public class articleFrament extends Fragment implements View.OnClickListener {
    private String TAG = "TemplateFrament";
    private PromptDialog promptDialog;
    private RecyclerView article_rec_view;
    private ManualDataAdapter adapter;
    private List<VideoInfoBean> newsList = new ArrayList<>();
    /**
     * One-based page number sent with each request; the scroll listener raises it just before
     * fetching the next page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private int total = 0;
    /**
     * Starts at 1, so before the first response arrives the test totalPage > pageIndex is 1 > 1,
     * false, and scrolling fetches nothing.
     */
    private int totalPage = 1;
    /**
     * Cleared when a next-page request starts and set again only on a response with code 0, so
     * after a failed or rejected request the listener starts no further page loads.
     */
    private boolean loadFlag = true;
    private String categoryId = "565";
    private boolean showMore = true;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View mRootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_article, null);
        StatusBarUtil.setNavbarColor(getActivity());
        StatusBarUtil.setStatusBar(getActivity(), R.color.color_00000000);
        initView(mRootView);
        return mRootView;
    }

    private void initView(View view) {
        promptDialog = new PromptDialog(getActivity());
        StatusBarUtil.setMyBarHeight(view.findViewById(R.id.my_topbar), getContext());
        RefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off; the load-more listener only ends its indicator after 2000 ms and
        // fetches no data, as paging is driven by the scroll listener below.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
            }
        });
        // newsList starts empty, so on first creation the same VideoInfoBean object is added three
        // times; these rows show until page 1 replaces the adapter's data.
        if (newsList == null || newsList.size() == 0) {
            VideoInfoBean placeholder = new VideoInfoBean();
            placeholder.setTitle("江桥镇五子棋大赛 百人开战");
            placeholder.setCoverImage("https://tukuimg.bdstatic.com/processed/ad5aad223591a3765097ad22f8f89f96.jpeg@s_0,w_660,h_370,q_80");
            placeholder.setLink("https://www.chazidian.com/info/9/");
            placeholder.setDescription("五子棋很简单？怕是你根本就不会玩");
            newsList.add(placeholder);
            newsList.add(placeholder);
            newsList.add(placeholder);
        }
        article_rec_view = view.findViewById(R.id.article_rec_view);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        article_rec_view.setLayoutManager(gridLayoutManager);
        article_rec_view.setFocusable(false);
        article_rec_view.setNestedScrollingEnabled(false);
        article_rec_view.setAdapter(adapter = new ManualDataAdapter(getActivity(), newsList));
        article_rec_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
                // Fires when the last visible position is within two of the end: with 10 items,
                // position 8 gives 9 >= 9 and triggers, while position 7 gives 8 >= 9 and does
                // not; position 0 never triggers.
                if ((lastVisibleItemPosition > 0) && (lastVisibleItemPosition + 1 >= newsList.size() - 1)) {
                    // The page number is raised before the request so getVideoList sends the new
                    // value, and loadFlag is then cleared so further scroll events do not request
                    // the same page again.
                    if (loadFlag && totalPage > pageIndex) {
                        pageIndex = pageIndex + 1;
                        getVideoList(categoryId);
                        loadFlag = false;
                    } else if (loadFlag && pageIndex >= totalPage) {
                        if (showMore){
                            showMore =false;
                        }
                    }
                }
            }
        });
        // Requests page 1 with pageIndex still at its initial value.
        getVideoList(categoryId);
    }





    /**
     * get interface list data
     */
    public void getVideoList(String categoryId) {
        // The catch covers exceptions thrown while building and dispatching the request.
        try {
            ReqVideoBean reqVideoData = new ReqVideoBean();
            reqVideoData.setCategoryId(categoryId);
            // The request takes its numeric fields as strings, so the ints are joined with an
            // empty string.
            reqVideoData.setPageSize(pageSize + "");
            reqVideoData.setPageIndex(pageIndex + "");
            reqVideoData.setVideoType("4");
            reqVideoData.setOrderBy("1");
            reqVideoData.setAppId("cosmetology");
            RequestGetVideo.getData(reqVideoData, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    promptDialog.dismiss();
                }

                @Override
                public void onResponse(String response, int i) {
                    promptDialog.dismiss();
                    if (ResponseUtils.isSuccess(response)) {
                        RespVideoBean videoBean = new Gson().fromJson(response, RespVideoBean.class);
                        if (videoBean != null && "0".equals(videoBean.getCode())) {
                            // total is only taken from page 1; totalPage rounds up, so a total of
                            // 23 with pageSize 10 gives 2 + 1 = 3 pages, and 20 gives exactly 2.
                            if (EmptyUtils.isNotEmpty(videoBean.getTotal()) && pageIndex == 1) {
                                total = Integer.valueOf(videoBean.getTotal());
                                totalPage = total / pageSize + (total % pageSize > 0 ? 1 : 0);
                            }
                            // Page 1 replaces the adapter's rows, removing the sample items; any
                            // later page is appended after the rows already shown.
                            if (pageIndex == 1) {
                                adapter.updateData(videoBean.getData());
                            } else {
                                adapter.addData(videoBean.getData());
                            }
                            loadFlag = true;
                            return;
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            promptDialog.dismiss();
        }
    }



    @Override
    public void onClick(View view) {
        // Every view id falls to default, so a click does nothing.
        switch (view.getId()) {
            default:
                break;
        }
    }

}

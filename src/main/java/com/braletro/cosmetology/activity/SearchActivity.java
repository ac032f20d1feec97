/*
 * Searches a remote site for products by keyword and shows the results, or else the saved search
 * history, on one screen. A search starts from the button, from a keyword in the launching intent,
 * or from the list's load-more callback. Each run fetches and parses an HTML page on a worker
 * thread and hands the rows back to the main thread. The shared list backs the result adapter, and
 * searchCount lets only the newest search add rows before loadOver picks which pane to show.
 */
package com.braletro.cosmetology.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.braletro.cosmetology.App;
import com.braletro.cosmetology.R;
import com.braletro.cosmetology.adapter.ProdouctForSearchAdapter;
import com.braletro.cosmetology.adapter.SearchHisAdapter;
import com.braletro.cosmetology.base.system.StatusBarUtil;
import com.braletro.cosmetology.bean.ProductBean;
import com.braletro.cosmetology.entity.SearchRecord;
import com.braletro.cosmetology.util.DBUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import org.jsoup.Jsoup;
import org.jsoup.helper.StringUtil;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class SearchActivity extends AppCompatActivity {

    private PromptDialog promptDialog;
    EditText keyword;
    /**
     * Backing list of the result adapter; it is changed only on the main thread (cleared by the
     * search button, appended in search) and the adapter is notified after each change.
     */
    private List<ProductBean> list = new ArrayList<>();
    ProdouctForSearchAdapter adapter;
    Integer page = 1;
    /**
     * Gates load-more: the listener fetches again only while this is true, and loadOver ends
     * load-more when it is false.
     */
    boolean hasNext = false;
    String url = "/pingce/search.html?keyword=%s";
    /**
     * Counts the searches started; only the newest one may fill the list.
     */
    int searchCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        promptDialog = new PromptDialog(this);
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        StatusBarUtil.setNavbarColor(this);
        //顶部栏颜色设置
        StatusBarUtil.setStatusBar(this,R.color.color_00000000);
        StatusBarUtil.setMyBarHeight(findViewById(R.id.my_topbar),this);
        findViewById(R.id.iv_back).setOnClickListener(v-> onBackPressed());
        keyword = findViewById(R.id.ev_keyword);

        // Order matters: the list is emptied and the adapter told before the new search starts, so
        // rows from the earlier keyword never mix with the new ones; the keyword is saved to
        // history afterwards.
        findViewById(R.id.search_btn).setOnClickListener(v-> {
            if (StringUtil.isBlank(keyword.getText().toString())) {
                promptDialog.showError("请输入产品名称");
                return;
            }
            adapter.setEnableLoadMore(true);
            list.clear();
            adapter.notifyDataSetChanged();
            search(keyword.getText().toString());
            DBUtil.addSearchRecord(App.getDaoSession(), keyword.getText().toString());
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView_pro_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The field is assigned inline here; the button listener above reads adapter only when
        // clicked, after this line has run.
        recyclerView.setAdapter(adapter = new ProdouctForSearchAdapter(list));
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        // With a blank keyword or hasNext false this does nothing, so no fetch starts and page
        // stays unchanged.
        adapter.setOnLoadMoreListener(() -> {
            if (!StringUtil.isBlank(keyword.getText().toString()) && hasNext) {
                page++;
                search(keyword.getText().toString());
            }
        }, recyclerView);

        // A keyword in the launching intent runs a search at once and records it; without one, the
        // screen opens on the history pane.
        String keywordInit = getIntent().getStringExtra("keyword");
        if (!StringUtil.isBlank(keywordInit)) {
            keyword.setText(keywordInit);
            search(keywordInit);
            DBUtil.addSearchRecord(App.getDaoSession(), keyword.getText().toString());
        } else {
            initHis();
        }
    }

    /**
     * Shows only the history pane and fills it with every stored SearchRecord, building a fresh
     * SearchHisAdapter on each call.
     */
    private void initHis() {
        findViewById(R.id.ll_no_data).setVisibility(View.GONE);
        findViewById(R.id.ll_pro_list).setVisibility(View.GONE);
        findViewById(R.id.ll_search_his).setVisibility(View.VISIBLE);
        List<SearchRecord> hisList = DBUtil.getAllRecord(App.getDaoSession());
        RecyclerView recyclerView = findViewById(R.id.recyclerView_search_his);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SearchHisAdapter adapter = new SearchHisAdapter(hisList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Each li under content becomes one ProductBean appended to found; existing entries are kept.
     */
    private void decodeProList(Elements content, List<ProductBean> found) {
        Elements elements = content.select("li");
        for (int i = 0; i < elements.size(); i++) {
            Elements links = elements.get(i).select("a");
            ProductBean productBean = new ProductBean();
            productBean.url = links.attr("href");
            // If an li has no .pt20 p, first() returns null and text() throws; the exception
            // reaches search's catch before addAll, so none of that page's rows are added.
            productBean.title = links.select(".pt20").select("p").first().text();
            productBean.img = links.select("img").attr("src");
            try {
                found.add(productBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An empty list shows the no-data pane, also after a failed fetch; otherwise the result list
     * is shown and refreshed, and load-more is ended when hasNext is false or marked complete so
     * it can fire again.
     */
    private void loadOver() {
        if (list.isEmpty()) {
            findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_pro_list).setVisibility(View.GONE);
            findViewById(R.id.ll_search_his).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_no_data).setVisibility(View.GONE);
            findViewById(R.id.ll_pro_list).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_search_his).setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            if (!hasNext) {
                adapter.loadMoreEnd();
            } else {
                adapter.setEnableLoadMore(true);
                adapter.loadMoreComplete();
            }
        }
    }

    private void search(String keyword) {
        // Incremented on the main thread, so two quick searches get 1 and 2; when the first
        // finishes, 1 != 2 and its rows are dropped.
        int current = ++searchCount;
        new Thread(() -> {
            // The popup, the list and the panes change only through runOnUiThread, because view
            // changes must happen on the main thread.
            LoadingPopupView loadingPopupView = new XPopup.Builder(SearchActivity.this).asLoading();
            Document document;
            try {
                runOnUiThread(()->    loadingPopupView.show());
                document = Jsoup.connect(App.getSiteUrl() + String.format(url, keyword)).get();
                Elements content = document.getElementById("dataList").select("ul");
                // Rows are decoded off the main thread and reach the adapter's list on it, unless
                // a newer search has started since.
                List<ProductBean> found = new ArrayList<>();
                decodeProList(content, found);
                // The check and the append run together on the main thread, where searchCount is
                // also incremented, so no newer search can start between them.
                runOnUiThread(()-> { if (current == searchCount) { list.addAll(found); loadOver(); } });
                runOnUiThread(()->  loadingPopupView.dismiss());
            } catch (Exception e) {
                // A failed fetch or a page without the list shows the no-data pane.
                runOnUiThread(()-> { if (current == searchCount) loadOver(); });
                runOnUiThread(()->  loadingPopupView.dismiss());
                e.printStackTrace();
            }
        }).start();
    }
}

/*
 * Tests SearchActivity. It covers the empty-input toast, the switch between the result pane and
 * the no-data pane, search history kept newest first without repeats, and the keyword extra. It
 * also covers a race in which a slower earlier search must not overwrite a newer one. The helpers
 * read adapter data instead of row views, so their results do not depend on layout. open is
 * package-visible because ProductDetailActivityTest reuses it.
 */
package com.braletro.cosmetology.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.braletro.cosmetology.Backend;
import com.braletro.cosmetology.R;
import com.braletro.cosmetology.adapter.ProdouctForSearchAdapter;
import com.braletro.cosmetology.adapter.SearchHisAdapter;
import com.braletro.cosmetology.bean.ProductBean;
import com.braletro.cosmetology.entity.SearchRecord;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    static SearchActivity open(String keyword) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class);
        // With a null keyword no extra is added, so the activity waits for typed input instead of
        // searching at once.
        return Robolectric.buildActivity(SearchActivity.class, keyword == null ? intent : intent.putExtra("keyword", keyword)).setup().get();
    }

    private static List<String> titles(SearchActivity search) {
        RecyclerView list = search.findViewById(R.id.recyclerView_pro_list);
        // Reads titles from the adapter's data list, which includes rows that are not laid out.
        return ((ProdouctForSearchAdapter) list.getAdapter()).getData().stream().map(p -> p.title).collect(Collectors.toList());
    }

    private static List<String> history(SearchActivity search) {
        RecyclerView list = search.findViewById(R.id.recyclerView_search_his);
        return ((SearchHisAdapter) list.getAdapter()).getData().stream().map(SearchRecord::getSourceKeyWords).collect(Collectors.toList());
    }

    private static void search(SearchActivity search, String word, int pane) {
        ((EditText) search.findViewById(R.id.ev_keyword)).setText(word);
        search.findViewById(R.id.search_btn).performClick();
        // pane is ll_pro_list or ll_no_data; waiting for it to become visible marks the end of
        // that search.
        Backend.waitFor(() -> search.findViewById(pane).getVisibility() == View.VISIBLE);
    }

    @Test
    public void searchListsProductsOrNoDataAndKeepsHistoryNewestFirst() {
        SearchActivity search = open(null);
        search.findViewById(R.id.search_btn).performClick();
        assertEquals("请输入产品名称", ShadowToast.getTextOfLatestToast());

        search(search, "精华", R.id.ll_pro_list);
        // "精华" matches these two products in this order.
        assertEquals(Arrays.asList("玻尿酸保湿精华液", "烟酰胺美白精华"), titles(search));
        search(search, "口红", R.id.ll_no_data);
        // Showing ll_no_data also hides the result pane with GONE.
        assertEquals(View.GONE, search.findViewById(R.id.ll_pro_list).getVisibility());
        search(search, "精华", R.id.ll_pro_list);

        // A fresh activity reads the stored history. "精华" was searched twice but appears once, at
        // the front, so a repeated search moves to the top instead of being added again.
        assertEquals(Arrays.asList("精华", "口红"), history(open(null)));
    }

    @Test
    public void aNewerSearchDropsTheResultsOfOneStillRunning() throws Exception {
        // The site passes requests on to the stand-in server, holding the first until released.
        String site = Backend.start().url();
        // Holds the first request until the second search has finished.
        CountDownLatch release = new CountDownLatch(1);
        AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back when the site property is
        // set.
        HttpServer gate = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool lets the second request be handled while the first is blocked on the
        // latch, whereas a single handler thread would deadlock behind it.
        gate.setExecutor(Executors.newCachedThreadPool());
        gate.createContext("/", exchange -> {
            try {
                // Only the first request waits; later requests pass straight through.
                if (requests.incrementAndGet() == 1) {
                    release.await();
                }
                // Forwards the same path and query to the site URL and copies the page back with
                // status 200.
                byte[] page = new URL(site + exchange.getRequestURI().toASCIIString()).openStream().readAllBytes();
                exchange.sendResponseHeaders(200, page.length);
                exchange.getResponseBody().write(page);
            } catch (InterruptedException e) {
                // HttpHandler.handle may only throw IOException, so an interrupted wait is wrapped
                // in one.
                throw new IOException(e);
            }
            exchange.close();
        });
        gate.start();
        // Sends the activity's searches through the gate.
        System.setProperty("cosmetology.site", "http://127.0.0.1:" + gate.getAddress().getPort());

        SearchActivity search = open(null);
        ((EditText) search.findViewById(R.id.ev_keyword)).setText("精华");
        search.findViewById(R.id.search_btn).performClick();
        // Waits until the first search has reached the gate and is held there.
        Backend.waitFor(() -> requests.get() == 1);
        // The second search finishes and shows its results while the first is still held.
        search(search, "防晒", R.id.ll_pro_list);
        release.countDown();
        // Waits until no shown dialog remains open, taken here to mean both requests have
        // finished.
        Backend.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        gate.stop(0);
        // Only the newer search's result is listed, so the late "精华" response was dropped.
        assertEquals(Arrays.asList("清透物理防晒霜"), titles(search));
    }

    @Test
    public void aPageWithoutTheProductListShowsNoData() {
        // Points the site at a download page that has no product list, so the search must end on
        // ll_no_data.
        System.setProperty("cosmetology.site", Backend.start().url() + "/pages/app.download.html?");
        search(open(null), "精华", R.id.ll_no_data);
    }

    @Test
    public void keywordExtraSearchesAtOnce() {
        SearchActivity search = open("防晒");
        Backend.waitFor(() -> search.findViewById(R.id.ll_pro_list).getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("清透物理防晒霜"), titles(search));
        // A search started from the extra is also saved to history.
        assertEquals(Arrays.asList("防晒"), history(open(null)));
    }
}

/*
 * Shows a table of ingredients for the category named by the title extra. onCreate binds the
 * layout, hands itself to the binding's view variable and starts loadData. loadData fetches the
 * category's list page with jsoup on a background thread and turns each table row into a
 * ComponentAnalysis that the adapter shows.
 */
package com.braletro.cosmetology.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.braletro.cosmetology.App;
import com.braletro.cosmetology.R;
import com.braletro.cosmetology.adapter.ComponentAnalysisAdapter;
import com.braletro.cosmetology.base.system.StatusBarUtil;
import com.braletro.cosmetology.databinding.ActivityComponentAnalysisBinding;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ComponentAnalysisActivity extends AppCompatActivity {

    ActivityComponentAnalysisBinding binding;
    ComponentAnalysisAdapter adapter;
    /**
     * Path template. %s is filled with the title extra, so title X gives
     * /chengfen/list.html?category=X, appended to App.getSiteUrl().
     */
    String url = "/chengfen/list.html?category=%s";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityComponentAnalysisBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Gives the layout's view variable this activity.
        binding.setView(this);
        StatusBarUtil.setNavbarColor(this);
        StatusBarUtil.setStatusBar(this, R.color.color_00000000);
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
        binding.listItem.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list so the adapter has data before the page loads.
        binding.listItem.setAdapter(adapter = new ComponentAnalysisAdapter(new ArrayList<>()));
        loadData();
    }

    /**
     * The same value serves as the category query in loadData, so the title is both the display
     * text and the lookup key.
     */
    public String showTitle() {
        return getIntent().getStringExtra("title");
    }

    /**
     * Each row of the category's table becomes one ComponentAnalysis; the rows are handed to the
     * adapter on the main thread once the page is read.
     */
    private void loadData() {
        // Network I/O and parsing both run off the main thread.
        new Thread(() -> {
            try {
                // Rows are taken from the element with id dataList on the fetched page.
                Elements rows = Jsoup.connect(App.getSiteUrl() + String.format(url, showTitle())).get()
                        .getElementById("dataList").select("tr");
                List<ComponentAnalysis> list = new ArrayList<>();
                for (Element row : rows) {
                    Elements cells = row.select("td");
                    ComponentAnalysis componentAnalysis = new ComponentAnalysis();
                    // Cells map by position: the first to name, then purpose, value and level;
                    // each row is read as having at least four td cells.
                    componentAnalysis.name = cells.get(0).text();
                    componentAnalysis.purpose = cells.get(1).text();
                    componentAnalysis.value = cells.get(2).text();
                    componentAnalysis.level = cells.get(3).text();
                    list.add(componentAnalysis);
                }
                // Adapter changes must happen on the UI thread. list is not touched again by this
                // thread after the handoff.
                runOnUiThread(() -> adapter.setNewData(list));
            } catch (IOException e) {
                // An IOException only prints the trace, and the adapter keeps its empty list.
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Plain holder for one table row; each of the four fields holds one cell's text.
     */
    public static class ComponentAnalysis {
        public String name;
        public String purpose;
        public String value;
        public String level;
    }
}

/*
 * Product detail screen. The header shows the title and logo from intent extras at once. A
 * background thread then fetches the product page, reads its .detail block into a ProductDetail
 * and, back on the UI thread, fills the text views and a two-tab pager. decodeDetail reads text
 * fields, rating image sources, safety lines and three scores, and passes the component and
 * functional tables to decodeComponents. Both pager fragments receive the same ProductDetail.
 */
package com.braletro.cosmetology.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.braletro.cosmetology.App;
import com.braletro.cosmetology.R;
import com.braletro.cosmetology.base.system.StatusBarUtil;
import com.braletro.cosmetology.bean.ProductComponent;
import com.braletro.cosmetology.bean.ProductDetail;
import com.braletro.cosmetology.databinding.ActivityProductDetailBinding;
import com.braletro.cosmetology.fragment.FunctionalComponentFragment;
import com.braletro.cosmetology.fragment.SafetyAnalysisFragment;
import com.bumptech.glide.Glide;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class ProductDetailActivity extends AppCompatActivity {

    ActivityProductDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setNavbarColor(this);
        StatusBarUtil.setStatusBar(this, R.color.color_00000000);
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvDetailTitle.setText(getIntent().getStringExtra("title"));
        // Glide loads the address in the logo extra into the header image, tied to this activity.
        Glide.with(this).load(getIntent().getStringExtra("logo")).into(binding.ivDetailLogo);
        // The search list gives a site-relative href; an absolute address is used as is.
        String url = getIntent().getStringExtra("url");
        loadDetail(url.startsWith("http") ? url : App.getSiteUrl() + url);
    }

    private void loadDetail(String url) {
        new Thread(() -> {
            try {
                // Only the first .detail element is decoded; the fetch and the parse both run on
                // this thread.
                ProductDetail productDetail = decodeDetail(Jsoup.connect(url).get().select(".detail").first());
                // Views are only touched inside runOnUiThread, once decoding has finished.
                runOnUiThread(() -> showDetail(productDetail));
            } catch (IOException e) {
                // A failed fetch only prints the trace; the header from the extras stays and the
                // detail part is left empty.
                e.printStackTrace();
            }
        }).start();
    }

    private ProductDetail decodeDetail(Element content) {
        ProductDetail productDetail = new ProductDetail();
        // select(...).text() joins the text of all matches and gives an empty string when nothing
        // matches, so these five fields come back empty rather than failing on absent markup.
        productDetail.title = content.select(".title").text();
        productDetail.englishTitle = content.select(".english").text();
        productDetail.otherName = content.select(".other").text();
        productDetail.effect = content.select(".effect").text();
        productDetail.applicativeSkin = content.select(".skin").text();
        // rating, safeDetail and both component lists are appended to, never assigned, so
        // ProductDetail must create these lists itself.
        for (Element img : content.select(".rating img")) {
            productDetail.rating.add(img.attr("src"));
        }
        for (Element li : content.select(".safe li")) {
            productDetail.safeDetail.add(li.text());
        }
        Elements points = content.select(".points span");
        // The three scores come from the first three spans under .points, in order. Each must
        // parse as a float: "8.5" gives 8.5f, while non-numeric text throws NumberFormatException.
        productDetail.safePoint1 = Float.parseFloat(points.get(0).text());
        productDetail.safePoint2 = Float.parseFloat(points.get(1).text());
        productDetail.safePoint3 = Float.parseFloat(points.get(2).text());
        // Both tables share one row decoder, which fills the lists held by productDetail.
        decodeComponents(content.select(".component tr"), productDetail.componentList);
        decodeComponents(content.select(".functional tr"), productDetail.functionalList);
        return productDetail;
    }

    /**
     * The five cells of a row go to col1, col2, col3, col5 and col6 (split on commas); a row of
     * class hxcf is an active ingredient.
     */
    private void decodeComponents(Elements rows, List<ProductComponent> list) {
        for (Element row : rows) {
            Elements cells = row.select("td");
            ProductComponent component = new ProductComponent();
            // Taken from the tr element's own class list, independent of its cells.
            component.hxcf = row.hasClass("hxcf");
            component.col1 = cells.get(0).text();
            component.col2 = cells.get(1).text();
            component.col3 = cells.get(2).text();
            component.col5 = cells.get(3).text();
            // The split does no trimming, so "a, b" gives "a" and " b". The list from
            // Arrays.asList is fixed-size.
            component.col6 = Arrays.asList(cells.get(4).text().split(","));
            list.add(component);
        }
    }

    private void showDetail(ProductDetail productDetail) {
        binding.tvDetailTitleSub.setText(productDetail.title);
        binding.tvEnglishTitle.setText(productDetail.englishTitle);
        binding.tvOtherName.setText(productDetail.otherName);
        binding.tvEffect.setText(productDetail.effect);
        binding.tvApplicativeSkin.setText(productDetail.applicativeSkin);
        // Safety analysis comes first and functional components second, matching the titles array
        // by index.
        List<Fragment> fragments = Arrays.asList(new SafetyAnalysisFragment(productDetail), new FunctionalComponentFragment(productDetail));
        String[] titles = {"安全分析", "功效成分"};
        // The page count comes from the fragments list, and getPageTitle indexes titles with the
        // same position, so titles must have at least as many entries.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Linking the tabs after the adapter is set lets them take their labels from getPageTitle.
        binding.tabs.setupWithViewPager(binding.viewpager);
    }
}

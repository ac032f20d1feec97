/*
 * Binds each list adapter inside a RecyclerView placed in a real RechangeActivity and checks the
 * bound views and what taps do. show makes the list the content view and forces a 720 by 2000
 * layout so every row has a holder. tap clicks a row and lays out again so rebound rows show the
 * new selection. beans builds model objects from short JSON strings with Gson, and taps collects
 * the positions that item-click listeners receive.
 */
package com.braletro.cosmetology.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletro.cosmetology.Backend;
import com.braletro.cosmetology.R;
import com.braletro.cosmetology.activity.ClassDetailActivity;
import com.braletro.cosmetology.activity.ProductDetailActivity;
import com.braletro.cosmetology.activity.RechangeActivity;
import com.braletro.cosmetology.bean.IndexData;
import com.braletro.cosmetology.bean.ProductBean;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.zsxf.framework.bean.AdMaterialBean;
import com.zsxf.framework.bean.FeedBackBean;
import com.zsxf.framework.bean.RechageBean;
import com.zsxf.framework.bean.VideoInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {

    /**
     * Hosts the lists, gives adapters their context, and records the activities they start.
     */
    private RechangeActivity activity;
    /**
     * Click positions in call order, shared across the three card adapters in one test.
     */
    private final List<Integer> taps = new ArrayList<>();

    @Before
    public void setUp() {
        Backend.start();
        // RechangeActivity serves only as the host here; its own screen is replaced by show().
        activity = Robolectric.buildActivity(RechangeActivity.class).setup().get();
    }

    @Test
    public void categoryTapMovesTheHighlight() {
        RecyclerView list = show(new CategoryListAdapter(Arrays.asList(new IndexData("保湿"), new IndexData("美白"))));
        assertEquals("保湿", category(list, 0).getText().toString());
        assertEquals(Color.parseColor("#ff333333"), category(list, 1).getCurrentTextColor());

        tap(list, 1);
        // After a tap on row 1, that row turns #ffef7f7f, row 0 goes back to #ff333333, and the
        // selected row's text is larger.
        assertEquals(Color.parseColor("#ffef7f7f"), category(list, 1).getCurrentTextColor());
        assertEquals(Color.parseColor("#ff333333"), category(list, 0).getCurrentTextColor());
        assertTrue(category(list, 1).getTextSize() > category(list, 0).getTextSize());
    }

    @Test
    public void videoCardsShowViewCountsAndReportTaps() {
        // The second card has no upVote, yet it still shows "0次观看".
        ClassDataAdapter classData = new ClassDataAdapter(activity, beans(VideoInfoBean.class,
                "{title:'课一',upVote:'12'}", "{title:'课二'}"));
        classData.setOnItemClickListener(taps::add);
        RecyclerView list = show(classData);
        assertEquals("课一", text(list, 0, R.id.class_item_title));
        assertEquals("12次观看", text(list, 0, R.id.class_item_views));
        assertEquals("0次观看", text(list, 1, R.id.class_item_views));
        tap(list, 1);

        ClassDetailDataAdapter detailData = new ClassDetailDataAdapter(activity, beans(AdMaterialBean.class,
                "{title:'素材一',views:'7'}", "{title:'素材二',views:''}"));
        detailData.setOnItemClickListener(taps::add);
        list = show(detailData);
        assertEquals("7次观看", text(list, 0, R.id.class_item_views));
        assertEquals("0次观看", text(list, 1, R.id.class_item_views));
        tap(list, 0);

        ManualDataAdapter manual = new ManualDataAdapter(activity, beans(VideoInfoBean.class,
                "{title:'手册一'}", "{title:'手册二'}"));
        manual.setOnItemClickListener(taps::add);
        list = show(manual);
        assertEquals("手册二", text(list, 1, R.id.class_item_title));
        tap(list, 1);

        // Each of the three adapters passes its tapped position to the listener: 1, then 0, then
        // 1.
        assertEquals(Arrays.asList(1, 0, 1), taps);
    }

    @Test
    public void feedbackMasksThePhoneAndHidesAMissingReply() {
        RecyclerView list = show(new FeedBackListAdapter(activity, beans(FeedBackBean.class,
                "{phone:'13812345678',createTime:'2024-01-02',opinion:'很好用',reply:'谢谢支持'}",
                "{phone:'12345',opinion:'视频卡'}")));
        // "13812345678" becomes "138******78", keeping the first three and last two digits, while
        // the five-digit "12345" is shown unchanged.
        assertEquals("138******78", text(list, 0, R.id.phone_txt));
        assertEquals("很好用", text(list, 0, R.id.opinion_txt));
        assertEquals("谢谢支持", text(list, 0, R.id.reply_txt));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.reply_container).getVisibility());
        assertEquals("12345", text(list, 1, R.id.phone_txt));
        // A row with no reply hides the whole reply container with GONE.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.reply_container).getVisibility());
    }

    @Test
    public void hotClassSplitsTagsOnBothCommasAndOpensThePlayer() {
        RecyclerView list = show(new HotClassBaseAdapter(beans(VideoInfoBean.class,
                "{title:'护肤入门',params1:'3节',tags:'保湿,美白，控油'}", "{title:'彩妆'}")));
        assertEquals("3节", text(list, 0, R.id.tv_sub_cnt));
        LinearLayout tags = row(list, 0).findViewById(R.id.ll_tags);
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, tags.getChildAt(i).getVisibility());
            assertEquals(new String[]{"保湿", "美白", "控油"}[i], ((TextView) tags.getChildAt(i)).getText().toString());
        }
        assertEquals(View.GONE, ((LinearLayout) row(list, 1).findViewById(R.id.ll_tags)).getChildAt(0).getVisibility());
        // A row recycled from the tagged item to the untagged one shows none of the old tags.
        HotClassBaseAdapter adapter = (HotClassBaseAdapter) list.getAdapter();
        // A new holder is bound first to the tagged item and then to the untagged one, mimicking a
        // recycled row.
        BaseViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        assertEquals(View.GONE, ((LinearLayout) holder.getView(R.id.ll_tags)).getChildAt(0).getVisibility());

        tap(list, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassDetailActivity.class.getName(), started.getComponent().getClassName());
        // The player is opened with the tapped row's index as the position extra.
        assertEquals(0, started.getIntExtra("position", -1));
    }

    @Test
    public void productRowOpensItsDetail() {
        ProductBean product = new ProductBean();
        product.title = "补水面霜";
        product.price = "¥99";
        product.url = "/pingce/p1.html";
        product.img = "http://127.0.0.1/a.png";
        // other sets only a title, so the row must still bind when price, url and img are null.
        ProductBean other = new ProductBean();
        other.title = "洁面乳";
        RecyclerView list = show(new ProdouctAdapter(Arrays.asList(product, other)));
        assertEquals("¥99", text(list, 0, R.id.tv_price));
        assertEquals("洁面乳", text(list, 1, R.id.tv_title));

        tap(list, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), started.getComponent().getClassName());
        // The url, title and logo extras are copied from the tapped bean.
        assertEquals("/pingce/p1.html", started.getStringExtra("url"));
        assertEquals("补水面霜", started.getStringExtra("title"));
        assertEquals("http://127.0.0.1/a.png", started.getStringExtra("logo"));
    }

    @Test
    public void rechageProFramesTheSelectedRowAndATapMovesIt() {
        RechageProAdapter adapter = new RechageProAdapter(beans(RechageBean.class,
                "{name:'月卡',salePrice:'9.9',description:'每天0.3元'}",
                "{name:'年卡',salePrice:'68',description:'每天0.2元',tags:'推荐'}"), activity);
        RecyclerView list = show(adapter);
        assertEquals("68", text(list, 1, R.id.rechage_item_sale_price));
        // The description is shown with two spaces on each side.
        assertEquals("  每天0.2元  ", text(list, 1, R.id.tv_day_price));
        // Row 0 has no tags, so tag_line is INVISIBLE.
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.tag_line).getVisibility());
        assertEquals("推荐", text(list, 1, R.id.tag_txt));
        // Row 0 starts selected, which shows as a non-null container background; an unselected row
        // has none.
        assertNotNull(row(list, 0).findViewById(R.id.rechage_item_container).getBackground());
        assertNull(row(list, 1).findViewById(R.id.rechage_item_container).getBackground());

        tap(list, 1);
        // getPosition returns an Integer, so the expected value is boxed for assertEquals.
        assertEquals(Integer.valueOf(1), adapter.getPosition());
        assertNull(row(list, 0).findViewById(R.id.rechage_item_container).getBackground());
        assertNotNull(row(list, 1).findViewById(R.id.rechage_item_container).getBackground());
    }

    @Test
    public void rechageProductStrikesTheOriginalPriceAndATapMovesTheSelection() {
        RechageProductDataAdapter adapter = new RechageProductDataAdapter(activity, beans(RechageBean.class,
                "{name:'月卡',price:'30',salePrice:'19.9'}", "{name:'年卡',price:'198',salePrice:'68'}"));
        adapter.setOnItemClickListener(taps::add);
        RecyclerView list = show(adapter);
        TextView price = row(list, 0).findViewById(R.id.rechage_item_price);
        assertEquals("原价： ¥30", price.getText().toString());
        // The original price is drawn with the strike-through paint flag set.
        assertTrue((price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("¥19.9", text(list, 0, R.id.rechage_item_sale_price));
        // The selected row is filled #FFEEEE and others white; row 0 starts selected.
        assertEquals(Color.parseColor("#FFEEEE"), fill(list, 0));
        assertEquals(Color.WHITE, fill(list, 1));

        tap(list, 1);
        assertEquals(Arrays.asList(1), taps);
        assertEquals(Color.WHITE, fill(list, 0));
        assertEquals(Color.parseColor("#FFEEEE"), fill(list, 1));
    }

    @Test
    public void videoDetailListColoursTheTappedTitle() {
        VideoDetailListAdapter adapter = new VideoDetailListAdapter(activity, beans(VideoInfoBean.class,
                "{title:'第一课'}", "{title:'第二课'}"));
        adapter.setOnItemClickListener(taps::add);
        RecyclerView list = show(adapter);
        // Both colours are read from resources so the test follows the theme values.
        int plain = ContextCompat.getColor(activity, R.color.color_page_text);
        int selected = ContextCompat.getColor(activity, R.color.color_video_select);
        assertEquals(plain, ((TextView) row(list, 0).findViewById(R.id.class_item_title)).getCurrentTextColor());

        tap(list, 1);
        assertEquals(Arrays.asList(1), taps);
        assertEquals("第二课", text(list, 1, R.id.class_item_title));
        assertEquals(selected, ((TextView) row(list, 1).findViewById(R.id.class_item_title)).getCurrentTextColor());
        assertEquals(plain, ((TextView) row(list, 0).findViewById(R.id.class_item_title)).getCurrentTextColor());
    }

    private <T> List<T> beans(Class<T> type, String... json) {
        List<T> list = new ArrayList<>();
        for (String item : json) {
            // Gson's fromJson(String) reads leniently, so these single-quoted strings with
            // unquoted names parse; missing fields stay null.
            list.add(new Gson().fromJson(item, type));
        }
        return list;
    }

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Attaches the list to the activity window so row clicks behave as they do on screen.
        activity.setContentView(list);
        layout(list);
        return list;
    }

    private void layout(RecyclerView list) {
        // Runs pending main-looper work first, so adapter updates that are waiting are applied
        // before measuring.
        shadowOf(Looper.getMainLooper()).idle();
        // Exact specs give a fixed 720 by 2000 box, tall enough for every row in these tests.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
    }

    private void tap(RecyclerView list, int position) {
        row(list, position).performClick();
        // Relayout applies the adapter's change notifications, so rows are rebound before the next
        // assertion reads them.
        layout(list);
    }

    private View row(RecyclerView list, int position) {
        // Throws NullPointerException if the position has no laid-out holder.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private TextView category(RecyclerView list, int position) {
        return row(list, position).findViewById(R.id.iv_category_name);
    }

    private int fill(RecyclerView list, int position) {
        // Assumes the container background is a GradientDrawable, as set by
        // RechageProductDataAdapter, and reads its fill colour for the default state.
        return ((GradientDrawable) row(list, position).findViewById(R.id.rechage_item_container).getBackground())
                .getColor().getDefaultColor();
    }
}

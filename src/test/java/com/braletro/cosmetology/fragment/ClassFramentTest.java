/*
 * Opens MainActivity's second tab and checks the class list: six rows with the mipmaps skil1 to
 * skil6, and what a row tap starts. While the pay flag is on the tap opens RechangeActivity; once
 * InitAdConfig.setOpenPayFlag(false) is called it opens ClassDetailActivity with the row's extras.
 * tearDown turns the flag back on, since it is set through a static call and would otherwise reach
 * later tests.
 */
package com.braletro.cosmetology.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.braletro.cosmetology.Backend;
import com.braletro.cosmetology.R;
import com.braletro.cosmetology.activity.ClassDetailActivity;
import com.braletro.cosmetology.activity.MainActivity;
import com.braletro.cosmetology.activity.RechangeActivity;
import com.braletro.cosmetology.base.BottomTabView;
import com.braletro.cosmetology.config.InitAdConfig;
import com.zsxf.framework.pay.InitPayConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ClassFramentTest {

    @Before
    public void setUp() {
        Backend.start();
        SPUtils.getInstance().clear();
        // 不请求后台配置：支付开关保持初始值
        InitPayConfig.WX_INIT_FLAG = true;
    }

    @After
    public void tearDown() {
        InitAdConfig.setOpenPayFlag(true);
    }

    @Test
    public void classTabListsSource3597AndATapChecksPayBeforePlayingEvenWithoutConfig() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomTabView) main.findViewById(R.id.bottomTabView)).getChildAt(1).performClick();
        RecyclerView list = main.findViewById(R.id.list_item);
        // Child 1 of the bottom tab bar is the second tab; once it shows, the sixth row having a
        // view holder means the data came back and was laid out.
        Backend.waitFor(() -> list.findViewHolderForAdapterPosition(5) != null);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("保湿精华的使用顺序", ((TextView) row(list, 0).findViewById(R.id.class_item_title)).getText().toString());
        for (int i = 0; i < 6; i++) {
            ImageView image = row(list, i).findViewById(R.id.class_item_img);
            // Row i must show mipmap skil(i+1): row 0 uses skil1, row 5 uses skil6.
            assertEquals(main.getResources().getIdentifier("skil" + (i + 1), "mipmap", main.getPackageName()),
                    shadowOf(image.getDrawable()).getCreatedFromResId());
        }

        row(list, 2).performClick();
        assertEquals(RechangeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        InitAdConfig.setOpenPayFlag(false);
        row(list, 2).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ClassDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3597", intent.getStringExtra("sourceItemId"));
        assertFalse(intent.getBooleanExtra("free", true));
        assertEquals(2, intent.getIntExtra("position", -1));
    }

    /**
     * Throws NullPointerException if the row has no view holder yet.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}

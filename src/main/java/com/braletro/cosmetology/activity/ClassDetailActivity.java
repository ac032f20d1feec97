/*
 * Video screen: loads a video list asynchronously through VideoListUtil, then plays one entry in
 * the VideoView and marks it in the list adapter. Both the first play and later row taps go
 * through play, which reads from the adapter's current data.
 */
package com.braletro.cosmetology.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletro.cosmetology.R;
import com.braletro.cosmetology.adapter.ClassDetailAdapter;
import com.braletro.cosmetology.base.system.StatusBarUtil;
import com.braletro.cosmetology.util.VideoListUtil;
import com.zsxf.framework.bean.VideoInfoBean;

/**
 * Plays the video at the "position" extra of the "sourceItemId" source and lists the whole source
 * below it; a tap on a row plays that video.
 */
public class ClassDetailActivity extends AppCompatActivity {

    private VideoView videoView;
    private TextView videoTitle;
    private ClassDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_detail);
        StatusBarUtil.setNavbarColor(this);
        StatusBarUtil.setStatusBar(this, R.color.color_00000000);
        StatusBarUtil.setMyBarHeight(findViewById(R.id.my_topbar), this);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        videoView = findViewById(R.id.video_view);
        videoTitle = findViewById(R.id.tv_video_title);
        RecyclerView recyclerView = findViewById(R.id.rv_video_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; rows arrive in the VideoListUtil callback below.
        recyclerView.setAdapter(adapter = new ClassDetailAdapter(null));
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> play(position));
        // Read before the asynchronous load so that the callback can use it. It defaults to 0, the
        // first row, when the extra is absent.
        int position = getIntent().getIntExtra("position", 0);
        VideoListUtil.getVideoListForCall(getIntent().getStringExtra("sourceItemId"), data -> {
            // Data must be set before play, because play looks up the item at position in the
            // adapter.
            adapter.setNewData(data);
            play(position);
        });
    }

    private void play(int position) {
        // position indexes the adapter's current list, so it has to fall within the loaded data.
        VideoInfoBean video = adapter.getItem(position);
        videoTitle.setText(video.getTitle());
        videoView.setVideoPath(video.getLink());
        videoView.start();
        // After playback starts, the adapter is given the playing row's position through
        // uploadPos.
        adapter.uploadPos(position);
    }
}

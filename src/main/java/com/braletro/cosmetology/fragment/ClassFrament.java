/*
 * Fetches a list of videos for one source item id and shows it in a vertical list. onCreateView
 * inflates the binding, sets up the status bar, navigation bar and top bar, and then calls
 * initView. initView starts the fetch and attaches an adapter. When the fetch succeeds, its
 * callback puts the results into that adapter and redraws the list. videoInfoList and classAdapter
 * are shared by initView and the callback.
 */
package com.braletro.cosmetology.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.braletro.cosmetology.R;
import com.braletro.cosmetology.adapter.ClassFragmentAdapter;
import com.braletro.cosmetology.adapter.method.IClassAdpter;
import com.braletro.cosmetology.base.system.StatusBarUtil;
import com.braletro.cosmetology.callback.VideoGetCallBack;
import com.braletro.cosmetology.databinding.FragmentClassBinding;
import com.braletro.cosmetology.util.VideoListUtil;
import com.zsxf.framework.bean.VideoInfoBean;

import java.util.List;

public class ClassFrament extends PagedFragment implements IClassAdpter {

    FragmentClassBinding binding;
    private ClassFragmentAdapter classAdapter;
    private String TAG = "ClassFrament";
    private List<VideoInfoBean> videoInfoList;
    /**
     * Starts a fetch through VideoListUtil for the given id. The result arrives in onSuccess,
     * which stores it in videoInfoList and hands it to classAdapter, so classAdapter must already
     * be assigned by the time onSuccess runs.
     */
    public void getVideoList(String sourceItemId){
        try {
             VideoListUtil.getVideoListForCall(sourceItemId, new VideoGetCallBack() {
                @Override
                public void onSuccess(List<VideoInfoBean> data) {
                    videoInfoList=data;

                    classAdapter.setNewData(videoInfoList);
                    classAdapter.notifyDataSetChanged();
                }
            });

        }catch (Exception e){
            // Only exceptions thrown while this method runs are caught and logged, and the shown
            // list keeps its current data.
            Log.e(TAG,"h返回:"+e);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= FragmentClassBinding.inflate(inflater,container,false);
        // Passes this fragment to the layout's binding variable, so layout expressions can call
        // its IClassAdpter methods.
        binding.setView(this);
        StatusBarUtil.setMyBarHeight(binding.myTopbar,getActivity());
        StatusBarUtil.setNavbarColor(getActivity());
        StatusBarUtil.setStatusBar(getActivity(), R.color.color_00000000);
        StatusBarUtil.setMyBarHeight(binding.myTopbar,getActivity());
        initView();
        return binding.getRoot();
    }



    private void initView() {
       LinearLayoutManager linearLayoutManager= new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL,false);
       // The fetch starts before the adapter below is created. The adapter is built from whatever
       // videoInfoList holds at that moment, and onSuccess later replaces that with the fetched
       // list.
       getVideoList("3597");
        classAdapter = new ClassFragmentAdapter(videoInfoList);
        binding.listItem.setLayoutManager(linearLayoutManager);
        binding.listItem.setAdapter(classAdapter);

    }

}

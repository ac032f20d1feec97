/*
 * Shows a fixed set of labelled categories in a three-column grid and opens other screens from
 * this fragment. onCreateView builds the binding, sets up the status, navigation and top bars, and
 * attaches the adapter over the fixed list. It then calls initView, which makes the search row
 * open SearchActivity. headClass opens ClassDetailActivity with a fixed source item id and the
 * Integer it is given.
 */
package com.braletro.cosmetology.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.braletro.cosmetology.R;
import com.braletro.cosmetology.activity.ClassDetailActivity;
import com.braletro.cosmetology.activity.SearchActivity;
import com.braletro.cosmetology.adapter.IndexListBaseAdapter;
import com.braletro.cosmetology.adapter.method.IIndexAdpter;
import com.braletro.cosmetology.base.system.StatusBarUtil;
import com.braletro.cosmetology.bean.IndexData;
import com.braletro.cosmetology.databinding.FragmentIndexBinding;

import java.util.ArrayList;
import java.util.List;

public class IndexFrament extends PagedFragment implements IIndexAdpter {
    private static final String TAG ="IndexFrament" ;
    FragmentIndexBinding binding;
    /**
     * Holds fourteen entries, each a label with a string id. The ids skip 4, 11 and 12, so an
     * entry's id does not match its position in the list; for example, the fourth entry has id 5.
     */
    List<IndexData> list=new ArrayList<IndexData>(){
        {
            add(new IndexData("保湿","1")) ;
            add(new IndexData("孕妇慎用","2")) ;
            add(new IndexData("活性成分","3")) ;
            add(new IndexData("抗衰老","5")) ;
            add(new IndexData("抗氧化","6")) ;
            add(new IndexData("祛痘","7")) ;
            add(new IndexData("美白","8")) ;
            add(new IndexData("香精","9")) ;
            add(new IndexData("控油","10")) ;
            add(new IndexData("防腐剂","13")) ;
            add(new IndexData("去角质","14")) ;
            add(new IndexData("去黑头","15")) ;
            add(new IndexData("物理防晒","16")) ;
            add(new IndexData("化学防晒","17")) ;
        }
    };
    IndexListBaseAdapter adapter ;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentIndexBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // Passes this fragment to the layout as its binding variable, so layout expressions can
        // reach the IIndexAdpter method headClass.
        binding.setView(this);
        StatusBarUtil.setNavbarColor(getActivity());
        StatusBarUtil.setStatusBar(getActivity(), R.color.color_00000000);
        StatusBarUtil.setMyBarHeight(binding.myTopbar, getActivity());
        // With three columns, the 14 entries fill four full rows and leave two cells in a fifth
        // row.
        binding.rvIndexList.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        adapter = new IndexListBaseAdapter(list);
        binding.rvIndexList.setAdapter(adapter);

        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void headClass(Integer id) {
        // Every call sends the same source item id and a true free flag. Only the given Integer
        // varies, and it is sent as the position extra.
        Intent in = new Intent(getActivity(),ClassDetailActivity.class);
        in.putExtra("sourceItemId","3596");
        in.putExtra("free",true);
        in.putExtra("position",id);
        startActivity(in);
    }


    /**
     * Looks up the search row inside the root that onCreateView inflated, so it has to run after
     * the binding exists.
     */
    private void initView(View view) {
        view.findViewById(R.id.ll_search).setOnClickListener(v -> startActivity(new Intent(getActivity(), SearchActivity.class)));
    }
}

package com.braletro.cosmetology.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletro.cosmetology.R;
import com.braletro.cosmetology.adapter.ProductFunctionalAdapter;
import com.braletro.cosmetology.bean.ProductDetail;

public class FunctionalComponentFragment extends Fragment {

    ProductDetail productDetail;
    /**
     * The fragment manager re-creates the fragment with this constructor; the detail comes back
     * from the arguments.
     */
    public FunctionalComponentFragment() {
    }

    /**
     * Puts the given detail in the arguments; onCreateView reads it back from there.
     */
    public FunctionalComponentFragment(ProductDetail productDetail) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("productDetail", productDetail);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_functional_component, container, false);
        initView(view);
        return view;
    }
    private void initView(View view){
        productDetail = (ProductDetail) getArguments().getSerializable("productDetail");
        RecyclerView recyclerView  = view.findViewById(R.id.recyclerView_functional);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // productDetail must be non-null here; its functionalList becomes the adapter's data.
        recyclerView.setAdapter(new ProductFunctionalAdapter(productDetail.functionalList));
    }
}

/*
 * Shows one product's safety analysis from a ProductDetail passed through the fragment arguments.
 * onCreateView inflates the binding and then calls initView, which reads the detail back and fills
 * four areas: the component list in a RecyclerView, the text rows of llSafeDetail, the star images
 * of llRatingImgs, and the widths of three bars in llCountsView. Each list is matched to existing
 * child views by index.
 */
package com.braletro.cosmetology.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.braletro.cosmetology.R;
import com.braletro.cosmetology.adapter.ProductComponentAdapter;
import com.braletro.cosmetology.bean.ProductDetail;
import com.braletro.cosmetology.databinding.FragmentSafetyAnalysisBinding;

public class SafetyAnalysisFragment extends Fragment {

    /**
     * Set only in initView from the arguments; every field read from it there must be non-null, or
     * initView fails.
     */
    private ProductDetail productDetail;

    /**
     * The fragment manager re-creates the fragment with this constructor; the detail comes back
     * from the arguments.
     */
    public SafetyAnalysisFragment() {
    }

    /**
     * The detail is kept in the arguments and read back in initView. Every list read there must
     * be non-null before the view is created.
     */
    public SafetyAnalysisFragment(ProductDetail productDetail) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("productDetail", productDetail);
        setArguments(arguments);
    }

    /**
     * Set in onCreateView before initView runs, since initView reads every view through it.
     */
    FragmentSafetyAnalysisBinding binding;
    ProductComponentAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSafetyAnalysisBinding.inflate(inflater, container, false);
        // Must follow the inflate above; calling initView earlier would meet a null binding.
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // getArguments() returns null if the fragment was never given arguments, so this line
        // needs the one-argument constructor or arguments set by other code.
        productDetail = (ProductDetail) getArguments().getSerializable("productDetail");
        binding.recycleViewProDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the product's component list as-is. Rows come straight from
        // productDetail.componentList.
        adapter = new ProductComponentAdapter(productDetail.componentList);
        binding.recycleViewProDetail.setAdapter(adapter);
        LinearLayout llSafeDetail = binding.llSafeDetail;
        // Entry i goes to child i; a list longer than the child count leaves extra entries unshown
        // because getChildAt returns null, and a shorter list leaves the remaining children's text
        // as set in the layout.
        for (int i = 0; i < productDetail.safeDetail.size(); i++) {
            TextView itemView = (TextView) llSafeDetail.getChildAt(i);
            if (itemView != null) {
                itemView.setText(productDetail.safeDetail.get(i));
            }
        }
        LinearLayout llRatingImgs = binding.llRatingImgs;
        for (int i = 0; i < productDetail.rating.size(); i++) {
            ImageView itemView = (ImageView) llRatingImgs.getChildAt(i);
            if (itemView != null) {
                String url = productDetail.rating.get(i);
                // Tests run in order, so a URL containing cestart takes the first image even if it
                // holds another key too; for example a URL ending in cenostart.png skips the first
                // test and loads R.mipmap.cenostart. A URL matching none leaves that image as it
                // is.
                if (url.contains("cestart")) {
                    Glide.with(getActivity()).load(R.mipmap.cestart).into(itemView);
                } else if (url.contains("cenostart")) {
                    Glide.with(getActivity()).load(R.mipmap.cenostart).into(itemView);
                } else if (url.contains("cebanstart")) {
                    Glide.with(getActivity()).load(R.mipmap.cebanstart).into(itemView);
                }
            }
        }
        LinearLayout llCountsView = binding.llCountsView;
        // The three children split the row's leftover space by weight; safe points of 2, 1 and 1
        // give shares of one half, one quarter and one quarter.
        LinearLayout safePoint1View = (LinearLayout) llCountsView.getChildAt(0);
        if (safePoint1View != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) safePoint1View.getLayoutParams();
            params.weight = productDetail.safePoint1;
            // Setting the changed params back makes the view lay out again with the new weight.
            safePoint1View.setLayoutParams(params);
        }

        LinearLayout safePoint2View = (LinearLayout) llCountsView.getChildAt(1);
        if (safePoint2View != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) safePoint2View.getLayoutParams();
            params.weight = productDetail.safePoint2;
            safePoint2View.setLayoutParams(params);
        }

        LinearLayout safePoint3View = (LinearLayout) llCountsView.getChildAt(2);
        if (safePoint3View != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) safePoint3View.getLayoutParams();
            params.weight = productDetail.safePoint3;
            safePoint3View.setLayoutParams(params);
        }
    }
}

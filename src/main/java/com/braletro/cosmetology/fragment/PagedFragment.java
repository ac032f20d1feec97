package com.braletro.cosmetology.fragment;

import androidx.fragment.app.Fragment;

/**
 * 首页 ViewPager 各页的基类
 */
public class PagedFragment extends Fragment {
}

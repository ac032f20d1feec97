/*
 * Builds the user page and keeps it in step with the stored login state. onCreateView inflates the
 * layout, caches the five views that change, and registers this fragment as the click handler for
 * the login text and the VIP and settings rows. onResume then redraws from ResponseUtils each time
 * the page comes back. While logged out only the login text is shown; once logged in, the user row
 * shows the name, avatar and membership line instead.
 */
package com.braletro.cosmetology.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braletro.cosmetology.R;
import com.braletro.cosmetology.activity.RechangeActivity;
import com.braletro.cosmetology.activity.SetupActivity;
import com.braletro.cosmetology.base.system.StatusBarUtil;
import com.braletro.cosmetology.bean.ResponseUtils;
import com.braletro.cosmetology.util.LoginUtils;
import com.bumptech.glide.Glide;

/**
 * 我的
 */
public class MyFrament extends PagedFragment implements View.OnClickListener {
    private TextView tvLogin;
    private View llUser;
    private ImageView ivAvatar;
    private TextView tvName;
    private TextView tvVip;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        StatusBarUtil.setMyBarHeight(view.findViewById(R.id.my_topbar), getActivity());
        tvLogin = view.findViewById(R.id.tv_my_login);
        llUser = view.findViewById(R.id.ll_my_user);
        ivAvatar = view.findViewById(R.id.iv_my_avatar);
        tvName = view.findViewById(R.id.tv_my_name);
        tvVip = view.findViewById(R.id.tv_my_vip);
        // All three clickable views share onClick, which tells them apart by view id.
        tvLogin.setOnClickListener(this);
        view.findViewById(R.id.my_line_vip).setOnClickListener(this);
        view.findViewById(R.id.my_line_setup).setOnClickListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the update flag that LoginUtils.getUserInfo raises, since the redraw below reads
        // the current state anyway.
        ResponseUtils.clearUserDataUpdate();
        showUser();
    }

    private void showUser() {
        boolean login = ResponseUtils.isLogin();
        // The two views always have opposite visibility, so exactly one of the login text and the
        // user row is visible.
        tvLogin.setVisibility(login ? View.GONE : View.VISIBLE);
        llUser.setVisibility(login ? View.VISIBLE : View.GONE);
        if (!login) {
            return;
        }
        tvName.setText(ResponseUtils.getUserName());
        // default_img is shown while the avatar loads and also when the load fails, so a failed
        // load still leaves an image.
        Glide.with(this).load(ResponseUtils.getUserAvatar()).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).into(ivAvatar);
        // For a VIP user with 30 days left this reads VIP会员，剩余30天; any other user sees 未开通会员.
        tvVip.setText(ResponseUtils.isVipUser() ? "VIP会员，剩余" + ResponseUtils.getExpiresDateDays() + "天" : "未开通会员");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_my_login) {
            // Login finishes asynchronously, so nothing changes here; the page redraws from
            // ResponseUtils on its next onResume.
            new LoginUtils(getActivity()).authLogin();
        } else if (id == R.id.my_line_vip) {
            startActivity(new Intent(getActivity(), RechangeActivity.class));
        } else if (id == R.id.my_line_setup) {
            startActivity(new Intent(getActivity(), SetupActivity.class));
        }
    }
}

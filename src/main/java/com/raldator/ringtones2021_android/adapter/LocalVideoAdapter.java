/*
 * Feeds a RecyclerView with a fixed camera entry followed by the local videos in items. Adapter
 * position 0 always shows the photo cell, which opens the camera through the hosting
 * VideoSelectActivity. Every later position p shows items[p - 1] with a rounded thumbnail and its
 * duration, and a tap reports that item and its index in items to the listener. getItemCount and
 * onBindViewHolder share this one-slot offset, so they must be changed together.
 */
package com.raldator.ringtones2021_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldator.ringtones2021_android.VideoSelectActivity;
import com.raldator.ringtones2021_android.base.BaseActivity;
import com.raldator.ringtones2021_android.bean.LocalVideoBean;
import com.raldator.ringtones2021_android.util.CommonUtil;
import com.raldator.ringtones2021_android.util.GlideRoundTransform;
import com.bumptech.glide.Priority;
import com.om6.lu1.keo.R;

import app.util.core.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 *  用于展示本地的视频列表
 */
public class LocalVideoAdapter extends RecyclerView.Adapter<LocalVideoAdapter.ViewHolder> {
    public OnItemClickListener listener;
    public List<LocalVideoBean> items;
    public Context context;
    public LocalVideoAdapter(Context context, List<LocalVideoBean> items, OnItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Even positions get 20dp left and 8dp right padding, and odd ones get the mirror, so
        // neighbouring cells are spaced symmetrically. For example, position 3 gets 8dp on the
        // left and 20dp on the right. All positions get 15dp at the bottom.
        if (position % 2 == 0) {
            holder.csl_main.setPadding(SizeUtils.dp2px(20.0F), 0, SizeUtils.dp2px(8.0F), SizeUtils.dp2px(15.0F));
        } else {
            holder.csl_main.setPadding(SizeUtils.dp2px(8.0F), 0, SizeUtils.dp2px(20.0F), SizeUtils.dp2px(15.0F));
        }
        // 第 0 项为固定入口，视频列表从第 1 项开始
        if (position == 0) {
            holder.rtl_photo.setVisibility(View.VISIBLE);
            holder.rtl_video.setVisibility(View.GONE);
            // The cast needs context to be a VideoSelectActivity; any other Context throws
            // ClassCastException on tap. isDoubleClick drops rapid repeat taps.
            holder.rtl_photo.setOnClickListener(v -> {
                if (BaseActivity.isDoubleClick()) return;
                ((VideoSelectActivity) context).startCameraWithPermission();
            });
        } else {
            // Shift by one to skip the camera entry: position 3 reads items.get(2).
            LocalVideoBean bean = items.get(position - 1);
            holder.rtl_photo.setVisibility(View.GONE);
            holder.rtl_video.setVisibility(View.VISIBLE);
            //使用Glide 展示视频封面 加入圆角
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new GlideRoundTransform(8));
            Glide.with(context).load(bean.getThumbPath()).apply(requestOptions).into(holder.iv_video);
            holder.tv_time_long.setText(CommonUtil.getTime(bean.getDuration()));
            //item 点击事件 选择视频
            holder.rtl_video.setOnClickListener(v -> {
                // The position is read at tap time rather than taken from the bind call, so the
                // reported index follows the holder if rows shift. Subtracting one again maps it
                // to items.
                if (BaseActivity.isDoubleClick()) return;
                if (listener != null)
                    listener.onItemClick(holder.getAdapterPosition() - 1, items.get(holder.getAdapterPosition() - 1));
            });
        }
    }

    /**
     * Replaces the list without notifying the RecyclerView, so the caller must trigger a refresh
     * afterwards for the rows to change.
     */
    public void setItems(List<LocalVideoBean> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The extra slot is for the camera entry, so an empty list still shows that entry alone; a
        // null list throws.
        return items.size() + 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_video, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rtl_photo)
        public RelativeLayout rtl_photo;
        @BindView(R.id.rtl_video)
        public RelativeLayout rtl_video;
        @BindView(R.id.tv_time_long)
        public TextView tv_time_long;
        @BindView(R.id.csl_main)
        public ConstraintLayout csl_main;
        @BindView(R.id.iv_video)
        public ImageView iv_video;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    //item click listener
    public interface OnItemClickListener {
        void onItemClick(int position, LocalVideoBean bean);
    }
}

/*
 * Shows a practically endless carousel of cards by cycling through the drawable ids in resIds.
 * Each bound position picks one drawable by modulo and uses it as the card background. It then
 * looks up the matching center image and title for that drawable through CommonUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldator.ringtones2021_android.util.CommonUtil;
import com.om6.lu1.keo.R;

import java.util.ArrayList;
import java.util.List;

public class ProAdapter extends RecyclerView.Adapter<ProAdapter.ViewHolder> {

    public List<Integer> resIds = new ArrayList<>();

    public Context context;

    public ProAdapter(Context context, List<Integer> resIds) {
        this.context = context;
        this.resIds = resIds;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position wraps over the list: with three ids, position 7 gives 7 % 3 = 1, the second
        // id. An empty list makes the modulo divide by zero and throw ArithmeticException.
        int drawable = resIds.get(position % resIds.size());
        holder.rtl_main.setBackgroundResource(drawable);
        holder.iv_center.setImageResource(CommonUtil.getCenter(drawable));
        holder.tv_title.setText(CommonUtil.getTitle(context, drawable));
    }

    @Override
    public int getItemCount() {
        // A near-maximum count lets the user scroll almost without end, while the actual content
        // repeats every resIds.size() rows.
        return Integer.MAX_VALUE - 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pro, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rtl_main)
        public RelativeLayout rtl_main;
        @BindView(R.id.iv_center)
        public ImageView iv_center;
        @BindView(R.id.tv_title)
        public TextView tv_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

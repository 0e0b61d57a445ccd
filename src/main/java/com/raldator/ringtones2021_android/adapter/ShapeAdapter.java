/*
 * Lists four shape swatches and keeps one of them marked as chosen. The selection lives in the
 * static field DazzleFragment.selectedShape, which is shared with that fragment. Binding shows
 * rtl_select only on the row whose position matches it. A tap writes the new position there,
 * rebinds every row so the old mark disappears, and then tells the listener.
 */
package com.raldator.ringtones2021_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldator.ringtones2021_android.base.BaseActivity;
import com.raldator.ringtones2021_android.fragment.DazzleFragment;
import com.raldator.ringtones2021_android.util.CommonUtil;
import com.om6.lu1.keo.R;

import app.util.core.SizeUtils;

public class ShapeAdapter extends RecyclerView.Adapter<ShapeAdapter.ViewHolder> {

    public OnShapeSelectListener listener;

    public ShapeAdapter(Context context, OnShapeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the right side gets 16dp of padding, which spaces neighbours apart; the other sides
        // stay at zero.
        holder.csl_main.setPadding(SizeUtils.dp2px(0.0F), 0, SizeUtils.dp2px(16.0F), SizeUtils.dp2px(0.0F));
        holder.rtl_main.setBackgroundResource(CommonUtil.getImage(holder.getAdapterPosition()));
        if (DazzleFragment.selectedShape == holder.getAdapterPosition()) {
            holder.rtl_select.setVisibility(View.VISIBLE);
        } else {
            holder.rtl_select.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            if (BaseActivity.isDoubleClick()) return;
            // The position is read again at tap time so it reflects the current row. The range
            // check skips taps while the holder has no position, when RecyclerView reports -1;
            // with four rows, every real position passes.
            if (holder.getAdapterPosition() >= 0 && holder.getAdapterPosition() < 5) {
                DazzleFragment.selectedShape = holder.getAdapterPosition();
                // A full refresh is needed because the previously marked row is not tracked, and
                // only rebinding all rows clears its rtl_select.
                notifyDataSetChanged();
                if (listener != null) listener.onShapeSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return 4;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shape, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rtl_main)
        public RelativeLayout rtl_main;
        @BindView(R.id.rtl_select)
        public RelativeLayout rtl_select;
        @BindView(R.id.csl_main)
        public ConstraintLayout csl_main;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnShapeSelectListener {
        void onShapeSelected(int pos);
    }
}

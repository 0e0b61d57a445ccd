/*
 * Shows video thumbnails in a RecyclerView, one per VideoEditInfo appended through addVideo. Glide
 * loads each one from the item's path into an image whose width is fixed to the thumbWidth given
 * at construction.
 */
package app.ringtone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.raldator.ringtones2021_android.bean.VideoEditInfo;
import com.om6.lu1.keo.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class VideoThumbAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty and only addVideo changes it, by appending, so existing indices never shift.
     */
    private List<VideoEditInfo> videos = new ArrayList<>();
    private int thumbWidth;

    public VideoThumbAdapter(Context context, int thumbWidth) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.thumbWidth = thumbWidth;
    }

    /**
     * Notifies a single insertion, so only the new row is bound. For example, with 3 items the new
     * one lands at index 3.
     */
    public void addVideo(VideoEditInfo info) {
        videos.add(info);
        // Announced at the new item's index, 'size - 1' after the add.
        notifyItemInserted(videos.size() - 1);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        ThumbViewHolder holder = (ThumbViewHolder) vh;
        // The target is the holder's thumb, already sized in its constructor, so every image is
        // bound at thumbWidth.
        Glide.with(context).load(videos.get(i).path).into(holder.thumb);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ThumbViewHolder(inflater.inflate(R.layout.video_thumb_item_layout, viewGroup, false));
    }

    private final class ThumbViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumb;

        public ThumbViewHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.thumb);
            // The cast needs the thumb's parent in the item layout to be a LinearLayout. Only the
            // width is replaced; the height keeps the layout's value.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) thumb.getLayoutParams();
            params.width = thumbWidth;
            thumb.setLayoutParams(params);
        }
    }
}

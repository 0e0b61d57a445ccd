/*
 * Lists ringtone file names in a RecyclerView. Tapping a row plays that file and marks it
 * selected, and the set-ringtone label saves the name, starts a download and relabels the rows.
 * The selection is held in selectedName and the last tapped row in playingPosition. Rows are
 * restyled through notifyItemChanged with payload 1, which goes to the partial bind. The MediaUtil
 * callbacks registered on each tap turn the row's icon off and refresh the row. Time text comes
 * from DataDB records in Realm once the isLoad preference is set.
 */
package app.ringtone;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.ringtones2021_android.MainActivity;
import com.raldator.ringtones2021_android.base.BaseActivity;
import com.raldator.ringtones2021_android.util.DataDB;
import com.raldator.ringtones2021_android.util.DialogUtil;
import com.raldator.ringtones2021_android.util.MediaUtil;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.om6.lu1.keo.R;

import app.permission.PermissionHelper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class RingtoneListAdapter extends RecyclerView.Adapter<RingtoneListAdapter.RingtoneViewHolder> {
    /**
     * Replaced by the list passed to the constructor; positions index straight into it.
     */
    private List<String> items = new ArrayList<>();
    private Context context;
    /**
     * Index of the row last tapped. It is static, so every adapter instance shares it, and it
     * starts at 0, so the first tap also refreshes row 0.
     */
    private static int playingPosition;
    /**
     * Name of the selected file, compared with each row's shown title to choose the highlighted
     * style. It stays empty until the first tap.
     */
    private String selectedName = "";
    private Realm dataStore;

    public RingtoneListAdapter(List<String> items, Context context, Realm dataStore) {
        this.items = items;
        this.context = context;
        this.dataStore = dataStore;
    }

    /**
     * Static accessor that ConfirmClickCallback uses to reach the adapter's context.
     */
    public static Context getContext(RingtoneListAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    @NonNull
    @Override
    public RingtoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RingtoneViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mp3, parent, false));
    }

    //注册播放完成后的回调
    private void registerPlayCallbacks(ImageView iv_player, int position) {
        //播放完成后的回调
        MediaUtil.playCompletionCallBack = mediaPlayer -> {
            // Each callback captures the icon and position of the row tapped. These static fields
            // are overwritten on every tap, so only the latest tapped row is reset.
            iv_player.setImageResource(R.mipmap.icon_player_off);
            // Payload 1 sends the refresh to the partial bind, which restyles the row from
            // selectedName without rebinding its listeners.
            notifyItemChanged(position, 1);
        };
        //播放状态发生变化时的回调
        MediaUtil.changeCallBack = (isPause, isStop) -> {
            iv_player.setImageResource(R.mipmap.icon_player_off);
            notifyItemChanged(position, 1);

        };
        //释放时的回调
        MediaUtil.releaseCallBack = () -> {
            iv_player.setImageResource(R.mipmap.icon_player_off);
            notifyItemChanged(position, 1);

        };
    }

    @Override
    public void onBindViewHolder(@NonNull RingtoneViewHolder holder, int position) {
        Log.e("asffwwas","8");
        // Views are looked up on every bind rather than in the holder's constructor, so the holder
        // fields are filled only after a bind has run.
        holder.tvName = holder.itemView.findViewById(R.id.tv_name);
        holder.tvTimeTwo = holder.itemView.findViewById(R.id.tv_time_two);
        holder.tvTime = holder.itemView.findViewById(R.id.tv_time);
        holder.ivPlayer = holder.itemView.findViewById(R.id.iv_player);
        holder.ivHeadphones = holder.itemView.findViewById(R.id.iv_headphones);
        holder.rtlDefault = holder.itemView.findViewById(R.id.rtl_default);
        holder.tvSetRingtone = holder.itemView.findViewById(R.id.tv_setRingtone);
        String title = items.get(position);
        holder.tvName.setText(title);
        // Both time labels get their base colour and typeface first; the selection check below
        // decides which one is visible.
        holder.tvTimeTwo.setTextColor(context.getResources().getColor(R.color.color_ffffff_100));
        holder.tvTime.setTextColor(context.getResources().getColor(R.color.color_cccccc_100));
        holder.tvTimeTwo.setTypeface(Typeface.DEFAULT_BOLD);
        holder.tvTime.setTypeface(Typeface.DEFAULT);
        // A row is highlighted when its shown title equals selectedName. It then gets a bold white
        // name, shows tvTimeTwo and the play icon, hides tvTime and the headphones, and takes the
        // playing background. The play icon is on unless MediaUtil.isPause is set.
        if (selectedName.equals(holder.tvName.getText().toString())) {
            //播放状态则显示播放开启
            if (MediaUtil.isPause) {
                holder.ivPlayer.setImageResource(R.mipmap.icon_player_off);
            } else {
                holder.ivPlayer.setImageResource(R.mipmap.icon_player_on);
            }
            holder.tvName.setTypeface(Typeface.DEFAULT_BOLD);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_ffffff_100));
            holder.tvTimeTwo.setVisibility(View.VISIBLE);
            holder.tvTime.setVisibility(View.GONE);
            holder.ivPlayer.setVisibility(View.VISIBLE);
            holder.ivHeadphones.setVisibility(View.GONE);
            holder.rtlDefault.setBackgroundResource(R.mipmap.background_palying);
            Drawable layoutIcon = context.getResources().getDrawable(R.mipmap.icon_set_ringtone_white);
            holder.tvSetRingtone.setCompoundDrawablesRelativeWithIntrinsicBounds(null, layoutIcon, null, null);

        } else {
            // Unselected rows take the plain style and a transparent background, which clears any
            // highlight left from an earlier bind.
            holder.tvName.setTypeface(Typeface.DEFAULT);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_cccccc_100));
            holder.tvTimeTwo.setVisibility(View.GONE);
            holder.tvTime.setVisibility(View.VISIBLE);
            holder.ivPlayer.setVisibility(View.GONE);
            holder.ivHeadphones.setVisibility(View.VISIBLE);
            holder.rtlDefault.setBackgroundColor(context.getResources().getColor(R.color.color_ffffff_0));
            Drawable layoutIcon = context.getResources().getDrawable(R.mipmap.icon_set_ringtone);
            holder.tvSetRingtone.setCompoundDrawablesRelativeWithIntrinsicBounds(null, layoutIcon, null, null);

        }
        holder.rtlDefault.setOnClickListener(v -> {
            if (BaseActivity.isDoubleClick()) {
                return;
            }
            // getAdapterPosition returns -1 while the holder is being removed or has not been laid
            // out. Both bounds checks make the tap do nothing in those cases.
            if (holder.getAdapterPosition() >= items.size() || holder.getAdapterPosition() < 0) {
                return;
            }
            // Set before the refreshes below, so both rebinds see the new selection.
            selectedName = items.get(holder.getAdapterPosition());
            //1.播放内容
            registerPlayCallbacks(holder.ivPlayer, holder.getAdapterPosition());
            // For example, a row titled bell.mp3 plays ringtoneUrl() followed by bell.mp3.
            String url = MediaUtil.ringtoneUrl() + selectedName;
            //播放url
            MediaUtil.play(url);
            // The icon follows MediaUtil.isPause as it stands right after play returns.
            if (MediaUtil.isPause) {
                holder.ivPlayer.setImageResource(R.mipmap.icon_player_off);
            } else {
                holder.ivPlayer.setImageResource(R.mipmap.icon_player_on);
            }
            //2.通知上一个正在播放的 item 更新状态：更新上一个正在播放的图标、或者刷新上个正播放的 item 状态
            notifyItemChanged(holder.getAdapterPosition(), 1);
            // Example: with playingPosition 2, a tap on row 5 refreshes rows 5 and 2 and then
            // stores 5. Tapping the same row twice refreshes that one row twice.
            notifyItemChanged(playingPosition, 1);
            //3.更新当前播放位置
            playingPosition = holder.getAdapterPosition();
        });
        // The file name saved under the mp3 preference decides which row shows the already-set
        // label.
        String name = PreferenceUtil.getString("mp3", "");
        if (name.equals(items.get(holder.getAdapterPosition()))) {
            holder.tvSetRingtone.setText("已设为铃声");
        } else {
            holder.tvSetRingtone.setText("设为铃声");
        }
        // Setting a ringtone needs the write-settings permission. Without it a prompt opens, and
        // its confirm button requests the permission through ConfirmClickCallback.
        holder.tvSetRingtone.setOnClickListener(v -> {
            if (BaseActivity.isDoubleClick()) {
                return;
            }
            if (holder.getAdapterPosition() >= items.size() || holder.getAdapterPosition() < 0) {
                return;
            }

            if (PermissionHelper.getInstance().canWriteSettings(context)) {
                ((MainActivity) context).showMessage("029_.1.0.0_function4");

                // The name is saved first, so the notifyDataSetChanged below moves the already-set
                // label to this row. The download name drops .mp3, so bell.mp3 becomes bell.
                PreferenceUtil.put("mp3", items.get(holder.getAdapterPosition()));
                MediaUtil.down_mp3((BaseActivity) context, MediaUtil.ringtoneUrl() + items.get(holder.getAdapterPosition()), items.get(holder.getAdapterPosition()).replace(".mp3", ""));
                notifyDataSetChanged();
            } else {
                //提示弹窗
                DialogUtil.setPermission((BaseActivity) context, 14, new ConfirmClickCallback(this));
            }

        });

        // Time text is filled only when the isLoad preference is true; the DataDB record is looked
        // up in Realm by file name.
        if (PreferenceUtil.getBoolean("isLoad", false)) {
            DataDB theMomentDate = DataDB.getTheMomentDate(dataStore, items.get(holder.getAdapterPosition()));
            holder.tvTime.setText(theMomentDate.getTime());
            holder.tvTimeTwo.setText(theMomentDate.getTime());
        }
    }

    /**
     * Payload binds come with payload 1 from the tap handler and the MediaUtil callbacks, and they
     * only restyle and relabel the row. An empty payload list falls back to the full bind, which
     * also sets the title and the listeners.
     */
    @Override
    public void onBindViewHolder(@NonNull RingtoneViewHolder holder, int position, @NonNull List<Object> payloads) {
        // 这里使用了 payloads 对少量想要更新的item进行轻微更新
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.tvName = holder.itemView.findViewById(R.id.tv_name);
            holder.tvTimeTwo = holder.itemView.findViewById(R.id.tv_time_two);
            holder.tvTime = holder.itemView.findViewById(R.id.tv_time);
            holder.ivPlayer = holder.itemView.findViewById(R.id.iv_player);
            holder.ivHeadphones = holder.itemView.findViewById(R.id.iv_headphones);
            holder.rtlDefault = holder.itemView.findViewById(R.id.rtl_default);
            holder.tvSetRingtone = holder.itemView.findViewById(R.id.tv_setRingtone);

            // Matches against the title text left by the last full bind, because this path does
            // not set tvName. The play icon image is not changed here.
            if (selectedName.equals(holder.tvName.getText().toString())) {
                holder.tvName.setTypeface(Typeface.DEFAULT_BOLD);
                holder.tvName.setTextColor(context.getResources().getColor(R.color.color_ffffff_100));
                holder.tvTimeTwo.setVisibility(View.VISIBLE);
                holder.tvTime.setVisibility(View.GONE);
                holder.ivPlayer.setVisibility(View.VISIBLE);
                holder.ivHeadphones.setVisibility(View.GONE);
                holder.rtlDefault.setBackgroundResource(R.mipmap.background_palying);
                Drawable layoutIcon = context.getResources().getDrawable(R.mipmap.icon_set_ringtone_white);
                holder.tvSetRingtone.setCompoundDrawablesRelativeWithIntrinsicBounds(null, layoutIcon, null, null);

            } else {
                holder.tvName.setTypeface(Typeface.DEFAULT);
                holder.tvName.setTextColor(context.getResources().getColor(R.color.color_cccccc_100));
                holder.tvTimeTwo.setVisibility(View.GONE);
                holder.tvTime.setVisibility(View.VISIBLE);
                holder.ivPlayer.setVisibility(View.GONE);
                holder.ivHeadphones.setVisibility(View.VISIBLE);
                holder.rtlDefault.setBackgroundColor(context.getResources().getColor(R.color.color_ffffff_0));
                Drawable layoutIcon = context.getResources().getDrawable(R.mipmap.icon_set_ringtone);
                holder.tvSetRingtone.setCompoundDrawablesRelativeWithIntrinsicBounds(null, layoutIcon, null, null);

            }

            // Repeats the label and time steps of the full bind, so a restyle does not leave them
            // stale.
            String name = PreferenceUtil.getString("mp3", "");
            if (name.equals(items.get(holder.getAdapterPosition()))) {
                holder.tvSetRingtone.setText("已设为铃声");
            } else {
                holder.tvSetRingtone.setText("设为铃声");
            }

            if (PreferenceUtil.getBoolean("isLoad", false)) {
                DataDB theMomentDate = DataDB.getTheMomentDate(dataStore, items.get(holder.getAdapterPosition()));
                holder.tvTime.setText(theMomentDate.getTime());
                holder.tvTimeTwo.setText(theMomentDate.getTime());
            }
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Fields stay null until onBindViewHolder looks them up.
     */
    public class RingtoneViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvTimeTwo;
        TextView tvTime;
        ImageView ivPlayer;
        ImageView ivHeadphones;
        RelativeLayout rtlDefault;
        TextView tvSetRingtone;

        public RingtoneViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}

/*
 * Builds each banner page view from the item_video layout and picks one of two icons by page: page
 * 0 shows iv_icon and hides iv_icon_two, and every later page does the reverse. The Integer data
 * passed in is not read.
 */
package app.lock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ms.banner.holder.BannerViewHolder;
import com.om6.lu1.keo.R;

public class BannerImageHolder implements BannerViewHolder<Integer> {

    @Override
    public View createView(Context context,int position, Integer data) {
        // Inflated with a null root, so any layout params declared on the layout's root element
        // are not applied.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_video,null);
        RelativeLayout rtl_center = inflate.findViewById(R.id.rtl_center);
        ImageView img_left = inflate.findViewById(R.id.iv_icon);
        ImageView img_right = inflate.findViewById(R.id.iv_icon_two);
        if (position == 0) {
            img_left.setVisibility(View.VISIBLE);
            img_right.setVisibility(View.GONE);
        } else {
            img_left.setVisibility(View.GONE);
            img_right.setVisibility(View.VISIBLE);
        }
        return inflate;
    }
}

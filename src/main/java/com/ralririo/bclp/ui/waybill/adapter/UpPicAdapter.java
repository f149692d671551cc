/*
 * Builds the picture grid for choosing images to upload, holding up to max paths from a list the
 * caller owns. While the list is below max, one extra add-picture slot showing optImage follows
 * the pictures; once the list is full, only pictures appear. Each picture slot's delete button
 * posts its position through DeletePicClickListener, and the list itself is not changed here.
 */
package com.ralririo.bclp.ui.waybill.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralririo.bclp.utils.ImageUtil;
import com.ralririo.bclp.utils.ScreenUtils;
import com.cy.ganggang.bclp.R;

import java.util.List;

public class UpPicAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    private int max;
    /**
     * Holds the views of the row built by the latest getView call and is replaced on each call.
     */
    private UpPicHolder holder;
    // image shown in the add-picture slot
    private int optImage = 2131492982;

    public UpPicAdapter(Context context, List<String> list, int max) {
        this.context = context;
        this.list = list;
        this.max = max;
    }

    @Override
    public int getCount() {
        // For example, with max 3: a list of 2 gives 3 rows (two pictures plus the add slot), a
        // list of 3 gives 3, and an empty list gives 1.
        if (list.size() == max) {
            return max;
        }
        return list.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The add slot has no entry in the list, so its position is past the list end here.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row is inflated on every call, so nothing from a
        // recycled row carries over.
        convertView = View.inflate(context, R.layout.pic_item, null);
        holder = new UpPicHolder();
        holder.picImage = (ImageView) convertView.findViewById(R.id.pic_image);
        holder.container = (FrameLayout) convertView.findViewById(R.id.container);
        holder.deleteView = (ImageView) convertView.findViewById(R.id.delete_view);
        // This is attached on the add slot too, where the button is hidden just below.
        holder.deleteView.setOnClickListener(new DeletePicClickListener(this, position));
        //如果达到了max个
        if (list.size() == max) {
            //隐藏添加按钮
            holder.deleteView.setVisibility(View.VISIBLE);
            ImageUtil.loadImageAuto(context, list.get(position), holder.picImage);
        } else {
            // Below max, the last row is always the add slot.
            if (position == getCount() - 1) {
                holder.deleteView.setVisibility(View.GONE);
                holder.picImage.setImageResource(optImage);
            } else {
                if (list.size() > 0) {
                    holder.deleteView.setVisibility(View.VISIBLE);
                    ImageUtil.loadImageAuto(context, list.get(position), holder.picImage);
                }
            }
        }
        // Each cell is square and a quarter of the screen wide. If setting the params fails, the
        // error is only printed and the row is still returned.
        int size = ScreenUtils.getScreenWidth() / 4;
        try {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
            holder.container.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * The new image shows up the next time getView builds the add slot.
     */
    public void setOptImage(int optImage) {
        this.optImage = optImage;
    }

    class UpPicHolder {
        private ImageView picImage;
        private ImageView deleteView;
        private FrameLayout container;
    }
}

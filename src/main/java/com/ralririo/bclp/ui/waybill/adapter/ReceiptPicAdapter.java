/*
 * Shows the images of one Receipt as square thumbnails, each a quarter of the screen width. The
 * receipt's url string is split on commas into the array that sets both the item count and what
 * each position binds. A tap on a thumbnail image opens a photo detail view through
 * ReceiptPicClickListener. Clicks and long clicks on the whole item go to an optional
 * ReceiptPicListener.
 */
package com.ralririo.bclp.ui.waybill.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralririo.bclp.ui.waybill.bean.Receipt;
import com.ralririo.bclp.utils.ImageUtil;
import com.ralririo.bclp.utils.ScreenUtils;
import com.cy.ganggang.bclp.R;

public class ReceiptPicAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener, View.OnLongClickListener {
    Context context;
    String[] urls;
    /**
     * While this is null, onClick does nothing and onLongClick just returns false.
     */
    private ReceiptPicListener listener = null;

    public ReceiptPicAdapter(Context context, Receipt r) {
        this.context = context;
        // A null or empty url leaves urls null, which getItemCount reports as zero items; "x,y,z"
        // gives three thumbnails.
        if (!TextUtils.isEmpty(r.url)) {
            this.urls = r.url.split(",");

        }
    }

    @Override
    public int getItemCount() {
        if (urls != null) {
            return urls.length;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Context context = this.context;
        String url = urls[position];
        // Each bind attaches a new listener with this holder and position, replacing the one the
        // image view had before.
        ImageUtil.loadImage(context, url, ((ReceiptPicHolder) holder).picView);
        ((ReceiptPicHolder) holder).picView.setOnClickListener(new ReceiptPicClickListener(this, holder, position));
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (listener != null) {
            listener.onItemLongClick(v);
        }
        // Returning false leaves the long click unconsumed, so the view still does its normal
        // long-click handling.
        return false;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.pic_item_b, parent, false);
        ReceiptPicHolder holder = new ReceiptPicHolder(v);
        // Cells are square and a quarter of the screen wide, which matches the four-column grid
        // that WaybillDetailAdapter gives this list.
        int size = ScreenUtils.getScreenWidth() / 4;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
        holder.container.setLayoutParams(layoutParams);
        // The adapter itself listens for item clicks and long clicks, and passes them on to the
        // ReceiptPicListener hooks.
        v.setOnClickListener(this);
        v.setOnLongClickListener(this);
        return holder;
    }

    public interface ReceiptPicListener {
        void onItemClick(View view);

        void onItemLongClick(View view);
    }

    /**
     * picView is package-visible because ReceiptPicClickListener passes it to the photo detail
     * call.
     */
    class ReceiptPicHolder extends RecyclerView.ViewHolder {
        ImageView picView;
        private LinearLayout container;

        public ReceiptPicHolder(View v) {
            super(v);
            this.picView = (ImageView) v.findViewById(R.id.pic_image);
            this.container = (LinearLayout) v.findViewById(R.id.container);
        }
    }
}

/*
 * Binds a bidding record to three text views of a relative-layout screen. setBiddingInfo stores
 * the record and marks it dirty, and the data binding framework later calls executeBindings, which
 * writes the business source, origin name and destination name into valueNine, valueNineteen and
 * valueThree. All other views are only located and passed to the BiddingBindingBase constructor.
 * One dirtyFlags word, guarded by synchronizing on this object, is shared by the setter,
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralririo.bclp.ui.bidding.bean.BiddingResult;
import com.cy.ganggang.bclp.R;

public class BiddingInfoBinding2 extends BiddingBindingBase  {

    /**
     * With no included layouts, mapBindings finds views only through this id table and through
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each view id is mapped to a fixed slot in the bindings array, from slot 4 up to slot 25,
        // so mapBindings is sized 26; slots 0 to 3 hold the root and the three tagged views this
        // class writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bid_content_layout, 4);
        sViewsWithIds.put(R.id.bidding_Amount, 5);
        sViewsWithIds.put(R.id.dong_che_layout, 6);
        sViewsWithIds.put(R.id.dong_che_rate, 7);
        sViewsWithIds.put(R.id.bid_supplier_layout, 8);
        sViewsWithIds.put(R.id.supplier_name, 9);
        sViewsWithIds.put(R.id.bid_order_layout, 10);
        sViewsWithIds.put(R.id.order_rate, 11);
        sViewsWithIds.put(R.id.bid_ask_layout, 12);
        sViewsWithIds.put(R.id.ask_result, 13);
        sViewsWithIds.put(R.id.bid_ask_status, 14);
        sViewsWithIds.put(R.id.bid_offer_layout, 15);
        sViewsWithIds.put(R.id.start_token, 16);
        sViewsWithIds.put(R.id.bidding_result, 17);
        sViewsWithIds.put(R.id.end_token, 18);
        sViewsWithIds.put(R.id.bid_owner_layout, 19);
        sViewsWithIds.put(R.id.completed_status, 20);
        sViewsWithIds.put(R.id.owner_rate, 21);
        sViewsWithIds.put(R.id.bid_valid_layout, 22);
        sViewsWithIds.put(R.id.rest_date, 23);
        sViewsWithIds.put(R.id.confirm_txt, 24);
        sViewsWithIds.put(R.id.supplier_opinion, 25);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // bit 0x1: biddingInfo changed, bit 0x2: full rebind requested
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 26-slot array, by id through
     * sViewsWithIds and by binding tag for the rest, before the private constructor takes over.
     */
    public BiddingInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the base constructor's parameter order, not in index order, so changing
     * an index here changes which base field receives which view.
     */
    private BiddingInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[25]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[22]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[24]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[20]
            , (TextView) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[23]
            , (TextView) bindings[2]
            );
        // Slot 0 is the root RelativeLayout, which is kept in a private field only.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tags on the root and the three bound views removes the binding tags that
        // mapBindings used to locate them.
        this.rootLayout.setTag(null);
        this.valueNine.setTag(null);
        this.valueNineteen.setTag(null);
        this.valueThree.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first binding pass, so the three views are written even if setBiddingInfo is
        // never called; with a null record they receive null text.
        invalidateAll();
    }

    /**
     * The record is stored before the flag is set, so the pass that clears bit 0x1 reads this
     * record. notifyPropertyChanged(7) informs property listeners, and requestRebind schedules
     * executeBindings. Several calls before that pass only OR the same bit, so one pass runs with
     * the latest record.
     */
    @Override
    public void setBiddingInfo(@Nullable BiddingResult.DataBean.BiddingInfo biddingInfo) {
        this.biddingInfo = biddingInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter call made while binding sets
        // its bit again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The record is read once into a local so all three texts come from the same object.
        BiddingResult.DataBean.BiddingInfo biddingInfo = this.biddingInfo;
        String source = null;
        String biddingInfoDestinationName = null;
        String biddingInfoOriginName = null;

        // The mask covers both bits: after construction and one setter call the flags are 0x2 |
        // 0x1 = 0x3, which passes; a value of 0 skips all work and leaves the views unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null record leaves all three strings null.
                if (biddingInfo != null) {
                    biddingInfoDestinationName = biddingInfo.getDestinationName();
                    source = biddingInfo.getBusinessSourceName();
                    biddingInfoOriginName = biddingInfo.getOriginName();
                }
                // The source name, possibly null, is used as the format argument of the string
                // resource with that id, so valueNine shows the formatted resource text rather
                // than the raw name.
                source = valueNine.getResources().getString(2131623979, source);
        }
        // The same mask test as above, so reading and writing always happen in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.valueNine, source);
                TextViewBindingAdapter.setText(this.valueNineteen, biddingInfoOriginName);
                TextViewBindingAdapter.setText(this.valueThree, biddingInfoDestinationName);
        }
    }
    /**
     * Replaces the flags with 0x2 instead of OR-ing, which drops bit 0x1, but the 0x3 mask in
     * executeBindings still rebinds from the current record.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, including the initial all-ones value of -1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}

/*
 * Holds the views of the bidding search form for a subclass tied to a layout, which maps them and
 * passes them to the protected constructor in parameter order. Each view lands in a final public
 * field, so callers work with the inputs, date texts and lists through a fixed set of views.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;

/**
 * Base of the bidding search form: five inputs, the dates, the status and source lists and the
 * search button. Each view is set once by the constructor.
 */
public abstract class BiddingSearchConditionBinding extends ViewDataBinding {
    /**
     * This is a Button despite its tv prefix; since Button extends TextView, code that treats it
     * as a TextView still works.
     */
    @NonNull
    public final Button tvSearch;
    @NonNull
    public final CustomEditText etDestination;
    @NonNull
    public final CustomEditText etOrigin;
    @NonNull
    public final CustomEditText etLogisticsBusiNo;
    @NonNull
    public final CustomEditText etConsignorName;
    @NonNull
    public final CustomEditText etContractNo;
    /**
     * Both lists need an adapter and a layout manager from the caller before they show any rows.
     */
    @NonNull
    public final RecyclerView rvStatus;
    @NonNull
    public final RecyclerView businessSourceList;
    @NonNull
    public final TextView tvTimeStartLabel;
    @NonNull
    public final TextView tvTimeStart;
    @NonNull
    public final TextView tvTimeEnd;
    @NonNull
    public final TextView tvReleaseTimeStart;
    @NonNull
    public final TextView tvReleaseTimeEnd;
    @NonNull
    public final TextView tvStatusTitle;
    @NonNull
    public final TextView businessSourceTitle;

    /**
     * The five CustomEditText parameters and the seven TextViews each share a type, so their order
     * is kept only by position; a swap compiles and fills the wrong field.
     */
    protected BiddingSearchConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button tvSearch, CustomEditText etDestination, CustomEditText etOrigin, CustomEditText etLogisticsBusiNo, CustomEditText etConsignorName, CustomEditText etContractNo, RecyclerView rvStatus, RecyclerView businessSourceList, TextView tvTimeStartLabel, TextView tvTimeStart, TextView tvTimeEnd, TextView tvReleaseTimeStart, TextView tvReleaseTimeEnd, TextView tvStatusTitle, TextView businessSourceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSearch = tvSearch;
        this.etDestination = etDestination;
        this.etOrigin = etOrigin;
        this.etLogisticsBusiNo = etLogisticsBusiNo;
        this.etConsignorName = etConsignorName;
        this.etContractNo = etContractNo;
        this.rvStatus = rvStatus;
        this.businessSourceList = businessSourceList;
        this.tvTimeStartLabel = tvTimeStartLabel;
        this.tvTimeStart = tvTimeStart;
        this.tvTimeEnd = tvTimeEnd;
        this.tvReleaseTimeStart = tvReleaseTimeStart;
        this.tvReleaseTimeEnd = tvReleaseTimeEnd;
        this.tvStatusTitle = tvStatusTitle;
        this.businessSourceTitle = businessSourceTitle;
    }
}

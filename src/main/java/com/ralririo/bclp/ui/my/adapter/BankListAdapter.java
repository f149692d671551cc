/*
 * Shows bank names in a RecyclerView and reports taps by position through OnBankClickListener.
 * Each bind sets a row's name from the list and attaches a fresh BankItemClickListener for that
 * position. That listener reads the adapter's listener field at click time, so
 * setOnBankClickListener may be called before or after rows are bound.
 */
package com.ralririo.bclp.ui.my.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralririo.bclp.ui.my.bean.BankListBankBean;
import com.cy.ganggang.bclp.R;

import java.util.ArrayList;
import java.util.List;

public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.BankViewHolder> {
    /**
     * The constructor replaces this initial list with the caller's list, so getItemCount follows
     * that list.
     */
    private List<BankListBankBean> bankList = new ArrayList<>();
    /**
     * Package-visible so BankItemClickListener can read it when clicked; while null, taps are
     * ignored.
     */
    OnBankClickListener listener;

    public interface OnBankClickListener {
        /**
         * Receives the adapter position of the tapped row.
         */
        void onBankClick(int i);
    }

    public BankListAdapter(List<BankListBankBean> bankList2) {
        this.bankList = bankList2;
    }

    @Override
    public int getItemCount() {
        return this.bankList.size();
    }

    public void setOnBankClickListener(OnBankClickListener onBankClickListener) {
        this.listener = onBankClickListener;
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the item_driver layout. Its first_text_6 holds the bank name.
        return new BankViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_driver, null));
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, int position) {
        holder.bankName.setText(this.bankList.get(position).getBankName());
        // Only the name text view is clickable, and each bind replaces the listener so a recycled
        // view reports its new position.
        holder.bankName.setOnClickListener(new BankItemClickListener(this, position));
    }

    class BankViewHolder extends RecyclerView.ViewHolder {
        public TextView bankName;

        public BankViewHolder(View view) {
            super(view);
            this.bankName = (TextView) view.findViewById(R.id.first_text_6);
        }
    }
}

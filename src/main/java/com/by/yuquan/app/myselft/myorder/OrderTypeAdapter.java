/*
 * Lists the order types in the filter popup from a list of maps that the caller passes in. Each
 * row shows its name, in the highlight colour when its ischecked is 1. A tap reports the row's
 * position, its numeric id and its text view to the listener set through
 * setOnorderTypeItemCliclLister.
 */
package com.by.yuquan.app.myselft.myorder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.base.ColorUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The order types of the 筛选 popup; the entry whose "ischecked" is 1 is shown marked.
 */
public class OrderTypeAdapter extends RecyclerView.Adapter<OrderTypeAdapter.ViewHolder> {
    private final Context context;
    /**
     * Kept as the caller's own list, so the caller's later changes show here after a notify call.
     */
    private final ArrayList<HashMap> data;
    private OnorderTypeItemCliclLister onorderTypeItemCliclLister;

    public OrderTypeAdapter(Context context, ArrayList<HashMap> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnorderTypeItemCliclLister(OnorderTypeItemCliclLister lister) {
        this.onorderTypeItemCliclLister = lister;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.ordertype_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final HashMap item = data.get(position);
        holder.shopping_type_text.setText(String.valueOf(item.get("name")));
        // ischecked is compared as text, so both the number 1 and the string "1" count as checked.
        boolean checked = "1".equals(String.valueOf(item.get("ischecked")));
        holder.shopping_type_text.setTextColor(ColorUtil.formtColor(checked ? "#FFFF5847" : "#FF333333"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (onorderTypeItemCliclLister != null) {
                    // getAdapterPosition is read at tap time, so it reflects any moves since
                    // binding; the id must be integer text for parseInt.
                    onorderTypeItemCliclLister.onItemsClick(holder.getAdapterPosition(),
                            Integer.parseInt(String.valueOf(item.get("id"))), holder.shopping_type_text);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView shopping_type_text;

        ViewHolder(View itemView) {
            super(itemView);
            shopping_type_text = itemView.findViewById(R.id.shopping_type_text);
        }
    }

    public interface OnorderTypeItemCliclLister {
        void onItemsClick(int postion, int orderT, TextView shopping_type_text);
    }
}

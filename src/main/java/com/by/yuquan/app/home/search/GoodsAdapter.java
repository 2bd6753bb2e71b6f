/*
 * Holds the goods rows from one keyword search and binds each row view with the title, price after
 * coupon, coupon and commission. search asks the shop service through an OnLoadLifefulListener
 * built with the given Lifeful. The reply replaces the rows on the main thread before the caller's
 * callback runs. Tapping a row starts the detail screen with that goods' id.
 */
package com.by.yuquan.app.home.search;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.service.ShopService;
import com.by.yuquan.app.shopinfo.ShopJingDongInfoactivity;
import com.by.yuquan.base.liftful.Lifeful;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The rows of a goods search; a row opens the goods' detail.
 */
public class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Each entry is a HashMap from the server; the keys read here are title, price, coupon,
     * commission and id.
     */
    private final ArrayList<HashMap> goods = new ArrayList<>();
    /**
     * Tied to the main looper, so list changes and done run on the UI thread whatever thread the
     * reply arrives on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public GoodsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Searches the keyword (type 0 for all types), shows what came back, then runs done on the UI
     * thread.
     */
    public void search(String keyword, int type, Lifeful lifeful, final Runnable done) {
        ShopService.getInstance(context).goods_search(keyword, type, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The old rows are cleared even when data is not a list, so such a reply
                        // shows an empty result.
                        goods.clear();
                        if (result.get("data") instanceof ArrayList) goods.addAll((ArrayList<HashMap>) result.get("data"));
                        notifyDataSetChanged();
                        done.run();
                    }
                });
            }

            @Override
            public void fail(HashMap result) {
                // On failure the rows stay as they were, but done still runs so the caller can end
                // its loading state.
                handler.post(done);
            }
        }, lifeful));
    }

    /**
     * The price after the coupon: price − coupon.
     */
    public static String afterCouponPrice(HashMap item) {
        double price = Double.parseDouble(String.valueOf(item.get("price")));
        double coupon = Double.parseDouble(String.valueOf(item.get("coupon")));
        // For example, price "19.9" and coupon "5" give "14.90"; the result is rounded to two
        // decimal places.
        return String.format("%.2f", price - coupon);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.search_goods_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final HashMap item = goods.get(position);
        ((TextView) holder.itemView.findViewById(R.id.goods_title)).setText(String.valueOf(item.get("title")));
        ((TextView) holder.itemView.findViewById(R.id.goods_price)).setText("券后价 ¥" + afterCouponPrice(item));
        ((TextView) holder.itemView.findViewById(R.id.goods_coupon)).setText("券 ¥" + item.get("coupon") + "  佣金 ¥" + item.get("commission"));
        // item is the final local for this position, so each click opens the row the view was
        // bound with.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopJingDongInfoactivity.class);
                intent.putExtra("id", String.valueOf(item.get("id")));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }
}

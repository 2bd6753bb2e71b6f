/*
 * Shows one filtered list of orders and grows it page by page. initData stores the page, time and
 * order type, then requests that page, and the reply is posted to the handler. The handler clears
 * the rows on a refresh and appends the new ones. It then uses the page's size to decide whether
 * scrolling to the end should ask for the next page. The owner and status come from the arguments,
 * and the category from the hosting activity's intent.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One list of orders: owner 1 is my own, 2 my team's; status "all", "0" 已付款, "1" 已结算 or
 * "2" 已失效. Pages of 20 load as the list is scrolled to its end.
 */
public class OrderListFragment extends BaseFragment {
    private static final int PAGE_SIZE = 20;
    private int owner;
    private String status;
    /**
     * The last requested page, so the scroll listener asks for page + 1.
     */
    private int page = 1;
    private String time = "";
    private int order_type;
    /**
     * True only while the last page came back full; it is cleared before each next-page request so
     * that only one such load runs at a time.
     */
    private boolean hasMore;
    /**
     * The rows on screen, read directly by OrderAdapter and changed only by the handler.
     */
    private final ArrayList<HashMap> orders = new ArrayList<>();
    private RecyclerView order_listview;
    private TextView order_empty_txt;
    private Handler handler;

    /**
     * For a list that Android restores: owner and status come back from its arguments, and the
     * order type starts from ORDER_TYPE_INTO as a new list's does.
     */
    public OrderListFragment() {
        // ORDER_TYPE_INTO must be integer text, or parseInt throws here.
        if (MyOrderMainActivity.ORDER_TYPE_INTO != null) {
            order_type = Integer.parseInt(MyOrderMainActivity.ORDER_TYPE_INTO);
        }
    }

    public OrderListFragment(int owner, String status) {
        // Runs the empty constructor first, so a new list also takes its order type from
        // ORDER_TYPE_INTO.
        this();
        Bundle args = new Bundle();
        args.putInt("owner", owner);
        args.putString("status", status);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        owner = getArguments().getInt("owner");
        status = getArguments().getString("status");
        mView = inflater.inflate(R.layout.orderlistfragment_layout, null);
        order_empty_txt = mView.findViewById(R.id.order_empty_txt);
        order_listview = mView.findViewById(R.id.order_listview);
        order_listview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        order_listview.setAdapter(new OrderAdapter());
        order_listview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) returning false means the list sits at its bottom;
                // hasMore is cleared before the request so that further scroll events do not ask
                // for the same page again.
                if (hasMore && !recyclerView.canScrollVertically(1)) {
                    hasMore = false;
                    initData(page + 1, time, order_type, false);
                }
            }
        });
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // arg1 is 1 for a refresh, set in initData.
                if (msg.arg1 == 1) orders.clear();
                ArrayList<HashMap> list = (ArrayList<HashMap>) msg.obj;
                orders.addAll(list);
                // A full page of 20 rows suggests more remain; a page of 13 marks the end, so no
                // further page is asked for.
                hasMore = list.size() >= PAGE_SIZE;
                order_listview.getAdapter().notifyDataSetChanged();
                order_empty_txt.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
                return false;
            }
        });
        // The first load always refreshes from page 1 with whatever filters initData kept before
        // the view existed.
        initData(1, time, order_type, true);
        return mView;
    }

    /**
     * Loads a page of orders; refresh replaces the rows instead of adding to them. Before the list
     * is shown this only keeps the filters for its first load.
     */
    public void initData(int page, String time, int order_type, final boolean refresh) {
        this.page = page;
        this.time = time;
        this.order_type = order_type;
        // Without a view there is no handler or list yet, so only the filters are kept for the
        // first load in onCreateView.
        if (mView == null) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("owner", owner);
        params.put("status", status);
        params.put("order_type", order_type);
        params.put("time", time);
        params.put("category", getActivity().getIntent().getStringExtra("category"));
        params.put("page", page);
        MySelfService.getInstance(getContext()).order_list(params, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                Object data = result.get("data");
                // Data that is not an ArrayList becomes an empty list, so a refresh then shows the
                // empty text.
                handler.obtainMessage(0, refresh ? 1 : 0, 0, data instanceof ArrayList ? data : new ArrayList<>()).sendToTarget();
            }

            @Override
            public void fail(HashMap result) {
            }
        }, this));
    }

    public void searchFromTime(String time) {
        // Keeps the current order type and starts again from page 1, replacing the rows.
        initData(1, time, order_type, true);
    }

    private class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item_layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Each row reads its map straight from orders by position and shows a line such as
            // time  金额：amount  佣金：commission.
            HashMap order = orders.get(position);
            ((TextView) holder.itemView.findViewById(R.id.order_title)).setText(String.valueOf(order.get("title")));
            ((TextView) holder.itemView.findViewById(R.id.order_info)).setText(order.get("time") + "  金额：" + order.get("amount")
                    + "  佣金：" + order.get("commission"));
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }
    }
}

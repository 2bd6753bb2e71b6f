/*
 * Loads one goods by the "id" extra, shows its title, prices, commission, order link, 淘口令 and
 * description, and lets the user build a share text and pick pictures. onCreate asks ShopService
 * for the detail. The reply reaches the handler, whose what 0 case passes the goods map to
 * showGoods, which fills the views and resets the picture choices. The four option boxes decide
 * which lines getShareText appends, and each change rebuilds the preview. The click handlers then
 * copy the text, with the chosen pictures, or send it to WeChat or QQ.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.home.search.GoodsAdapter;
import com.by.yuquan.app.service.ShopService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shares one goods (the "id" extra): its pictures to pick and a share text whose lines the four
 * boxes add or drop.
 */
public class ShareActivity_2 extends BaseActivity {
    @BindView(R.id.listView)
    public RecyclerView listView;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_before_price)
    public TextView tv_before_price;
    @BindView(R.id.tv_after_price)
    public TextView tv_after_price;
    @BindView(R.id.tishi)
    public TextView tishi;
    @BindView(R.id.coupon_money_txt)
    public TextView coupon_money_txt;
    @BindView(R.id.top_coupon_money_layout)
    public RelativeLayout top_coupon_money_layout;
    @BindView(R.id.zaisheng_left_txt)
    public TextView zaisheng_left_txt;
    @BindView(R.id.zaisheng_txt)
    public TextView zaisheng_txt;
    @BindView(R.id.cope_tkl)
    public Button cope_tkl;
    @BindView(R.id.downloadpath_left_txt)
    public TextView downloadpath_left_txt;
    @BindView(R.id.downloadpath_txt)
    public TextView downloadpath_txt;
    @BindView(R.id.show_path_box_layout)
    public LinearLayout show_path_box_layout;
    @BindView(R.id.lingquan_txt)
    public TextView lingquan_txt;
    @BindView(R.id.tuijian_txt)
    public TextView tuijian_txt;
    @BindView(R.id.zaisheng_layout)
    public LinearLayout zaisheng_layout;
    @BindView(R.id.downloadpath_layout)
    public LinearLayout downloadpath_layout;
    @BindView(R.id.tishi_layout)
    public LinearLayout tishi_layout;
    @BindView(R.id.tuijian_layout)
    public LinearLayout tuijian_layout;
    @BindView(R.id.quanxuan_layout)
    public LinearLayout quanxuan_layout;
    @BindView(R.id.quanxuan_box)
    public CheckBox quanxuan_box;
    @BindView(R.id.scrollview_layout)
    public ScrollView scrollview_layout;
    @BindView(R.id.tkl_checkbox_layout)
    public LinearLayout tkl_checkbox_layout;
    @BindView(R.id.show_tjwa_box_layout)
    public LinearLayout show_tjwa_box_layout;
    @BindView(R.id.selectImg_txt)
    public TextView selectImg_txt;
    /**
     * Null until the detail arrives; it is protected so that subclasses share the same goods
     * through getShareText.
     */
    protected HashMap goods;
    /**
     * The goods' picture entries, replaced by showGoods and read by index alongside checkedImages.
     */
    private ArrayList images = new ArrayList();
    /**
     * Holds one flag per entry in images, in the same order and at the same length. The adapter's
     * item count comes from this list, so the list shows nothing until showGoods fills it.
     */
    private final ArrayList<Boolean> checkedImages = new ArrayList<>();
    private Handler handler;

    /**
     * This is an overridable hook, and onCreate inflates whatever layout it returns.
     */
    protected int getLayoutId() {
        return R.layout.shareactivity_2_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before ButterKnife.bind, or the bound views would not be found.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        setTitleName("创建分享");
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        listView.setAdapter(new ImageAdapter());
        // Select-all writes the same flag into every picture, then rebinds the list so the row
        // boxes follow, and updates the count.
        quanxuan_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (int i = 0; i < checkedImages.size(); i++) checkedImages.set(i, isChecked);
                listView.getAdapter().notifyDataSetChanged();
                showSelectCount();
            }
        });
        // Returning false also lets the Handler's own handleMessage run, and that method does
        // nothing here.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0) {
                    showGoods((HashMap) msg.obj);
                } else {
                    Toast.makeText(ShareActivity_2.this, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });
        // A missing "id" extra gives null, which HttpUtil leaves out of the query.
        ShopService.getInstance(this).goods_detail(getIntent().getStringExtra("id"), new OnLoadLifefulListener<HashMap>(replyTo(handler), this));
    }

    private void showGoods(HashMap goods) {
        this.goods = goods;
        title.setText(String.valueOf(goods.get("title")));
        tv_before_price.setText("原价¥" + goods.get("price"));
        tv_after_price.setText("券后价¥" + GoodsAdapter.afterCouponPrice(goods));
        coupon_money_txt.setText(goods.get("coupon") + "元券");
        zaisheng_txt.setText("¥" + goods.get("commission"));
        downloadpath_txt.setText(String.valueOf(goods.get("coupon_url")));
        tishi.setText(String.valueOf(goods.get("tkl")));
        tuijian_txt.setText(String.valueOf(goods.get("description")));
        // A missing or non-list "images" value gives an empty list rather than a failure.
        images = goods.get("images") instanceof ArrayList ? (ArrayList) goods.get("images") : new ArrayList();
        // Rebuilt so that each picture starts unchecked; three pictures, for example, give [false,
        // false, false], and the label reads 已选0张.
        checkedImages.clear();
        for (Object image : images) checkedImages.add(false);
        listView.getAdapter().notifyDataSetChanged();
        showSelectCount();
        // This is done last so the preview reflects the option boxes as they stand when the goods
        // arrives.
        lingquan_txt.setText(getShareText());
    }

    /**
     * Reads the box straight from the view tree, so the current layout must contain that id.
     */
    private boolean isChecked(int boxId) {
        return ((CheckBox) findViewById(boxId)).isChecked();
    }

    /**
     * The share text: title and prices, then each line whose box is checked.
     */
    public String getShareText() {
        // Before the detail arrives there is nothing to share, so an empty string is returned.
        if (goods == null) return "";
        StringBuilder sb = new StringBuilder();
        sb.append(goods.get("title")).append("\n【原价】").append(goods.get("price")).append("元")
                .append("\n【券后价】").append(GoodsAdapter.afterCouponPrice(goods)).append("元");
        // The four optional lines follow in a fixed order. For example, with price 10 and only the
        // link box checked, the text is the title, 【原价】10元, the 【券后价】 line and then 【下单链接】 with
        // the coupon link.
        if (isChecked(R.id.show_shouyi_box)) sb.append("\n【预估收益】").append(goods.get("commission")).append("元");
        if (isChecked(R.id.show_path_box)) sb.append("\n【下单链接】").append(goods.get("coupon_url"));
        if (isChecked(R.id.show_tkl_box)) sb.append("\n【淘口令】").append(goods.get("tkl"));
        if (isChecked(R.id.show_tjwa_box)) sb.append("\n【推荐理由】").append(goods.get("description"));
        return sb.toString();
    }

    private void showSelectCount() {
        int count = 0;
        // Counts the true flags; the count is 0 while no goods is loaded.
        for (Boolean checked : checkedImages) if (checked) count++;
        selectImg_txt.setText("已选" + count + "张");
    }

    @OnCheckedChanged({R.id.show_shouyi_box, R.id.show_path_box, R.id.show_tkl_box, R.id.show_tjwa_box})
    public void onCheckBoxCheckedChanged(CompoundButton box, boolean checked) {
        // Each box shows or hides its own preview row, and then the share text is rebuilt so it
        // keeps matching the boxes.
        int visibility = checked ? View.VISIBLE : View.GONE;
        if (box.getId() == R.id.show_shouyi_box) zaisheng_layout.setVisibility(visibility);
        if (box.getId() == R.id.show_path_box) downloadpath_layout.setVisibility(visibility);
        if (box.getId() == R.id.show_tkl_box) tishi_layout.setVisibility(visibility);
        if (box.getId() == R.id.show_tjwa_box) tuijian_layout.setVisibility(visibility);
        lingquan_txt.setText(getShareText());
    }

    /**
     * Puts the text on the clipboard as plain text and confirms with a toast; subclasses use it
     * too.
     */
    protected void copy(String text) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.cope_tkl)
    public void cope_tkl() {
        // Does nothing before the detail arrives.
        if (goods != null) copy(String.valueOf(goods.get("tkl")));
    }

    @OnClick(R.id.copy_wenan_button)
    public void onFuzhiClick() {
        copy(getShareText());
    }

    /**
     * A new ACTION_SEND is built on each call, so it carries the share text as it is at that
     * moment.
     */
    protected Intent textIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getShareText());
        return intent;
    }

    @OnClick({R.id.weinxin_layout, R.id.pyq_layout, R.id.qq_layout, R.id.qqkongjian_layout, R.id.bc_layout, R.id.down_copy_wenan_layout})
    public void shareLayoutClick(View view) {
        int id = view.getId();
        // The save and copy rows copy instead of sending: the share text plus one line per checked
        // picture. For example, pictures a, b and c with b unchecked add a line for a and a line
        // for c.
        if (id == R.id.bc_layout || id == R.id.down_copy_wenan_layout) {
            StringBuilder text = new StringBuilder(getShareText());
            // Indexes both lists together, which relies on showGoods keeping them the same length.
            for (int i = 0; i < images.size(); i++) {
                if (checkedImages.get(i)) text.append("\n").append(images.get(i));
            }
            copy(text.toString());
            return;
        }
        Intent intent = textIntent();
        // The two WeChat rows target its package; every other row that reaches this point, QQ and
        // QQ space, targets QQ.
        intent.setPackage(id == R.id.weinxin_layout || id == R.id.pyq_layout ? "com.tencent.mm" : "com.tencent.mobileqq");
        // If the target app is not installed, startActivity throws, and the user gets a toast
        // instead of a crash.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "未安装该应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows one row per picture flag, and each row's box reads and writes checkedImages.
     */
    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass serves as the
            // holder.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.share_image_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            CheckBox box = holder.itemView.findViewById(R.id.share_image_box);
            // The listener is removed before setChecked so that restoring a recycled row's state
            // does not fire a listener and write into checkedImages.
            box.setOnCheckedChangeListener(null);
            box.setChecked(checkedImages.get(position));
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Asks the holder for its position at click time instead of capturing the
                    // bound position.
                    checkedImages.set(holder.getAdapterPosition(), isChecked);
                    showSelectCount();
                }
            });
            holder.itemView.findViewById(R.id.share_image).setContentDescription(String.valueOf(images.get(position)));
        }

        @Override
        public int getItemCount() {
            return checkedImages.size();
        }
    }
}

/*
 * Shows one goods' detail page for the "id" extra: a picture banner, prices, coupon period, shop,
 * commission, description and an HTML detail in a web view. onCreate sets up two tabs and the
 * stored collection state, then asks ShopService for the detail. The handler's what 0 case passes
 * the reply to showGoods, and other cases show a toast. The coupon, shop and share buttons wait
 * for that goods map, and these three plus the upgrade link go through ClickUtils so that a quick
 * double tap opens only one page. The collection flag is stored on the device through
 * SharedPreferencesUtils under a key built from the id.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.banner.Banner;
import com.by.yuquan.app.home.search.GoodsAdapter;
import com.by.yuquan.app.service.ShopService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The detail of one goods (the "id" extra): prices, coupon, shop, description and the detail page.
 */
public class ShopJingDongInfoactivity extends BaseActivity {
    @BindView(R.id.good_from_logo)
    public ImageView good_from_logo;
    @BindView(R.id.shopinfo_tablayout)
    public TabLayout shopinfo_tablayout;
    @BindView(R.id.back_icon)
    public ImageView back_icon;
    @BindView(R.id.shopinfo_banner)
    public Banner shopinfo_banner;
    @BindView(R.id.superTitleLayout)
    public RelativeLayout superTitleLayout;
    @BindView(R.id.shopinfo_scrollView)
    public NestedScrollView shopinfo_scrollView;
    @BindView(R.id.gotoTop_btn)
    public FloatingActionButton gotoTop_btn;
    @BindView(R.id.volume)
    public TextView volume;
    @BindView(R.id.shopinfo_jiage_x)
    public TextView shopinfo_jiage_x;
    @BindView(R.id.yujishouyi)
    public TextView yujishouyi;
    @BindView(R.id.shopinfo_jiage_y)
    public TextView shopinfo_jiage_y;
    @BindView(R.id.shopinfo_yhq_num)
    public TextView shopinfo_yhq_num;
    @BindView(R.id.coupon_at_time)
    public TextView coupon_at_time;
    @BindView(R.id.coupon_at_time_1)
    public TextView coupon_at_time_1;
    @BindView(R.id.noquna_txt)
    public TextView noquna_txt;
    @BindView(R.id.description)
    public TextView description;
    @BindView(R.id.copy_bu)
    public TextView copy_bu;
    @BindView(R.id.shengjizhuan)
    public TextView shengjizhuan;
    @BindView(R.id.shengjizhuan_zhuan)
    public TextView shengjizhuan_zhuan;
    @BindView(R.id.share_zhuan)
    public TextView share_zhuan;
    @BindView(R.id.zigou_zhuan)
    public TextView zigou_zhuan;
    @BindView(R.id.shops_down_layout)
    public LinearLayout shops_down_layout;
    @BindView(R.id.shopName_layout)
    public RelativeLayout shopName_layout;
    @BindView(R.id.shopLogo)
    public ImageView shopLogo;
    @BindView(R.id.shopName)
    public TextView shopName_txt;
    @BindView(R.id.goodName)
    public TextView goodName;
    @BindView(R.id._colletion_img)
    public ImageView _colletion_img;
    @BindView(R.id._colletion_txt)
    public TextView _colletion_txt;
    @BindView(R.id.purchase_btn)
    public LinearLayout purchase_btn;
    @BindView(R.id.onGetYhqLayout)
    public LinearLayout ongetyhqlayout;
    @BindView(R.id.gotoShop)
    public TextView gotoShop;
    @BindView(R.id.rl_shengji)
    public RelativeLayout rl_shengji;
    @BindView(R.id.yugushouyi_layout)
    public RelativeLayout yugushouyi_layout;
    @BindView(R.id.shegnjiyunyingshang)
    public TextView shegnjiyunyingshang;
    @BindView(R.id.shopdetailsfragment_layout)
    public WebView shopdetailsfragment_webveiw;
    @BindView(R.id.tv_detail_more)
    public TextView tv_detail_more;
    @BindView(R.id.tv_detail_more_layout)
    public LinearLayout tv_detail_more_layout;
    @BindView(R.id.open_icon)
    public ImageView open_icon;
    @BindView(R.id.v_line)
    public View v_line;
    @BindView(R.id.form_shop_icon_img)
    public ImageView form_shop_icon_img;
    @BindView(R.id.youhuaquan_layout_1)
    public LinearLayout youhuaquan_layout_1;
    @BindView(R.id.youhuaquan_layout)
    public LinearLayout youhuaquan_layout;
    @BindView(R.id.shopinfo_jiage_x_yang)
    public TextView shopinfo_jiage_x_yang;
    @BindView(R.id.shengjizhuan_icon_img)
    public ImageView shengjizhuan_icon_img;
    @BindView(R.id.righ_row_shengji)
    public ImageView righ_row_shengji;
    @BindView(R.id.share_layout)
    public LinearLayout share_layout;
    @BindView(R.id.new_share_zhuan_layout)
    public LinearLayout new_share_zhuan_layout;
    @BindView(R.id.share_zhuan_new)
    public TextView share_zhuan_new;
    @BindView(R.id.momeny_txt_1_yang)
    public TextView momeny_txt_1_yang;
    @BindView(R.id.momeny_txt_1)
    public TextView momeny_txt_1;
    @BindView(R.id.momeny_jia)
    public TextView momeny_jia;
    @BindView(R.id.momeny_txt_2_yang)
    public TextView momeny_txt_2_yang;
    @BindView(R.id.momeny_txt_2)
    public TextView momeny_txt_2;
    @BindView(R.id.description_title_txt)
    public TextView description_title_txt;
    @BindView(R.id.pinlun_layout)
    public RelativeLayout pinlun_layout;
    @BindView(R.id.sale_num_layout)
    public LinearLayout sale_num_layout;
    @BindView(R.id.sale_num_txt)
    public TextView sale_num_txt;
    @BindView(R.id.goods_name_layout)
    public LinearLayout goods_name_layout;
    @BindView(R.id.quanhou_tishi_txt)
    public TextView quanhou_tishi_txt;
    @BindView(R.id.shopinfo_yhq_num_1)
    public TextView shopinfo_yhq_num_1;
    @BindView(R.id.noquna_txt_1)
    public TextView noquna_txt_1;
    @BindView(R.id.left_row_layout)
    public LinearLayout left_row_layout;
    @BindView(R.id.yujishouyi_layout_bg)
    public LinearLayout yujishouyi_layout_bg;
    @BindView(R.id.yujishouyi_gone)
    public TextView yujishouyi_gone;
    /**
     * The goods id from the intent; it builds the collection key and is passed on to the share
     * screen.
     */
    private String id;
    /**
     * Null until the detail reply arrives, and the handlers that need it return early while it is
     * null.
     */
    private HashMap goods;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopjingdonginfoactivity_layout);
        unbinder = ButterKnife.bind(this);
        // Read once; a missing extra leaves it null, and HttpUtil then leaves it out of the
        // request.
        id = getIntent().getStringExtra("id");
        shopinfo_tablayout.addTab(shopinfo_tablayout.newTab().setText("商品"));
        shopinfo_tablayout.addTab(shopinfo_tablayout.newTab().setText("详情"));
        // Needs only the id, so the collection state shows before the network reply arrives.
        showCollection();
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0) {
                    showGoods((HashMap) msg.obj);
                } else {
                    Toast.makeText(ShopJingDongInfoactivity.this, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });
        // The reply comes back through handler, which was created on the main thread, so showGoods
        // runs there rather than on HttpUtil's worker thread.
        ShopService.getInstance(this).goods_detail(id, new OnLoadLifefulListener<HashMap>(replyTo(handler), this));
    }

    /**
     * Fills the views from the reply's keys; a key the reply lacks shows as the text null, through
     * String.valueOf or string concatenation.
     */
    private void showGoods(HashMap goods) {
        this.goods = goods;
        // Expects images to be a JSON array, which HttpUtil turns into an ArrayList.
        shopinfo_banner.setImages((ArrayList) goods.get("images"));
        goodName.setText(String.valueOf(goods.get("title")));
        shopName_txt.setText(String.valueOf(goods.get("shop_name")));
        // The after-coupon price comes from GoodsAdapter, which the share screen also uses.
        shopinfo_jiage_x.setText(GoodsAdapter.afterCouponPrice(goods));
        shopinfo_jiage_y.setText("原价¥" + goods.get("price"));
        shopinfo_yhq_num.setText(goods.get("coupon") + "元优惠券");
        coupon_at_time.setText("使用期限：" + goods.get("coupon_start") + "至" + goods.get("coupon_end"));
        volume.setText(String.valueOf(goods.get("volume")));
        yujishouyi.setText("预估收益¥" + goods.get("commission"));
        momeny_txt_1.setText(String.valueOf(goods.get("commission")));
        momeny_txt_2.setText(String.valueOf(goods.get("coupon")));
        description.setText(String.valueOf(goods.get("description")));
        // Loads the detail field as an HTML string with UTF-8 encoding and no base URL, rather
        // than fetching a page.
        shopdetailsfragment_webveiw.loadDataWithBaseURL(null, String.valueOf(goods.get("detail")), "text/html", "utf-8", null);
    }

    /**
     * Opens the link in an app that handles ACTION_VIEW for its scheme.
     */
    private void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @OnClick(R.id.copy_bu)
    public void copyDes() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the text as the description view currently shows it, not the goods map, so this
        // works even before the detail arrives.
        cmb.setPrimaryClip(ClipData.newPlainText("text", description.getText().toString()));
        Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.onGetYhqLayout)
    public void startApp() {
        // Returns early before the goods arrives, or when ClickUtils rejects a tap that comes
        // within its minimal interval of the last accepted one.
        if (goods == null || !ClickUtils.isFastClick()) return;
        openUrl(String.valueOf(goods.get("coupon_url")));
    }

    @OnClick(R.id.gotoShop)
    public void gotoShop() {
        if (goods == null || !ClickUtils.isFastClick()) return;
        openUrl(String.valueOf(goods.get("shop_url")));
    }

    @OnClick(R.id.gotoshopgoods_list)
    public void gotoShopGoods(View view) {
        // Shares gotoShop's guards, so both shop entries behave the same way.
        gotoShop();
    }

    @OnClick(R.id.shegnjiyunyingshang)
    public void shegnjiyunyingshang() {
        if (!ClickUtils.isFastClick()) return;
        // Needs no goods, only the click guard, and the page lives under the app's HTML base URL.
        openUrl(Url.getInstance().BASE_HTML_URL + "/upgrade");
    }

    @OnClick(R.id._colletion_layout)
    public void _colletion_layout() {
        // Flips the stored flag for this id and redraws; false, for example, becomes true, and the
        // label turns to 已收藏.
        SharedPreferencesUtils.put(this, "collection_" + id, !isCollected());
        showCollection();
    }

    private boolean isCollected() {
        // Passes false as the default, so an id that was never collected reads as not collected.
        return (boolean) SharedPreferencesUtils.get(this, "collection_" + id, false);
    }

    private void showCollection() {
        _colletion_txt.setText(isCollected() ? "已收藏" : "收藏");
        _colletion_img.setImageResource(isCollected() ? R.drawable.collect_on : R.drawable.collect_off);
    }

    @OnClick(R.id.share_layout)
    public void shareOnClick() {
        if (goods == null || !ClickUtils.isFastClick()) return;
        // 京东 goods (type 2) share through ShareActivity_2, the others through ShareActivityV3_2
        boolean jingdong = "2".equals(String.valueOf(goods.get("type")));
        // String.valueOf makes the test accept type 2 as a number or as the string "2"; any other
        // value, null included, picks ShareActivityV3_2.
        Intent intent = new Intent(this, jingdong ? ShareActivity_2.class : ShareActivityV3_2.class);
        // Only the id is passed on, and the share screen loads the goods again by itself.
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @OnClick(R.id.home_layout)
    public void gohome() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP returns to a MainActivity already in the task, closing the
        // screens above it and reusing that instance instead of creating a new one; finish then
        // ends this screen too.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.back_layout)
    public void onBackClick() {
        finish();
    }
}

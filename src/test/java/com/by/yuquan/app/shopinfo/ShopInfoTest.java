/*
 * Drives the goods detail screen and its two share screens against a stubbed /api/goods/detail
 * reply, then checks the prices, texts, links and intents they produce. Each test builds a goods
 * JSON from GOODS whose only variable is the goods type; type 2 and type 1 open different share
 * screens. Clicks are followed by nextStarted to read the intent each row launched, and clipboard
 * to read what copy actions put there.
 */
package com.by.yuquan.app.shopinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.by.yuquan.app.AppTestCase;
import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.base.Url;

import org.junit.Test;

public class ShopInfoTest extends AppTestCase {
    /**
     * Price 39.9 less coupon 10 gives the 29.90 after-coupon price seen below; commission 3.99,
     * tkl and the two images feed the share text and image count.
     */
    private static final String GOODS = "{\"id\":4,\"type\":%d,\"title\":\"毛巾\",\"shop_name\":\"家纺店\",\"shop_url\":\"http://shop.example/4\","
            + "\"price\":39.9,\"coupon\":10,\"coupon_start\":\"2026-12-01\",\"coupon_end\":\"2026-12-31\",\"coupon_url\":\"http://coupon.example/4\","
            + "\"volume\":400,\"commission\":3.99,\"description\":\"好毛巾\",\"detail\":\"<p>详情</p>\",\"tkl\":\"TKL4\",\"images\":[\"http://img/1\",\"http://img/2\"]}";

    /**
     * The screen is ready once the title "毛巾" is set, which happens only after the detail reply is
     * parsed.
     */
    private ShopJingDongInfoactivity detail(int type) {
        reply("/api/goods/detail", String.format(GOODS, type));
        ShopJingDongInfoactivity detail = start(ShopJingDongInfoactivity.class, new Intent().putExtra("id", "4"));
        waitFor(() -> "毛巾".equals(detail.goodName.getText().toString()));
        return detail;
    }

    @Test
    public void detailShowsTheGoodsAndItsLinksOpen() {
        ShopJingDongInfoactivity detail = detail(2);
        assertEquals("/api/goods/detail?id=4", requests.get(0));
        // The after-coupon price is 39.9 - 10 shown with two decimals, while the original price
        // keeps its raw form "39.9".
        assertEquals("29.90", detail.shopinfo_jiage_x.getText().toString());
        assertEquals("原价¥39.9", detail.shopinfo_jiage_y.getText().toString());
        assertEquals("使用期限：2026-12-01至2026-12-31", detail.coupon_at_time.getText().toString());
        assertEquals("家纺店", detail.shopName_txt.getText().toString());
        // Both image URLs from the reply become banner pages.
        assertEquals(2, detail.shopinfo_banner.getAdapter().getCount());
        assertTrue(detail.shopdetailsfragment_webveiw != null);

        click(detail.copy_bu);
        // The copy button copies the description, not the title.
        assertEquals("好毛巾", clipboard());
        click(detail.ongetyhqlayout);
        assertEquals("http://coupon.example/4", nextStarted(detail).getDataString());
        click(detail.findViewById(R.id.gotoshopgoods_list));
        assertEquals("http://shop.example/4", nextStarted(detail).getDataString());
        click(detail.shegnjiyunyingshang);
        assertEquals(Url.getInstance().BASE_HTML_URL + "/upgrade", nextStarted(detail).getDataString());
        click(detail.findViewById(R.id.home_layout));
        assertEquals(MainActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void favouriteFlipsAndIsKept() {
        ShopJingDongInfoactivity detail = detail(2);
        click(detail.findViewById(R.id._colletion_layout));
        assertEquals("已收藏", detail._colletion_txt.getText().toString());
        // A freshly started detail screen for the same id already shows favourited, so the flag
        // outlives the activity; the second click on the first screen turns it off again.
        assertEquals("已收藏", detail(2)._colletion_txt.getText().toString());
        click(detail.findViewById(R.id._colletion_layout));
        assertEquals("收藏", detail._colletion_txt.getText().toString());
    }

    @Test
    public void shareOpensTheScreenOfTheGoodsType() {
        ShopJingDongInfoactivity jd = detail(2);
        click(jd.share_layout);
        assertEquals(ShareActivity_2.class.getName(), nextStarted(jd).getComponent().getClassName());
        // Type 2 opens ShareActivity_2, type 1 opens ShareActivityV3_2, and the latter is passed
        // the goods id "4".
        ShopJingDongInfoactivity tmall = detail(1);
        click(tmall.share_layout);
        Intent share = nextStarted(tmall);
        assertEquals(ShareActivityV3_2.class.getName(), share.getComponent().getClassName());
        assertEquals("4", share.getStringExtra("id"));
        click(tmall.findViewById(R.id.back_layout));
        assertTrue(tmall.isFinishing());
    }

    /**
     * Bounded by ShareActivity_2 so that both share screens can be started and awaited on the
     * shared title field.
     */
    private <T extends ShareActivity_2> T share(Class<T> screen) {
        reply("/api/goods/detail", String.format(GOODS, 1));
        T share = start(screen, new Intent().putExtra("id", "4"));
        waitFor(() -> "毛巾".equals(share.title.getText().toString()));
        return share;
    }

    @Test
    public void eachBoxAddsOrDropsItsLine() {
        ShareActivity_2 share = share(ShareActivity_2.class);
        // Full share text in fixed order: title, original price, after-coupon price, then the four
        // optional lines.
        String all = "毛巾\n【原价】39.9元\n【券后价】29.90元\n【预估收益】3.99元\n【下单链接】http://coupon.example/4\n【淘口令】TKL4\n【推荐理由】好毛巾";
        assertEquals(all, share.lingquan_txt.getText().toString());
        int[] boxes = {R.id.show_shouyi_box, R.id.show_path_box, R.id.show_tkl_box, R.id.show_tjwa_box};
        String[] lines = {"\n【预估收益】3.99元", "\n【下单链接】http://coupon.example/4", "\n【淘口令】TKL4", "\n【推荐理由】好毛巾"};
        View[] layouts = {share.zaisheng_layout, share.downloadpath_layout, share.tishi_layout, share.tuijian_layout};
        for (int i = 0; i < boxes.length; i++) {
            ((CheckBox) share.findViewById(boxes[i])).setChecked(false);
            // Unchecking a box removes exactly its line and hides its layout; re-checking puts the
            // line back in the same place, so the text equals `all` again.
            assertEquals(all.replace(lines[i], ""), share.lingquan_txt.getText().toString());
            assertEquals(View.GONE, layouts[i].getVisibility());
            ((CheckBox) share.findViewById(boxes[i])).setChecked(true);
            assertEquals(all, share.lingquan_txt.getText().toString());
        }
        click(share.findViewById(R.id.copy_wenan_button));
        assertEquals(all, clipboard());
        click(share.cope_tkl);
        assertEquals("TKL4", clipboard());
    }

    @Test
    public void selectAllChecksEveryImageAndTheCopyNamesThem() {
        ShareActivity_2 share = share(ShareActivity_2.class);
        assertEquals("已选0张", share.selectImg_txt.getText().toString());
        share.quanxuan_box.setChecked(true);
        assertEquals("已选2张", share.selectImg_txt.getText().toString());
        // The ListView has no child views until it is measured and laid out, so getChildAt(1)
        // needs these two calls first.
        share.listView.measure(0, 0);
        share.listView.layout(0, 0, 480, 200);
        ((CheckBox) share.listView.getChildAt(1).findViewById(R.id.share_image_box)).setChecked(false);
        assertEquals("已选1张", share.selectImg_txt.getText().toString());
        click(share.findViewById(R.id.bc_layout));
        // With the second image unchecked, the copy ends with the full text followed only by the
        // first image URL.
        assertTrue(clipboard().endsWith("【推荐理由】好毛巾\nhttp://img/1"));
        share.quanxuan_box.setChecked(false);
        assertEquals("已选0张", share.selectImg_txt.getText().toString());
    }

    @Test
    public void shareRowsSendTheTextToTheirApp() {
        ShareActivityV3_2 share = share(ShareActivityV3_2.class);
        int[] rows = {R.id.weinxin_layout, R.id.pyq_layout, R.id.qq_layout, R.id.qqkongjian_layout};
        // The first two rows target one package and the last two another; each send carries the
        // screen's share text.
        String[] apps = {"com.tencent.mm", "com.tencent.mm", "com.tencent.mobileqq", "com.tencent.mobileqq"};
        for (int i = 0; i < rows.length; i++) {
            click(share.findViewById(rows[i]));
            Intent send = nextStarted(share);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(apps[i], send.getPackage());
            assertEquals(share.getShareText(), send.getStringExtra(Intent.EXTRA_TEXT));
        }
        click(share.findViewById(R.id.auto_send_pyq_layout));
        Intent chooser = nextStarted(share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(share.getShareText(), inner.getStringExtra(Intent.EXTRA_TEXT));
        // The auto-send row wraps its send intent in a chooser and leaves the inner intent without
        // a target package.
        assertFalse(inner.getPackage() != null);
    }
}

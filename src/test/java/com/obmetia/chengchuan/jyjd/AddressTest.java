/*
 * End-to-end address tests built on AppTestCase's helpers and its ShopServer, whose user starts
 * with one address. manageAddresses adds, edits and deletes addresses through the screens and
 * checks both the fields stored on the server and the list. selectForOrder opens the list the way
 * the order screen does and checks that tapping a row sends the address over RxBus and closes the
 * page. addAddressChecks presses save while each required field is still empty in turn.
 */
package com.obmetia.chengchuan.jyjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.example.mylibrary.util.RxBus;
import com.obmetia.chengchuan.jyjd.entity.AddressListEntity;
import com.obmetia.chengchuan.jyjd.listdata.ManageAddressData;
import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.ui.center.AddAddressActivity;
import com.obmetia.chengchuan.jyjd.ui.fragment.ManageAddressFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import shopserver.ShopServer;

/** Delivery addresses. */
public class AddressTest extends AppTestCase {

    /** Picks the region in the bottom sheet, as a user taps province, city and district. */
    static void pickRegion(AddAddressActivity a, String... names) throws Exception {
        click(a.findViewById(R.id.itemAddress));
        Dialog sheet = sheet();
        // The sheet's three levels in order; each name passed in is tapped at the next level.
        RecyclerView[] levels = {a.selectView.provinceRecycler, a.selectView.cityRecycler, a.selectView.districtRecycler};
        for (int i = 0; i < names.length; i++) {
            click(row(levels[i], names[i]));
        }
        // The sheet must close after the last level tapped, including a one-name region that has
        // no lower levels.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void manageAddresses() throws Exception {
        click(row(center(true), "我的地址"));
        CommonActivity page = next(CommonActivity.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(list, "张三")).containsAll(List.of("默认地址", "广东省广州市天河区天河路385号")));

        click(page.findViewById(R.id.btnAdd));
        AddAddressActivity add = next(AddAddressActivity.class);
        type(screen(add), R.id.etName, "李四");
        type(screen(add), R.id.etPhone, "13900000000");
        pickRegion(add, "广东省", "深圳市", "南山区");
        pickRegion(add, "香港特别行政区");
        type(screen(add), R.id.etAddress, "中环1号");
        click(add.findViewById(R.id.btnSave));
        // A region picked with only one level is rejected at save with the choose-region prompt,
        // so the region is picked again.
        toast("请选择地区");
        pickRegion(add, "广东省", "深圳市", "南山区");
        assertEquals("广东省深圳市南山区", text(screen(add), R.id.itemAddress));
        type(screen(add), R.id.etAddress, "科技园1号");
        click(add.findViewById(R.id.llDefault));
        click(add.findViewById(R.id.btnSave));
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());
        ShopServer.Address added = server.user().addresses.get(1);
        // Region fields are stored as codes, and this server marks the new default address with
        // isDefault 2.
        assertEquals("李四 13900000000 440000 440300 440305 科技园1号 2", String.join(" ", added.contact_name,
                added.contact_tel, added.province, added.city, added.district, added.contact_addr, added.isDefault));
        // Making the new address the default turns the first address's flag to 1.
        assertEquals("1", server.user().addresses.get(0).isDefault);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(list, "李四")).containsAll(List.of("默认地址", "广东省深圳市南山区科技园1号")));
        assertFalse(texts(row(list, "张三")).contains("默认地址"));

        click(row(list, "张三").findViewById(R.id.btnEdit));
        AddAddressActivity edit = next(AddAddressActivity.class);
        waitFor(() -> "张三".equals(text(screen(edit), R.id.etName)));
        assertEquals("广东省广州市天河区", text(screen(edit), R.id.itemAddress));
        type(screen(edit), R.id.etName, "张三丰");
        click(edit.findViewById(R.id.itemAddress));
        sheet();
        // Tapping only a city closes the sheet without a district, so the district stored on the
        // server is empty.
        click(row(edit.selectView.cityRecycler, "东莞市"));
        assertEquals("广东省东莞市", text(screen(edit), R.id.itemAddress));
        click(edit.findViewById(R.id.btnSave));
        waitFor(edit::isFinishing);
        assertEquals("修改成功", toast());
        ShopServer.Address edited = server.user().addresses.get(0);
        assertEquals("张三丰 441900 ", edited.contact_name + " " + edited.city + " " + edited.district);
        waitFor(() -> find(list, "张三丰") != null);

        // The delete must update both the server and the open list without navigating away.
        click(row(list, "张三丰").findViewById(R.id.btnDel));
        toast("删除成功");
        assertEquals(1, server.user().addresses.size());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void selectForOrder() throws Exception {
        login();
        // as the create-order screen's address row starts it (OrderAddressHolder)
        Bundle bundle = new Bundle();
        // Uses the same bundle keys and data object that the order screen passes, so tapping a row
        // chooses the address instead of opening it.
        bundle.putString("pageName", "addressList");
        bundle.putSerializable("data", new ManageAddressData(true));
        CommonActivity.lauch(RuntimeEnvironment.getApplication(), "addressList", ManageAddressFragment.class, bundle);
        CommonActivity page = next(CommonActivity.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        List<AddressListEntity> chosen = new ArrayList<>();
        // Subscribed before the tap and disposed right after, because the bus is a process-wide
        // singleton.
        Disposable d = RxBus.getInstance().subscribe(AddressListEntity.class, chosen::add);
        click(row(list, "张三"));
        d.dispose();
        // 1 is the aid of the user's single starting address.
        assertEquals("1", chosen.get(0).getAid());
        assertTrue(page.isFinishing());
    }

    @Test
    public void addAddressChecks() throws Exception {
        AddAddressActivity add = start(AddAddressActivity.class);
        // The prompts in the order save checks them. Each round fills the field just reported, so
        // the next press reaches the next check.
        String[] toasts = {"请输入收货人姓名", "请输入收货人电话", "请选择地区", "请输入详细地址"};
        for (int i = 0; i < toasts.length; i++) {
            click(add.findViewById(R.id.btnSave));
            assertEquals(toasts[i], toast());
            if (i == 0) {
                type(screen(add), R.id.etName, "李四");
            } else if (i == 1) {
                type(screen(add), R.id.etPhone, "13900000000");
            } else if (i == 2) {
                pickRegion(add, "北京市", "北京市", "海淀区");
            }
        }
        // The detail address is still empty, so nothing was added and the screen stays open.
        assertTrue(server.user().addresses.size() == 1 && !add.isFinishing());
    }
}

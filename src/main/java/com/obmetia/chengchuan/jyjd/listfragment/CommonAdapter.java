/*
 * Backs every list screen with one RecyclerView adapter over a list of MixEntity rows.
 * getItemViewType returns each row's adapterType, onCreateViewHolder maps that number to a
 * ListViewHolder subclass and a layout, and onBindViewHolder hands the adapter, row and position
 * to the holder's convert. Rows are added, removed or replaced through helpers that either notify
 * RecyclerView or leave that to the caller. When the rows are BaseSelectEntity instances, a second
 * group of methods manages their select flags for single selection, select-all toggling, counting
 * and collecting.
 */
package com.obmetia.chengchuan.jyjd.listfragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.BaseSelectEntity;
import com.obmetia.chengchuan.jyjd.viewholder.AddressListHolder;
import com.obmetia.chengchuan.jyjd.viewholder.BenefitTopHolder;
import com.obmetia.chengchuan.jyjd.viewholder.CenterItemHolder;
import com.obmetia.chengchuan.jyjd.viewholder.CenterTitleHolder;
import com.obmetia.chengchuan.jyjd.viewholder.CenterTopHolder;
import com.obmetia.chengchuan.jyjd.viewholder.CommisionListHolder;
import com.obmetia.chengchuan.jyjd.viewholder.CommonPaddingHolder;
import com.obmetia.chengchuan.jyjd.viewholder.CouponReceviedHolder;
import com.obmetia.chengchuan.jyjd.viewholder.DetailContentHolder;
import com.obmetia.chengchuan.jyjd.viewholder.DetailEvalHolder;
import com.obmetia.chengchuan.jyjd.viewholder.DetailEvalListHolder;
import com.obmetia.chengchuan.jyjd.viewholder.DetailTopHolder;
import com.obmetia.chengchuan.jyjd.viewholder.EvalGoodHolder;
import com.obmetia.chengchuan.jyjd.viewholder.EvalImgHolder;
import com.obmetia.chengchuan.jyjd.viewholder.HomeAllHolder;
import com.obmetia.chengchuan.jyjd.viewholder.HomeHotHolder;
import com.obmetia.chengchuan.jyjd.viewholder.HomeNewHolder;
import com.obmetia.chengchuan.jyjd.viewholder.HomeTabHolder;
import com.obmetia.chengchuan.jyjd.viewholder.HomeTitleHolder;
import com.obmetia.chengchuan.jyjd.viewholder.HomeTopHolder;
import com.obmetia.chengchuan.jyjd.viewholder.HomeVideoHolder;
import com.obmetia.chengchuan.jyjd.viewholder.MoneyTopHolder;
import com.obmetia.chengchuan.jyjd.viewholder.MyCollectHolder;
import com.obmetia.chengchuan.jyjd.viewholder.MyCouponHolder;
import com.obmetia.chengchuan.jyjd.viewholder.MyEvalHolder;
import com.obmetia.chengchuan.jyjd.viewholder.MyOrderHolder;
import com.obmetia.chengchuan.jyjd.viewholder.OrderAddressHolder;
import com.obmetia.chengchuan.jyjd.viewholder.OrderBottomHolder;
import com.obmetia.chengchuan.jyjd.viewholder.OrderGoodHolder;
import com.obmetia.chengchuan.jyjd.viewholder.OrderNoAddressHolder;
import com.obmetia.chengchuan.jyjd.viewholder.OrderTitleHolder;
import com.obmetia.chengchuan.jyjd.viewholder.OrderTopAddressHolder;
import com.obmetia.chengchuan.jyjd.viewholder.PayResultBottomHolder;
import com.obmetia.chengchuan.jyjd.viewholder.PayResultHolder;
import com.obmetia.chengchuan.jyjd.viewholder.PayResultOrderHolder;
import com.obmetia.chengchuan.jyjd.viewholder.RechargeBottomHolder;
import com.obmetia.chengchuan.jyjd.viewholder.RechargeTopHolder;
import com.obmetia.chengchuan.jyjd.viewholder.SearchItemHolder;
import com.obmetia.chengchuan.jyjd.viewholder.SearchListHolder;
import com.obmetia.chengchuan.jyjd.viewholder.SelectAddressHolder;
import com.obmetia.chengchuan.jyjd.viewholder.SelectBankHolder;
import com.obmetia.chengchuan.jyjd.viewholder.SelectCanCouponHolder;
import com.obmetia.chengchuan.jyjd.viewholder.SelectCouponHolder;
import com.obmetia.chengchuan.jyjd.viewholder.SelectPayTypeHolder;
import com.obmetia.chengchuan.jyjd.viewholder.ShopListHolder;
import com.obmetia.chengchuan.jyjd.viewholder.SubmitOrderGoodHolder;
import com.obmetia.chengchuan.jyjd.viewholder.TeamListHolder;
import com.obmetia.chengchuan.jyjd.viewholder.UpgradeContentHolder;
import com.obmetia.chengchuan.jyjd.viewholder.UpgradeListHolder;
import com.obmetia.chengchuan.jyjd.viewholder.UserBankAddHolder;
import com.obmetia.chengchuan.jyjd.viewholder.UserBankListHolder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances come only from getCommonAdapter, since the constructor is private. Holders receive
 * this adapter in convert, so its public fields are state shared between the screen and its rows.
 */
public class CommonAdapter extends RecyclerView.Adapter<ListViewHolder> {

    /**
     * A free-form value shared with holders through convert; the adapter itself only clears it, in
     * clearCol.
     */
    public Object tag;
    /**
     * The owning screen's disposable container, stored at construction so holders can reach it
     * through the adapter they receive.
     */
    public CompositeDisposable mCompositeDisposable;


    /**
     * Drops tag and redraws every row, so each holder rebinds and sees the cleared value.
     */
    public void clearCol() {
        tag = null;
        notifyDataSetChanged();
    }

    /**
     * Starts with an empty list, so getItemCount is 0 and the list helpers work before any data
     * arrives.
     */
    private CommonAdapter(CompositeDisposable compositeDisposable) {
        this.mCompositeDisposable = compositeDisposable;
        mDatas = new ArrayList<>();
    }

    /**
     * Public and reassignable: MyListFragment swaps in the emitted list wholesale, after which the
     * helpers below read and change that list object.
     */
    public List<MixEntity> mDatas;
    private int colType;

    /**
     * Factory for the adapter; the disposable container is stored as given.
     */
    public static CommonAdapter getCommonAdapter(CompositeDisposable compositeDisposable) {
        return new CommonAdapter(compositeDisposable);
    }

    /**
     * RecyclerView calls this once per new holder, and viewType is the adapterType from
     * getItemViewType. Some holder classes are built from different layouts, so each type picks
     * both the class and the layout.
     */
    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            // Types 0, 4 and 19 all use CommonPaddingHolder and differ only in the layout
            // inflated.
            case 0:
                return new CommonPaddingHolder(inflater.inflate(R.layout.holder_padding_view, parent, false));
            case 1:
                return new CenterTopHolder(inflater.inflate(R.layout.holder_center_top, parent, false));
            case 2:
                return new CenterTitleHolder(inflater.inflate(R.layout.holder_center_title, parent, false));
            case 3:
                return new CenterItemHolder(inflater.inflate(R.layout.holder_center_item, parent, false));
            case 4:
                return new CommonPaddingHolder(inflater.inflate(R.layout.line_view, parent, false));
            case 5:
                return new TeamListHolder(inflater.inflate(R.layout.holder_my_team, parent, false));
            case 6:
                return new BenefitTopHolder(inflater.inflate(R.layout.holder_my_benefit_top, parent, false));
            case 7:
                return new CommisionListHolder(inflater.inflate(R.layout.holder_my_benefit, parent, false));
            case 8:
                return new MyCouponHolder(inflater.inflate(R.layout.holder_my_coupon, parent, false));
            case 9:
                return new MyCollectHolder(inflater.inflate(R.layout.holder_my_collect, parent, false));
            case 10:
                return new MyEvalHolder(inflater.inflate(R.layout.holder_my_eval, parent, false));
            case 11:
                return new MoneyTopHolder(inflater.inflate(R.layout.holder_my_money_top, parent, false));
            case 12:
                return new SearchItemHolder(inflater.inflate(R.layout.holder_search_image, parent, false));
            case 13:
                return new HomeTopHolder(inflater.inflate(R.layout.holder_home_top, parent, false));
            case 14:
                return new HomeTitleHolder(inflater.inflate(R.layout.holder_home_title, parent, false));
            case 15:
                return new HomeVideoHolder(inflater.inflate(R.layout.holder_home_video, parent, false));
            case 16:
                return new HomeHotHolder(inflater.inflate(R.layout.holder_home_goods_normal, parent, false));
            case 17:
                return new HomeAllHolder(inflater.inflate(R.layout.holder_home_all, parent, false));
            case 18:
                return new HomeNewHolder(inflater.inflate(R.layout.holder_home_goods_two, parent, false));
            case 19:
                return new CommonPaddingHolder(inflater.inflate(R.layout.holder_padding_view_white, parent, false));
            case 20:
                return new AddressListHolder(inflater.inflate(R.layout.holder_address_list, parent, false));
            case 21:
                return new SelectAddressHolder(inflater.inflate(R.layout.layout_select_item, parent, false));
            case 22:  //优惠券的领取列表
                // Shares the holder_my_coupon layout with type 8 but binds it through a different
                // holder.
                return new CouponReceviedHolder(inflater.inflate(R.layout.holder_my_coupon, parent, false));
            case 23:  //搜索列表
                // Uses the same holder_home_goods_two layout as type 18, with a different holder.
                return new SearchListHolder(inflater.inflate(R.layout.holder_home_goods_two, parent, false));
            case 24:  //商品详情_顶部
                return new DetailTopHolder(inflater.inflate(R.layout.holder_detail_top, parent, false));
            case 25:  //商品详情_评价
                return new DetailEvalHolder(inflater.inflate(R.layout.holder_detail_eval, parent, false));
            case 26:  //商品详情_详情
                return new DetailContentHolder(inflater.inflate(R.layout.holder_detail_content, parent, false));
            case 27:  //商品详情_评价列表
                return new DetailEvalListHolder(inflater.inflate(R.layout.holder_detail_eval_list, parent, false));
            case 28:  //店铺首页列表
                return new ShopListHolder(inflater.inflate(R.layout.holder_shop_list, parent, false));
            case 29:  //升级推广_顶部
                return new UpgradeContentHolder(inflater.inflate(R.layout.holder_upgrade_top, parent, false));
            case 30:  //升级推广_条目
                return new UpgradeListHolder(inflater.inflate(R.layout.holder_upgrade_item, parent, false));
            case 31:  //选择银行卡
                // Same layout_select_item layout as type 21, bound by SelectBankHolder.
                return new SelectBankHolder(inflater.inflate(R.layout.layout_select_item, parent, false));
            case 32:  //用户银行卡列表
                return new UserBankListHolder(inflater.inflate(R.layout.holder_bank_list, parent, false));
            case 33:  //添加银行卡
                return new UserBankAddHolder(inflater.inflate(R.layout.holder_bank_add, parent, false));
            case 34:  //我的订单列表
                return new MyOrderHolder(inflater.inflate(R.layout.holder_my_order, parent, false));
            case 35:  //订单详情_顶部收货地址
                return new OrderTopAddressHolder(inflater.inflate(R.layout.holder_order_detail_top_address, parent, false));
            case 36:  //订单详情_顶部codeno
                // Types 36, 37 and 38 share OrderTitleHolder over three different layouts, so one
                // holder class binds three different view trees.
                return new OrderTitleHolder(inflater.inflate(R.layout.holder_order_detail_top, parent, false));
            case 37:  //订单详情_条目
                return new OrderTitleHolder(inflater.inflate(R.layout.holder_order_detail_item, parent, false));
            case 38:  //订单详情_总计
                return new OrderTitleHolder(inflater.inflate(R.layout.holder_order_detail_total, parent, false));
            case 39:  //订单提交_条目
                return new OrderGoodHolder(inflater.inflate(R.layout.holder_submit_order_good, parent, false));
            case 40:  //订单提交_无收货地址
                return new OrderNoAddressHolder(inflater.inflate(R.layout.holder_submit_order_top, parent, false));
            case 41:  //订单提交_顶部
                return new OrderAddressHolder(inflater.inflate(R.layout.holder_submit_order_top_address, parent, false));
            case 42:  //确认购买
                // Same holder_submit_order_good layout as type 39, bound by SubmitOrderGoodHolder.
                return new SubmitOrderGoodHolder(inflater.inflate(R.layout.holder_submit_order_good, parent, false));
            case 43:  //底部选择总信息
                return new OrderBottomHolder(inflater.inflate(R.layout.holder_submit_order_choice, parent, false));
            case 44:  //选择优惠券
                return new SelectCouponHolder(inflater.inflate(R.layout.holder_shop_coupon, parent, false));
            case 45:  //支付方式
                return new SelectPayTypeHolder(inflater.inflate(R.layout.holder_pay_type, parent, false));
            case 46:  //评价商品
                return new EvalGoodHolder(inflater.inflate(R.layout.holder_eval_good, parent, false));
            case 47:  //图片选择
                return new EvalImgHolder(inflater.inflate(R.layout.holder_image_select, parent, false));
            case 48:  //充值顶部
                return new RechargeTopHolder(inflater.inflate(R.layout.holder_recharge_top, parent, false));
            case 49:  //充值按钮
                return new RechargeBottomHolder(inflater.inflate(R.layout.holder_recharge_btn, parent, false));
            case 50:  //支付结果
                return new PayResultHolder(inflater.inflate(R.layout.holder_pay_result, parent, false));
            case 51:  //支付订单列表
                return new PayResultOrderHolder(inflater.inflate(R.layout.holder_pay_result_order, parent, false));
            case 52:  //支付结果底部
                return new PayResultBottomHolder(inflater.inflate(R.layout.holder_pay_order, parent, false));
            case 53:
                // Same holder_shop_coupon layout as type 44, bound by SelectCanCouponHolder.
                return new SelectCanCouponHolder(inflater.inflate(R.layout.holder_shop_coupon, parent, false));
            case 54:
                return new HomeTabHolder(inflater.inflate(R.layout.holder_home_tab, parent, false));
        }
        // Reached only for a type without a case, so every adapterType placed in mDatas must lie
        // between 0 and 54.
        return null;
    }

    /**
     * Binding is fully delegated. The holder also receives the adapter, so it can change rows, the
     * selection or tag from its own views.
     */
    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        holder.convert(this, mDatas.get(position), position);
    }

    /**
     * The row's adapterType serves as the view type. RecyclerView uses it to pool holders of the
     * same kind, and onCreateViewHolder switches on it.
     */
    @Override
    public int getItemViewType(int position) {
        return mDatas.get(position).getAdapterType();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Adds the rows at the end without notifying; the caller must call a notify method so
     * RecyclerView picks up the new item count.
     */
    public void appendToList(List<MixEntity> list) {
        mDatas.addAll(list);
    }
    /**
     * Rebuilt from scratch on every getSelectList call and holds only the last result.
     */
    protected List<MixEntity> selectedDatas;
    /**
     * Walks mDatas in order and collects the rows whose select flag is true; with rows A, B and C
     * where only A and C are selected, the result is [A, C]. Every row must be a BaseSelectEntity,
     * or the cast throws ClassCastException.
     */
    public List<MixEntity> getSelectList(){
        selectedDatas = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            MixEntity itemData = mDatas.get(i);
            if (((BaseSelectEntity) itemData).select) {
                selectedDatas.add(mDatas.get(i));
            }
        }
        return selectedDatas;
    }


    /**
     * Removes by index and redraws the whole list instead of animating one removal; later rows
     * shift down by one index.
     */
    public void removeItem(int pos) {
        if (mDatas != null) {
            mDatas.remove(pos);
            notifyDataSetChanged();
        }
    }

    /**
     * The same removal without notifying, so the caller must notify RecyclerView itself.
     */
    public void removeItemNoNotify(int pos) {
        if (mDatas != null) {
            mDatas.remove(pos);
        }
    }

    /**
     * Inserts at position, shifting later rows up, and reports only that insertion so RecyclerView
     * can animate it; position may equal the size to append.
     */
    public void add(MixEntity data, int position) {
        mDatas.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * Insertion without notify; the caller is responsible for updating RecyclerView.
     */
    public void addItemNoNotify(MixEntity data, int position) {
        mDatas.add(position, data);
    }

    /**
     * Overwrites the row at pos in place without notifying; the list size is unchanged.
     */
    public void replaceItem(MixEntity data, int pos) {
        mDatas.set(pos, data);
    }

    public MixEntity getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * The single row chosen for single-choice lists, or null; its select flag stays true while it
     * is held here.
     */
    protected MixEntity selectData;

    /**
     * Returns the row last chosen through setSelectedItem, or null if none has been chosen or
     * clearSelectedItem has run since.
     */
    public MixEntity getSelectedItem() {
        if (selectData == null) {
            return null;
        }
        return selectData;
    }

    /**
     * Single selection: the previous row's flag is cleared before the new one is set, so choosing
     * 2 and then 5 leaves only row 5 flagged. The row is held by reference, so it stays the
     * selection even if its index later moves.
     */
    public void setSelectedItem(int position) {
        if (selectData != null) {
            ((BaseSelectEntity) selectData).select = false;
        }
        selectData = mDatas.get(position);
        ((BaseSelectEntity) selectData).select = true;
        notifyDataSetChanged();
    }

    /**
     * Clears the held row and its flag without notifying, so visible rows keep their old look
     * until the next redraw.
     */
    public void clearSelectedItem(){
        if (selectData != null) {
            ((BaseSelectEntity) selectData).select = false;
        }
        selectData = null;
    }

    /**
     * Toggles the whole list: if every row is selected, all are cleared; otherwise all are
     * selected. With 2 of 3 selected, one call selects all 3 and a second call clears all 3. An
     * empty list is left as is and nothing is redrawn.
     */
    public void setAllItemSelected() {  //全选/全不选切换
        if (mDatas != null && mDatas.size() > 0) {
            boolean allSelected = isAllSelected();
            if (allSelected) {
                for (int i = 0; i < mDatas.size(); i++) {
                    ((BaseSelectEntity) mDatas.get(i)).select = false;
                }
            } else {
                for (int i = 0; i < mDatas.size(); i++) {
                    ((BaseSelectEntity) mDatas.get(i)).select = true;
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Stops at the first unselected row; an empty list counts as not all selected.
     */
    public boolean isAllSelected() {   //是否全选
        if (mDatas != null && mDatas.size() > 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                BaseSelectEntity itemEntity = (BaseSelectEntity) mDatas.get(i);
                if (!itemEntity.select) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Counts the rows whose flag is true; gives 0 for an empty list.
     */
    public int getSelectNum() {
        int selectNum = 0;
        if (mDatas != null && mDatas.size() > 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                BaseSelectEntity itemEntity = (BaseSelectEntity) mDatas.get(i);
                if (itemEntity.select) {
                    selectNum++;
                }
            }
        }
        return selectNum;
    }

    /**
     * Empties the list without notifying, so notifyDataSetChanged must follow for RecyclerView to
     * drop the old rows; selectData is left as it was.
     */
    public void clear() {
        mDatas.clear();
    }

}

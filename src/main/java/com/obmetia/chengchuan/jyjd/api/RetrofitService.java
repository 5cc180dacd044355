/*
 * Declares the backend API as a Retrofit interface, so each method maps to one HTTP POST on the
 * relative path in its annotation. Methods marked FormUrlEncoded send their Field arguments as a
 * form body, and the two Multipart methods send a single file part. Parameterless methods without
 * those annotations send an empty body. Every method except autoLogin returns an RxJava
 * Observable, so its request goes out only when subscribed. autoLogin returns a Retrofit Call that
 * can be executed on the calling thread. Replies are parsed into BaseNetEntity or
 * BaseNetArrayEntity around the type each signature names.
 */
package com.obmetia.chengchuan.jyjd.api;

import com.obmetia.chengchuan.jyjd.entity.AboutEntity;
import com.obmetia.chengchuan.jyjd.entity.AddressEditEntity;
import com.obmetia.chengchuan.jyjd.entity.AddressJsonEntity;
import com.obmetia.chengchuan.jyjd.entity.AddressListEntity;
import com.obmetia.chengchuan.jyjd.entity.AlipayInfoEntity;
import com.obmetia.chengchuan.jyjd.entity.BankEntity;
import com.obmetia.chengchuan.jyjd.entity.CodeEntity;
import com.obmetia.chengchuan.jyjd.entity.CollectListEntity;
import com.obmetia.chengchuan.jyjd.entity.CommisionEntity;
import com.obmetia.chengchuan.jyjd.entity.CommisionListEntity;
import com.obmetia.chengchuan.jyjd.entity.CouponEntity;
import com.obmetia.chengchuan.jyjd.entity.CouponListEntity;
import com.obmetia.chengchuan.jyjd.entity.EvalGoodEntity;
import com.obmetia.chengchuan.jyjd.entity.GoodDetailEntity;
import com.obmetia.chengchuan.jyjd.entity.ImgEntity;
import com.obmetia.chengchuan.jyjd.entity.JoinEntity;
import com.obmetia.chengchuan.jyjd.entity.MyEvalEntity;
import com.obmetia.chengchuan.jyjd.entity.OrderDetailEntity;
import com.obmetia.chengchuan.jyjd.entity.OrderInfoEntity;
import com.obmetia.chengchuan.jyjd.entity.OrderListEntity;
import com.obmetia.chengchuan.jyjd.entity.OrderMessageEntity;
import com.obmetia.chengchuan.jyjd.entity.OrderPayAliPayEntity;
import com.obmetia.chengchuan.jyjd.entity.OrderPayMoneyEntity;
import com.obmetia.chengchuan.jyjd.entity.OrderPayWechatEntity;
import com.obmetia.chengchuan.jyjd.entity.PayTypeEntity;
import com.obmetia.chengchuan.jyjd.entity.PersonalDataEntity;
import com.obmetia.chengchuan.jyjd.entity.PutCashEntity;
import com.obmetia.chengchuan.jyjd.entity.SearchEntity;
import com.obmetia.chengchuan.jyjd.entity.ShopListEntity;
import com.obmetia.chengchuan.jyjd.entity.TeamEntity;
import com.obmetia.chengchuan.jyjd.entity.TeamListEntity;
import com.obmetia.chengchuan.jyjd.entity.UpgradeEntity;
import com.obmetia.chengchuan.jyjd.entity.UserBankEntity;
import com.obmetia.chengchuan.jyjd.entity.UserMessageEntity;
import com.obmetia.chengchuan.jyjd.entity.VersionEntity;
import com.obmetia.chengchuan.jyjd.entity.WxPayEntity;
import com.obmetia.chengchuan.jyjd.entity.home.CatGoodListEntity;
import com.obmetia.chengchuan.jyjd.entity.home.HomeEntity;
import com.example.mylibrary.network.BaseNetArrayEntity;
import com.example.mylibrary.network.BaseNetEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Nine methods post to pay/requestPayment, and they differ only in the fields they send and the
 * type the reply is parsed into, so picking one fixes both. The ten-argument forms send
 * goods_ids_nums, addr_id and order totals, while the five-argument forms send order_id,
 * recharge_money and level. Same-named overloads are told apart by arity. goodsCollection(int) and
 * goodsCollection(String, String) hit different paths, and autoLogin and userLogin share
 * user/userLogin. Retrofit drops a Field whose value is null, so optional strings such as ucid may
 * be passed as null, but int fields such as page are always sent.
 */
public interface RetrofitService {

    /**
     * -----------------------------------------SERVER----------------------------------------------
     */

    /**
     * 自动登录（同步调用）
     */
    @FormUrlEncoded
    @POST("user/userLogin")
    Call<BaseNetEntity<Object>> autoLogin(@Field("user_tel") String mobile, @Field("pass_word") String password);

    /**
     * ---------------------------------------Home------------------------------------------------
     */

    /**
     * 首页数据
     */
    @POST("index/homePage")
    Observable<BaseNetEntity<HomeEntity>> homePage();

    /**
     * 获取可领取的优惠券
     */
    @POST("index/aCouponThatCanBeReceived")
    Observable<BaseNetEntity<List<CouponEntity>>> couponReceived();

    /**
     * 领取优惠券
     */
    @FormUrlEncoded
    @POST("index/receiveCoupon")
    Observable<BaseNetEntity<Object>> receiveCoupon(@Field("cid") String cid);

    /**
     * 商城分类列表
     */
    @POST("shop/goodsCatList")
    Observable<BaseNetArrayEntity<CatGoodListEntity>> goodsCatList();

    /**
     * 商城分类商品列表  /  商城搜索商品列表
     */
    @FormUrlEncoded
    @POST("shop/goodsList")
    Observable<BaseNetEntity<SearchEntity>> goodsList(@Field("page") int page, @Field("type") String type, @Field("goods_price_sort") String goods_price_sort, @Field("sales_volume_sort") String sales_volume_sort, @Field("cat_id") String cat_id, @Field("key_words") String key_words);

    /**
     * 商品详情
     */
    @FormUrlEncoded
    @POST("shop/goodsInfo")
    Observable<BaseNetEntity<GoodDetailEntity>> goodsInfo(@Field("goods_id") String goods_id);

    /**
     * 商品收藏
     */
    @FormUrlEncoded
    @POST("shop/addOrDelGoodsCollection")
    Observable<BaseNetEntity<Object>> goodsCollection(@Field("goods_id") String goods_id, @Field("collect_type") String collect_type);

    /**
     * 商品评价
     */
    @FormUrlEncoded
    @POST("shop/goodsComment")
    Observable<BaseNetArrayEntity<GoodDetailEntity.CommentEntity>> goodsComment(@Field("goods_id") String goods_id, @Field("page") int page);

    /**
     * 添加到购物车
     */
    @FormUrlEncoded
    @POST("shop/addToCart")
    Observable<BaseNetEntity<Object>> addToCart(@Field("goods_id") String goods_id, @Field("goods_num") int goods_num);

    /**
     * 购物车
     */
    @POST("shop/shoppingCart")
    Observable<BaseNetArrayEntity<ShopListEntity>> shoppingCart();

    /**
     * 购物车更改商品数量
     */
    @FormUrlEncoded
    @POST("shop/changeCartGoodsNum")
    Observable<BaseNetEntity<Object>> changeCartGoodsNum(@Field("cart_id") String cart_id, @Field("goods_id") String goods_id, @Field("goods_num") int goods_num, @Field("calculation_type") int calculation_type);

    /**
     * 删除购物车商品
     */
    @FormUrlEncoded
    @POST("shop/delCartGoods")
    Observable<BaseNetEntity<Object>> delCartGoods(@Field("cart_ids") String cart_ids);

    /**
     * 提交订单前获取订单信息
     */
    @FormUrlEncoded
    @POST("order/beforeSubOrder")
    Observable<BaseNetEntity<OrderMessageEntity>> beforeSubOrder(@Field("goods_ids_nums") String goodsIdsNums, @Field("addr_id") String addrId, @Field("ucid") String ucid);

    /**
     * 支付方式
     */
    @FormUrlEncoded
    @POST("index/paymentType")
    Observable<BaseNetEntity<PayTypeEntity>> paymentType(@Field("pay_scene") String pay_scene);

    /**
     * 获取可使用的优惠券
     */
    @FormUrlEncoded
    @POST("order/getOrderCoupon")
    Observable<BaseNetEntity<CouponListEntity>> getOrderCoupon(@Field("order_amount") String order_amount);

    /**
     * 支付（余额支付）
     */
    @FormUrlEncoded
    @POST("pay/requestPayment")
    Observable<BaseNetEntity<OrderPayMoneyEntity>> requestPaymentMoney(@Field("pay_type") String pay_type, @Field("pay_scene") String pay_scene, @Field("addr_id") String addr_id, @Field("goods_ids_nums") String goods_ids_nums, @Field("order_type") String order_type, @Field("goods_num") int goods_num, @Field("ucid") String ucid, @Field("discount_money") String discount_money, @Field("order_total") String order_total, @Field("message") String message);

    /**
     * 支付（微信支付）
     */
    @FormUrlEncoded
    @POST("pay/requestPayment")
    Observable<BaseNetEntity<OrderPayWechatEntity>> requestPayment(@Field("pay_type") String pay_type, @Field("pay_scene") String pay_scene, @Field("addr_id") String addr_id, @Field("goods_ids_nums") String goods_ids_nums, @Field("order_type") String order_type, @Field("goods_num") int goods_num, @Field("ucid") String ucid, @Field("discount_money") String discount_money, @Field("order_total") String order_total, @Field("message") String message);

    /**
     * 支付（支付宝）
     */
    @FormUrlEncoded
    @POST("pay/requestPayment")
    Observable<BaseNetEntity<OrderPayAliPayEntity>> requestPaymentAlipay(@Field("pay_type") String pay_type, @Field("pay_scene") String pay_scene, @Field("addr_id") String addr_id, @Field("goods_ids_nums") String goods_ids_nums, @Field("order_type") String order_type, @Field("goods_num") int goods_num, @Field("ucid") String ucid, @Field("discount_money") String discount_money, @Field("order_total") String order_total, @Field("message") String message);

    /**
     * ---------------------------------------Order-----------------------------------------------
     */
    /**
     * 获取订单商品评价列表
     */
    @FormUrlEncoded
    @POST("user/goodsCommentList")
    Observable<BaseNetEntity<EvalGoodEntity>> goodsCommentList(@Field("order_id") String order_id);
    
    /**
     * 添加商品评价
     */
    @FormUrlEncoded
    @POST("user/addGoodsComment")
    Observable<BaseNetEntity<Object>> addGoodsComment(@Field("order_id") String order_id, @Field("goods_id") String goods_id, @Field("comment") String comment, @Field("images") String images, @Field("status") String status);

    /**
     * 我的订单状态列表
     */
    @FormUrlEncoded
    @POST("user/userOrderList")
    Observable<BaseNetArrayEntity<OrderListEntity>> userOrderList(@Field("order_type") String order_type, @Field("page") int page);

    /**
     * 取消或删除订单
     */
    @FormUrlEncoded
    @POST("user/userOrderDeal")
    Observable<BaseNetEntity<Object>> userOrderDeal(@Field("order_id") String order_id, @Field("deal_type") String deal_type);

    /**
     * 支付（余额支付）
     */
    @FormUrlEncoded
    @POST("pay/requestPayment")
    Observable<BaseNetEntity<Object>> requestPaymentMoney(@Field("pay_type") String pay_type, @Field("pay_scene") String pay_scene, @Field("recharge_money") String recharge_money, @Field("level") String level, @Field("order_id") String order_id);

    /**
     * 支付（微信支付）
     */
    @FormUrlEncoded
    @POST("pay/requestPayment")
    Observable<BaseNetEntity<OrderPayWechatEntity>> requestOrderPayment(@Field("pay_type") String pay_type, @Field("pay_scene") String pay_scene, @Field("recharge_money") String recharge_money, @Field("level") String level, @Field("order_id") String order_id);

    /**
     * 支付（支付宝）
     */
    @FormUrlEncoded
    @POST("pay/requestPayment")
    Observable<BaseNetEntity<OrderPayAliPayEntity>> requestOrderPaymentAlipay(@Field("pay_type") String pay_type, @Field("pay_scene") String pay_scene, @Field("recharge_money") String recharge_money, @Field("level") String level, @Field("order_id") String order_id);

    /**
     * 支付（已有订单号支付）
     */
    @FormUrlEncoded
    @POST("pay/requestPayment")
    Observable<BaseNetEntity<OrderPayMoneyEntity>> requestOrderPaymentMoney(@Field("pay_type") String pay_type, @Field("pay_scene") String pay_scene, @Field("recharge_money") String recharge_money, @Field("level") String level, @Field("order_id") String order_id);

    /**
     * 已用订单号支付（微信支付）
     */
    @FormUrlEncoded
    @POST("pay/requestPayment")
    Observable<BaseNetEntity<WxPayEntity>> requestPayment(@Field("pay_type") String pay_type, @Field("pay_scene") String pay_scene, @Field("recharge_money") String recharge_money, @Field("level") String level, @Field("order_id") String order_id);

    /**
     * 已用订单号支付（支付宝）
     */
    @FormUrlEncoded
    @POST("pay/requestPayment")
    Observable<BaseNetEntity<String>> requestPaymentAlipay(@Field("pay_type") String pay_type, @Field("pay_scene") String pay_scene, @Field("recharge_money") String recharge_money, @Field("level") String level, @Field("order_id") String order_id);

    /**
     * 根据订单号获取订单信息
     */
    @FormUrlEncoded
    @POST("order/getOrdersnInfo")
    Observable<BaseNetEntity<OrderInfoEntity>> getOrdersnInfo(@Field("order_sn") String order_sn);

    /**
     * 获取订单详情
     */
    @FormUrlEncoded
    @POST("user/orderInfo")
    Observable<BaseNetEntity<OrderDetailEntity>> orderInfo(@Field("order_id") String order_id);

    /**
     * 上传图片（评论商品时用）
     */
    @Multipart
    @POST("user/uploadCommentFile")
    Observable<BaseNetEntity<ImgEntity>> uploadCommentFile(@Part MultipartBody.Part file);

    /**
     * ---------------------------------------Person----------------------------------------------
     */

    /**
     * 会员中心
     */
    @POST("user/personCenter")
    Observable<BaseNetEntity<UserMessageEntity>> personCenter();

    /**
     * 关于我们
     */
    @POST("user/aboutUs")
    Observable<BaseNetEntity<AboutEntity>> aboutUs();

    /**
     * 上传图片（修改头像用）
     */
    @Multipart
    @POST("user/uploadAvatar")
    Observable<BaseNetEntity<Object>> uploadImage(@Part MultipartBody.Part file);

    /**
     * 版本号
     */
    @POST("user/versionNumber")
    Observable<BaseNetEntity<VersionEntity>> versionNumber();

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("user/getVerifyingCode")
    Observable<BaseNetEntity<CodeEntity>> getVerifyingCode(@Field("user_tel") String user_tel, @Field("code_type") String code_type);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("user/userReg")
    Observable<BaseNetEntity<Object>> register(@Field("user_name") String user_name, @Field("user_tel") String user_tel, @Field("verification_code") String verification_code, @Field("parent_code") String parent_code, @Field("pass_word") String pass_word, @Field("pass_word_repeat") String pass_word_repeat);

    /**
     * 账号登录
     */
    @FormUrlEncoded
    @POST("user/userLogin")
    Observable<BaseNetEntity<Object>> userLogin(@Field("user_tel") String mobile, @Field("pass_word") String password);

    /**
     * 退出登录
     */
    @POST("user/loginOut")
    Observable<BaseNetEntity<Object>> loginOut();

    /**
     * 修改昵称
     */
    @FormUrlEncoded
    @POST("user/modifyTheNickname")
    Observable<BaseNetEntity<Object>> modifyNickname(@Field("nick_name") String nick_name);

    /**
     * 修改邀请码
     */
    @FormUrlEncoded
    @POST("user/modifyTheUserCode")
    Observable<BaseNetEntity<Object>> modifyTheUserCode(@Field("user_code") String user_code);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("user/resetPassword")
    Observable<BaseNetEntity<Object>> resetPassword(@Field("user_tel") String user_tel, @Field("verification_code") String verification_code, @Field("pass_word") String pass_word, @Field("pass_word_repeat") String pass_word_repeat);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("user/modifyThePassword")
    Observable<BaseNetEntity<Object>> modifyPassword(@Field("pass_word_old") String pass_word_old, @Field("pass_word") String pass_word, @Field("pass_word_repeat") String pass_word_repeat);

    /**
     * 地址列表
     */
    @POST("user/addrList")
    Observable<BaseNetEntity<List<AddressListEntity>>> addrList();

    /**
     * 添加地址
     */
    @FormUrlEncoded
    @POST("user/addAddr")
    Observable<BaseNetEntity<Object>> addAddr(@Field("contact_name") String contact_name, @Field("contact_tel") String contact_tel, @Field("province") String province, @Field("city") String city, @Field("district") String district, @Field("contact_addr") String contact_addr, @Field("default") String isdefault);

    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("user/addrDelete")
    Observable<BaseNetEntity<Object>> addrDelete(@Field("aid") String aid);

    /**
     * 地址详情
     */
    @FormUrlEncoded
    @POST("user/addressInfo")
    Observable<BaseNetEntity<AddressEditEntity>> addressInfo(@Field("aid") String aid);

    /**
     * 编辑地址
     */
    @FormUrlEncoded
    @POST("user/editAddr")
    Observable<BaseNetEntity<Object>> editAddr(@Field("aid") String aid, @Field("contact_name") String contact_name, @Field("contact_tel") String contact_tel, @Field("province") String province, @Field("city") String city, @Field("district") String district, @Field("contact_addr") String contact_addr, @Field("default") String isdefault);

    /**
     * 地址json
     */
    @POST("user/regionJaonData")
    Observable<BaseNetEntity<AddressJsonEntity>> regionJsonData();

    /**
     * 我的收藏
     */
    @FormUrlEncoded
    @POST("user/goodsCollection")
    Observable<BaseNetArrayEntity<CollectListEntity>> goodsCollection(@Field("page") int page);

    /**
     * 删除收藏
     */
    @FormUrlEncoded
    @POST("user/delGoodsCollection")
    Observable<BaseNetEntity<Object>> delGoodsCollection(@Field("collect_ids") String collect_ids);

    /**
     * 在线意见
     */
    @FormUrlEncoded
    @POST("user/onlineMessage")
    Observable<BaseNetEntity<Object>> onlineMessage(@Field("title") String title, @Field("content") String content);

    /**
     * 个人基本信息
     */
    @POST("user/personalData")
    Observable<BaseNetEntity<PersonalDataEntity>> personalData();

    /**
     * 我的佣金
     */
    @FormUrlEncoded
    @POST("user/commisionWater")
    Observable<BaseNetArrayEntity<CommisionListEntity>> commisionWater(@Field("page") int page);

    /**
     * 我的余额
     */
    @FormUrlEncoded
    @POST("user/balanceWater")
    Observable<BaseNetArrayEntity<CommisionListEntity>> balanceWater(@Field("page") int page);

    /**
     * 我的奖励流水
     */
    @FormUrlEncoded
    @POST("user/bonusWater")
    Observable<BaseNetArrayEntity<CommisionListEntity>> bonusWater(@Field("page") int page);

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("user/balancePutForward")
    Observable<BaseNetEntity<Object>> balancePutForward(@Field("pay_type") String pay_type, @Field("user_bank_id") String user_bank_id, @Field("money") String money);

    /**
     * 可提现余额
     */
    @FormUrlEncoded
    @POST("user/theBalanceIsBefore")
    Observable<BaseNetEntity<PutCashEntity>> balanceIsBefore(@Field("user_bank_id") String user_bank_id);

    /**
     * 银行列表
     */
    @POST("user/getAListOfBanks")
    Observable<BaseNetEntity<BankEntity>> getAListOfBanks();

    /**
     * 个人佣金
     */
    @POST("user/personCommision")
    Observable<BaseNetEntity<CommisionEntity>> personCommision();

    /**
     * 我的奖励
     */
    @POST("user/personBonus")
    Observable<BaseNetEntity<CommisionEntity>> personBonus();

    /**
     * 用户余额
     */
    @POST("user/userBalance")
    Observable<BaseNetEntity<CommisionEntity>> userBalance();

    /**
     * 佣金提现
     */
    @FormUrlEncoded
    @POST("user/commisionPutForward")
    Observable<BaseNetEntity<Object>> commisionPutForward(@Field("money") String money);

    /**
     * 奖励提现
     */
    @FormUrlEncoded
    @POST("user/bonusPutForward")
    Observable<BaseNetEntity<Object>> bonusPutForward(@Field("money") String money);

    /**
     * 用户绑定的银行卡列表
     */
    @POST("user/userBankAccountList")
    Observable<BaseNetEntity<UserBankEntity>> userBankAccountList();

    /**
     * 添加银行卡
     */
    @FormUrlEncoded
    @POST("user/addBankAccount")
    Observable<BaseNetEntity<Object>> addBankAccount(@Field("bank_id") String bank_id, @Field("user_name") String user_name, @Field("bank_account") String bank_account);

    /**
     * 添加或修改支付宝信息
     */
    @FormUrlEncoded
    @POST("user/addOrEditAliPayAccount")
    Observable<BaseNetEntity<Object>> addOrEditAliPayAccount(@Field("alipay_name") String alipay_name, @Field("alipay_account") String alipay_account);

    /**
     * 查询支付宝信息
     */
    @POST("user/aliPayAccountInfo")
    Observable<BaseNetEntity<AlipayInfoEntity>> aliPayAccountInfo();

    /**
     * 团队列表
     */
    @POST("user/teamList")
    Observable<BaseNetEntity<TeamEntity>> teamList();

    /**
     * 下级团队列表
     */
    @FormUrlEncoded
    @POST("user/userLowerLevel")
    Observable<BaseNetArrayEntity<TeamListEntity>> userLowerLevel(@Field("team_id") String team_id, @Field("page") int page);

    /**
     * 查看优惠券
     */
    @FormUrlEncoded
    @POST("user/couponList")
    Observable<BaseNetArrayEntity<CouponEntity>> couponList(@Field("page") int page);

    /**
     * 查看我的评价
     */
    @FormUrlEncoded
    @POST("user/goodsEvaluate")
    Observable<BaseNetArrayEntity<MyEvalEntity>> goodsEvaluate(@Field("page") int page);

    /**
     * 加盟优势
     */
    @POST("user/joinAdvantage")
    Observable<BaseNetEntity<JoinEntity>> joinAdvantage();

    /**
     * 升级
     */
    @POST("user/upGrade")
    Observable<BaseNetEntity<UpgradeEntity>> upGrade();


}

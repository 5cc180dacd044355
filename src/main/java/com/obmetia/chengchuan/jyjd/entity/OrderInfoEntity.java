package com.obmetia.chengchuan.jyjd.entity;

/**
 * order/getOrdersnInfo 的订单信息，与支付返回的订单信息相同
 */
public class OrderInfoEntity extends OrderPayMoneyEntity {
}

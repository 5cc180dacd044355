package com.obmetia.chengchuan.jyjd.entity;

/**
 * 登录状态改变（登录、退出、修改密码）时通过RxBus发送
 */
public class UserEntity {
}

/*
 * Has no fields, so any data in a response parsed into it is dropped.
 */
package com.obmetia.chengchuan.jyjd.entity;

public class CodeEntity {
}

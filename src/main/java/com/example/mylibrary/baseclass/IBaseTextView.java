/*
 * Interface for a view that takes a text string through one setText call.
 */
package com.example.mylibrary.baseclass;

/**
 * 能设置文字的View
 */
public interface IBaseTextView {

    void setText(String text);
}
